// Stand-in for AndEngine (GLES2), written for this project: it draws nothing.
package org.andengine.opengl.texture.atlas.bitmap;

import android.graphics.Bitmap;

import java.util.ArrayList;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.bitmap.BitmapTextureFormat;

/** load() builds each source's Bitmap as an upload to the GPU would, then lets it go. */
public class BitmapTextureAtlas {
	private final ArrayList<IBitmapTextureAtlasSource> mSources = new ArrayList<IBitmapTextureAtlasSource>();

	/**
	 * All arguments are ignored; AndEngine rejects sources that fall outside the atlas bounds.
	 */
	public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight,
			final BitmapTextureFormat pBitmapTextureFormat, final TextureOptions pTextureOptions) {
	}

	public void addTextureAtlasSource(final IBitmapTextureAtlasSource pSource) {
		mSources.add(pSource);
	}

	public void load() {
		for (final IBitmapTextureAtlasSource mSource : mSources) {
			mSource.onLoadBitmap(Bitmap.Config.ARGB_8888).recycle();
		}
	}

	public void unload() {
	}
}
