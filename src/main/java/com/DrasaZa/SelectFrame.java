/*
 * Lists every asset in the frame folder and decodes each one for the grid. A tap starts MainGame
 * with that asset's path, then closes this activity.
 */
package com.DrasaZa;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The frames the app ships in assets/frame; the one tapped opens the editor.
 */
public class SelectFrame extends Activity {
	static final String FOLDER_FRAME = "frame/";
	/**
	 * Asset names in grid order. Grid position p is mArrFrame[p] because the bitmaps were added in
	 * this same order.
	 */
	String[] mArrFrame;

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		setContentView(R.layout.activity_grid);
		ArrayList<Bitmap> mListBitmap = new ArrayList<Bitmap>();
		try {
			// list takes the folder name without a slash, while open needs the full path built
			// from FOLDER_FRAME.
			mArrFrame = getAssets().list("frame");
			for (String mName : mArrFrame) {
				try (InputStream mInputStream = getAssets().open(FOLDER_FRAME + mName)) {
					mListBitmap.add(BitmapFactory.decodeStream(mInputStream));
				}
			}
		} catch (IOException e) {
			// A failed read ends the activity with an exception instead of showing a partial grid.
			throw new IllegalStateException(e);
		}
		GridView mGridView = findViewById(R.id.grid);
		mGridView.setAdapter(new BitmapAdapter(this, mListBitmap));
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> pParent, View pView, int pPosition, long pId) {
				startActivity(new Intent(SelectFrame.this, MainGame.class).putExtra(MainGame.EXTRA_FRAME,
						FOLDER_FRAME + mArrFrame[pPosition]));
				// Finishing keeps back from the editor from landing here; MainGame.nextSelectFrame
				// starts a fresh copy instead.
				finish();
			}
		});
	}
}
