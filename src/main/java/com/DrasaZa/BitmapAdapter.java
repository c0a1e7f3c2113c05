/*
 * Turns a list of Bitmaps into ImageViews for a GridView. SelectFrame uses it for the frames it
 * ships and MyPhoto for the saved photos.
 */
package com.DrasaZa;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.List;

/**
 * A grid cell for each picture, as wide as its column.
 */
public class BitmapAdapter extends ArrayAdapter<Bitmap> {

	public BitmapAdapter(Context pContext, List<Bitmap> pListBitmap) {
		// Resource id 0 is never inflated, because getView builds its own ImageView.
		super(pContext, 0, pListBitmap);
	}

	@Override
	public View getView(int pPosition, View pConvertView, ViewGroup pParent) {
		ImageView mImageView = (ImageView) pConvertView;
		// A recycled cell keeps its layout params and only gets a new picture.
		if (mImageView == null) {
			mImageView = new ImageView(getContext());
			mImageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			// The height then follows the picture's aspect ratio at the column width.
			mImageView.setAdjustViewBounds(true);
		}
		mImageView.setImageBitmap(getItem(pPosition));
		return mImageView;
	}
}
