// Stand-in for AndEngine (GLES2), written for this project: it draws nothing.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * pTextureX and pTextureY are ignored, and createFromAsset adds no asset base path; AndEngine's
 * factory uses both.
 */
public class BitmapTextureAtlasTextureRegionFactory {
	public static ITextureRegion createFromSource(final BitmapTextureAtlas pBitmapTextureAtlas,
			final IBitmapTextureAtlasSource pSource, final int pTextureX, final int pTextureY) {
		pBitmapTextureAtlas.addTextureAtlasSource(pSource);
		return new TextureRegion(pSource.getTextureWidth(), pSource.getTextureHeight());
	}

	public static ITextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas,
			final Context pContext, final String pAssetPath, final int pTextureX, final int pTextureY) {
		return createFromSource(pBitmapTextureAtlas,
				new AssetBitmapTextureAtlasSource(pContext.getAssets(), pAssetPath), pTextureX, pTextureY);
	}
}
