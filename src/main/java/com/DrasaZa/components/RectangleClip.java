/*
 * A RectangleBase whose own fill is fully transparent, set to Color.TRANSPARENT in its
 * constructor. It loads no resources, because loadResource is empty.
 */
package com.DrasaZa.components;

import com.DrasaZa.MainGame;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

public class RectangleClip extends RectangleBase {

	public RectangleClip(MainGame mMainGame, Scene mScene, float pX, float pY,
			float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(mMainGame, mScene, pX, pY, pWidth, pHeight,
				pVertexBufferObjectManager);
		this.setColor(Color.TRANSPARENT);
	}

	@Override
	public void loadResource() {

	}

}
