/*
 * A BaseButton subtype with no behaviour of its own. Its constructor passes every argument on, so
 * touches and clicks work exactly as in BaseButton.
 */
package com.DrasaZa.base;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * RectangleTop's buttons.
 */
public class BaseButtonTop extends BaseButton {

	public BaseButtonTop(float pX, float pY, float pWidth, float pHeight, ITextureRegion pITextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pITextureRegion, pVertexBufferObjectManager);
	}
}
