/*
 * Lists the .png files in MyFile's folder and sorts them newest first by modified time. Each is
 * decoded at reduced size and shown through BitmapAdapter in the shared grid layout. MyFile.ini
 * must have set the folder before this runs.
 */
package com.DrasaZa;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.GridView;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * The album: the photos the editor saved in MyFile's folder, newest first.
 */
public class MyPhoto extends Activity {

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		setContentView(R.layout.activity_grid);
		File[] mArrFile = MyFile.mFolder.listFiles(new FilenameFilter() {
			@Override
			public boolean accept(File pFolder, String pName) {
				return pName.endsWith(".png");
			}
		});
		Arrays.sort(mArrFile, new Comparator<File>() {
			@Override
			public int compare(File pFile1, File pFile2) {
				// The arguments are swapped so that the later time sorts first: 2000000 comes
				// before 1000000.
				return Long.compare(pFile2.lastModified(), pFile1.lastModified());
			}
		});
		// A quarter of each side is enough for a grid cell
		BitmapFactory.Options mOptions = new BitmapFactory.Options();
		// A sample size of 4 keeps every fourth pixel per side, so 1080x1620 decodes as 270x405, a
		// sixteenth of the memory.
		mOptions.inSampleSize = 4;
		ArrayList<Bitmap> mListBitmap = new ArrayList<Bitmap>();
		for (File mFile : mArrFile) {
			mListBitmap.add(BitmapFactory.decodeFile(mFile.getPath(), mOptions));
		}
		((GridView) findViewById(R.id.grid)).setAdapter(new BitmapAdapter(this, mListBitmap));
	}
}
