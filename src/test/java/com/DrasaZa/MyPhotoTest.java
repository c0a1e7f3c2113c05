/*
 * Checks the album end to end. It first opens the album from the menu with an empty folder. It
 * then writes two small single-colour PNGs with fixed modified times, reopens the album and checks
 * that they come newest first.
 */
package com.DrasaZa;

import static com.DrasaZa.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyPhotoTest {

	/**
	 * Taps Album, builds MyPhoto from the intent StartScene started and returns its grid's
	 * adapter.
	 */
	static ListAdapter openAlbum(StartScene pStartScene) {
		tap(pStartScene, pStartScene.btnAlbum_SP);
		MyPhoto mMyPhoto = Robolectric.buildActivity(MyPhoto.class, shadowOf(pStartScene).getNextStartedActivity())
				.setup().get();
		return ((GridView) mMyPhoto.findViewById(R.id.grid)).getAdapter();
	}

	/**
	 * An 8x8 bitmap of one colour, so pixel 0,0 identifies the file; setLastModified fixes its
	 * place in the sort.
	 */
	static void save(String pName, int pColor, long pTime) throws Exception {
		File mFile = new File(MyFile.mFolder, pName);
		Bitmap mBitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		mBitmap.eraseColor(pColor);
		try (FileOutputStream mOut = new FileOutputStream(mFile)) {
			mBitmap.compress(Bitmap.CompressFormat.PNG, 100, mOut);
		}
		mFile.setLastModified(pTime);
	}

	@Test
	public void albumShowsTheSavedPhotosNewestFirstAndAnEmptyFolderAsAnEmptyGrid() throws Exception {
		StartScene mStartScene = startMenu();
		assertEquals(0, openAlbum(mStartScene).getCount());

		// StartScene opens Album only once until it resumes, as StartSceneTest shows, so onResume
		// lets the second tap through.
		mStartScene.onResume();
		// Name order and time order disagree: file 2 is newer, so blue must come first even though
		// its name sorts later.
		save(Config.NAME_PHOTO_SAVE + "2.png", 0xFF0000FF, 2000000);
		save(Config.NAME_PHOTO_SAVE + "1.png", 0xFFFF0000, 1000000);
		ListAdapter mAdapter = openAlbum(mStartScene);
		assertEquals(2, mAdapter.getCount());
		assertEquals(0xFF0000FF, ((Bitmap) mAdapter.getItem(0)).getPixel(0, 0));
		assertEquals(0xFFFF0000, ((Bitmap) mAdapter.getItem(1)).getPixel(0, 0));
	}
}
