/*
 * An abstract AndEngine rectangle that stores the game, the scene and the vertex buffer manager
 * for its subclasses. It also starts an empty list of texture atlases, which loadResource
 * implementations pass to MainGame when they load their textures.
 */
package com.DrasaZa.components;

import com.DrasaZa.MainGame;

import java.util.ArrayList;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class RectangleBaseNotClip extends Rectangle {

	public MainGame mMainGame;
	public Scene mScene;

	/**
	 * Starts empty. RectangleBottom passes it to every loadTextureRegion call so the atlases it
	 * loads are collected here.
	 */
	public ArrayList<BitmapTextureAtlas> mListBitmapTextureAtlas;
	public VertexBufferObjectManager mVertexBufferObjectManager;

	public RectangleBaseNotClip(MainGame mMainGame, Scene mScene, float pX,
			float pY, float pWidth, float pHeight, VertexBufferObjectManager v) {
		super(pX, pY, pWidth, pHeight, v);
		this.mMainGame = mMainGame;
		this.mScene = mScene;
		mVertexBufferObjectManager = v;
		mListBitmapTextureAtlas = new ArrayList<BitmapTextureAtlas>();
	}

	public abstract void loadResource();

}
