/*
 * A transparent rectangle whose content is replaced with a new bitmap each time reLoad is called.
 * reLoad wraps the bitmap in a texture atlas of exactly its size and draws it through a repeating
 * BitmapShader. The result is shown as a touchable sprite stretched to the rectangle's bounds.
 * Only one atlas and one sprite are kept: each reload unloads the previous atlas and removes the
 * previous sprite.
 */
package com.DrasaZa.components;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;

import com.DrasaZa.MainGame;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.EmptyBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.bitmap.source.decorator.BaseBitmapTextureAtlasSourceDecorator;
import org.andengine.opengl.texture.bitmap.BitmapTextureFormat;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

public class RectangleFrame extends RectangleBase {
	public Sprite mSprite;

	public RectangleFrame(MainGame mMainGame, Scene mScene, float pX, float pY,
			float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(mMainGame, mScene, pX, pY, pWidth, pHeight,
				pVertexBufferObjectManager);
		this.setColor(Color.TRANSPARENT);
	}

	@Override
	public void loadResource() {

	}

	/**
	 * Both stay null until the first reLoad. After that, they hold the most recent bitmap's
	 * texture.
	 */
	BitmapTextureAtlas mBitmapTextureAtlas;
	ITextureRegion mITextureRegion;

	public void reLoad(Bitmap pBitmap) {

		// The old texture and sprite are removed before the new ones are made, so repeated reloads
		// do not pile up textures, sprites or touch areas.
		if (mBitmapTextureAtlas != null) {
			mBitmapTextureAtlas.unload();
		}
		if (mSprite != null) {
			mScene.unregisterTouchArea(mSprite);
			mMainGame.removeEntity(mSprite);
		}

		// The atlas is the bitmap's own size, for example 600x400. The region starts at (0, 0) and
		// covers the atlas, and the sprite then scales it to this rectangle's width and height.
		mBitmapTextureAtlas = new BitmapTextureAtlas(
				mMainGame.getTextureManager(), pBitmap.getWidth(),
				pBitmap.getHeight(), BitmapTextureFormat.RGBA_8888,
				TextureOptions.BILINEAR);

		mITextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromSource(
						mBitmapTextureAtlas,
						getAtlasBitmap(pBitmap.getWidth(), pBitmap.getHeight(),
								pBitmap), 0, 0);
		// The atlas must be loaded before the sprite that uses its region can draw it.
		mBitmapTextureAtlas.load();

		mSprite = new Sprite(0, 0, this.getWidth(), this.getHeight(),
				mITextureRegion, mVertexBufferObjectManager);

		attachChild(mSprite);
		mScene.registerTouchArea(mSprite);
	}

	// Builds a texture source that paints the bitmap as a repeating pattern
	public static IBitmapTextureAtlasSource getAtlasBitmap(final int width,
			final int height, final Bitmap pBitmap) {
		return new BaseBitmapTextureAtlasSourceDecorator(
				new EmptyBitmapTextureAtlasSource(width, height)) {

			@Override
			protected void onDecorateBitmap(final Canvas canvas)
					throws Exception {
				mPaint.setAntiAlias(true);
				mPaint.setDither(true);

				// With REPEAT on both axes, the bitmap tiles whenever width or height is larger
				// than the bitmap. reLoad passes the bitmap's own size, so it is painted exactly
				// once.
				BitmapShader b = new BitmapShader(pBitmap, Shader.TileMode.REPEAT,
						Shader.TileMode.REPEAT);
				mPaint.setShader(b);
				canvas.drawRect(0, 0, width, height, mPaint);
			}

			@Override
			public BaseBitmapTextureAtlasSourceDecorator deepCopy() {
				// This source cannot be copied, so any deepCopy request throws instead.
				throw new IModifier.DeepCopyNotSupportedException();
			}

		};
	}
}
