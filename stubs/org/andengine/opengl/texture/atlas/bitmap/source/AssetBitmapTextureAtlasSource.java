// Stand-in for AndEngine (GLES2), written for this project: it draws nothing.
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** An image in the app's assets; its size is read when the source is made. */
public class AssetBitmapTextureAtlasSource implements IBitmapTextureAtlasSource {
	private final AssetManager mAssetManager;
	private final String mAssetPath;
	private final BitmapFactory.Options mOptions = new BitmapFactory.Options();

	public AssetBitmapTextureAtlasSource(final AssetManager pAssetManager, final String pAssetPath) {
		mAssetManager = pAssetManager;
		mAssetPath = pAssetPath;
		mOptions.inJustDecodeBounds = true;
		decode();
		mOptions.inJustDecodeBounds = false;
	}

	private Bitmap decode() {
		try (InputStream mInputStream = mAssetManager.open(mAssetPath)) {
			return BitmapFactory.decodeStream(mInputStream, null, mOptions);
		} catch (final IOException e) {
			// A missing asset throws here; AndEngine's source logs the failure instead.
			throw new IllegalArgumentException("Missing asset: " + mAssetPath, e);
		}
	}

	@Override
	public int getTextureWidth() {
		return mOptions.outWidth;
	}

	@Override
	public int getTextureHeight() {
		return mOptions.outHeight;
	}

	@Override
	public Bitmap onLoadBitmap(final Bitmap.Config pBitmapConfig) {
		mOptions.inPreferredConfig = pBitmapConfig;
		return decode();
	}

	@Override
	public AssetBitmapTextureAtlasSource deepCopy() {
		return new AssetBitmapTextureAtlasSource(mAssetManager, mAssetPath);
	}
}
