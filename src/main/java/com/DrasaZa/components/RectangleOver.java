/*
 * A RectangleBase subclass that sets no color of its own and loads no resources. It only forwards
 * its game, scene, bounds and vertex buffer manager to the base constructor.
 */
package com.DrasaZa.components;

import com.DrasaZa.MainGame;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class RectangleOver extends RectangleBase {

	public RectangleOver(MainGame mMainGame, Scene mScene, float pX, float pY,
			float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(mMainGame, mScene, pX, pY, pWidth, pHeight,
				pVertexBufferObjectManager);
	}

	@Override
	public void loadResource() {

	}
}
