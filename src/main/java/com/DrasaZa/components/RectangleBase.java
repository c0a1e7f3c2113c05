package com.DrasaZa.components;

import com.DrasaZa.MainGame;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Base of the rectangles that clip their children. Clipping is drawing, which the engine does
 * alone, so this adds nothing to RectangleBaseNotClip.
 */
public abstract class RectangleBase extends RectangleBaseNotClip {

	/**
	 * All arguments go to RectangleBaseNotClip unchanged.
	 */
	public RectangleBase(MainGame mMainGame, Scene mScene, float pX, float pY, float pWidth, float pHeight,
			VertexBufferObjectManager v) {
		super(mMainGame, mScene, pX, pY, pWidth, pHeight, v);
	}
}
