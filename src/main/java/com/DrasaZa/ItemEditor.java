/*
 * Wraps a Bitmap in an AndEngine sprite. A static helper uploads the Bitmap into an atlas of its
 * own before the sprite exists. The Bitmap itself is kept so that MainGame.capture can redraw the
 * photo with the sprite's scale, turn and flip. MainGame registers each instance as a touch area
 * and replaces it when a new photo arrives.
 */
package com.DrasaZa;

import android.graphics.Bitmap;

import com.DrasaZa.components.RectangleFrame;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.bitmap.BitmapTextureFormat;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * The photo being edited; the tools bar zooms, turns and flips it.
 */
public class ItemEditor extends Sprite {
	public Bitmap mBitmap;
	MainGame mMainGame;

	public ItemEditor(MainGame pMainGame, float pX, float pY, float pWidth, float pHeight, Bitmap pBitmap) {
		// The texture is built inside the super call because nothing may run before it in a
		// constructor.
		super(pX, pY, pWidth, pHeight, loadTextureRegion(pMainGame, pBitmap),
				pMainGame.getVertexBufferObjectManager());
		mMainGame = pMainGame;
		mBitmap = pBitmap;
	}

	// The texture is built from the Bitmap as RectangleFrame builds the frame's
	static ITextureRegion loadTextureRegion(MainGame pMainGame, Bitmap pBitmap) {
		BitmapTextureAtlas mBitmapTextureAtlas = new BitmapTextureAtlas(pMainGame.getTextureManager(),
				pBitmap.getWidth(), pBitmap.getHeight(), BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR);
		ITextureRegion mITextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromSource(mBitmapTextureAtlas,
				RectangleFrame.getAtlasBitmap(pBitmap.getWidth(), pBitmap.getHeight(), pBitmap), 0, 0);
		// load() hands the atlas to the texture manager; the region is usable only once it is
		// loaded.
		mBitmapTextureAtlas.load();
		return mITextureRegion;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			// Brings back the tools bar that Close slid away
			mMainGame.mRectangleBottom.mRectangleToolsSprite.showRectang();
		}
		// Returning false leaves the touch unconsumed, so the scene may offer it to the touch
		// areas behind this one.
		return false;
	}
}
