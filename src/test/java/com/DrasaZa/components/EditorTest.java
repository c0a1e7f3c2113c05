/*
 * Exercises the photo-frame editor under Robolectric, driving its activities and engine scene
 * through the static helpers of AppDriver and checking what each tap starts or changes. Frames are
 * chosen in SelectFrame, which hands the pick to MainGame. There the bottom bar's dialog starts a
 * camera or gallery request, the returned picture becomes an ItemEditor inside the clip area, and
 * the tools bar zooms, rotates and flips it. Results are fed back with receiveResult against the
 * very request the tap started, and started activities are read from Robolectric's queue, where
 * each intent is seen once.
 */
package com.DrasaZa.components;

import static com.DrasaZa.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;

import com.DrasaZa.Config;
import com.DrasaZa.ItemEditor;
import com.DrasaZa.MainGame;
import com.DrasaZa.MyFile;
import com.DrasaZa.R;
import com.DrasaZa.SelectFrame;
import com.DrasaZa.base.BaseButton;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
	/**
	 * Opaque ARGB ints: Color.rgb sets alpha to 255, so GOLD is 0xFFD4A017, the pixel the share
	 * test expects at (5, 5) of the shared PNG.
	 */
	static final int GOLD = Color.rgb(212, 160, 23), RED = 0xFFFF0000, GREEN = 0xFF00FF00;

	/**
	 * Robolectric removes the intent it returns, so a second call sees the next start or null; the
	 * store test relies on this to show that a slide-off started nothing.
	 */
	static String opened(Activity pActivity) {
		Intent mIntent = shadowOf(pActivity).getNextStartedActivity();
		return mIntent == null ? null : mIntent.getDataString();
	}

	/** Taps the bottom bar's button and picks item pItem of the dialog it shows. */
	static void pickFromDialog(MainGame pMainGame, BaseButton pButton, int pItem) {
		tap(pMainGame, pButton);
		// Gives the tap's dialog time to appear before the latest alert dialog is read. pItem is a
		// zero-based list position: on the camera button, 0 leads to the image-capture request and
		// 1 to the content pick.
		idle(100);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(pItem);
	}

	/** A 40x20 picture, red on the left and green on the right, taken with the camera. */
	static ItemEditor takePhoto(MainGame pMainGame) {
		Bitmap mBitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
		mBitmap.eraseColor(GREEN);
		// Only x 0 to 19 are painted red, so the left half is red and x 20 to 39 stay green; the
		// save test reads both halves back after a horizontal flip.
		for (int x = 0; x < 20; x++) {
			for (int y = 0; y < 20; y++) {
				mBitmap.setPixel(x, y, RED);
			}
		}
		pickFromDialog(pMainGame, pMainGame.mRectangleBottom.btnCamera, 0);
		// Taken from the queue of activities started for a result, so it is the request the dialog
		// pick just made.
		ShadowActivity.IntentForResult mRequest = shadowOf(pMainGame).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, mRequest.intent.getAction());
		// Answers like a camera given no output file, with the picture in the "data" extra;
		// receiveResult delivers it with the request's own code.
		shadowOf(pMainGame).receiveResult(mRequest.intent, Activity.RESULT_OK, new Intent().putExtra("data", mBitmap));
		idle(500);
		return pMainGame.mItemEditor;
	}

	@Test
	public void selectFrameShowsTheFramesAndOpensTheEditorWithThePickedOne() throws Exception {
		SelectFrame mSelectFrame = openSelectFrame();
		assertEquals(3, ((GridView) mSelectFrame.findViewById(R.id.grid)).getAdapter().getCount());
		MainGame mMainGame = pickFrame(mSelectFrame, 1);
		assertTrue(mSelectFrame.isFinishing());
		assertEquals(Color.rgb(198, 40, 40), mMainGame.mBitmapFrame.getPixel(0, 0));
		// The frame sprite must be attached to the frame rectangle itself.
		assertSame(mMainGame.mRectangleFrame, mMainGame.mRectangleFrame.mSprite.getParent());
		// top: back, gift, five apps; the frame; bottom: seven buttons; tools: seven buttons
		assertEquals(22, mMainGame.mainScene.getTouchAreas().size());
	}

	@Test
	public void storeButtonsOpenTheirPagesAndBackLeaves() throws Exception {
		MainGame mMainGame = openEditor(0);
		List<Entity> mAreas = mMainGame.mainScene.getTouchAreas();
		String[] mPackages = { "com.dggame.goldminer2016", "com.dggame.brickgame2016", "com.dggame.eggshoot2016",
				"com.dggame.jewel.pop.puzzle.jewel2016", "com.block.puzzle.block2016" };
		// Touch areas 2 to 6 are the five app buttons in the order of mPackages, so i = 0 taps
		// area 2 and must open the first package's page.
		for (int i = 0; i < mPackages.length; i++) {
			tap(mMainGame, mAreas.get(2 + i));
			assertEquals("market://details?id=" + mPackages[i], opened(mMainGame));
		}
		// Neither slide-off may start anything, or opened would return its intent and the
		// assertNull below would fail.
		slideOff(mMainGame, mAreas.get(2));
		slideOff(mMainGame, mMainGame.mRectangleBottom.btnMore);
		assertNull(opened(mMainGame));
		// Gift and More must both open the same developer search.
		tap(mMainGame, mMainGame.mRectangleTop.btnGift);
		assertEquals("market://search?q=pub:" + Config.DEVELOPER, opened(mMainGame));
		tap(mMainGame, mMainGame.mRectangleBottom.btnMore);
		assertEquals("market://search?q=pub:" + Config.DEVELOPER, opened(mMainGame));
		tap(mMainGame, mMainGame.mRectangleTop.btnBack);
		assertTrue(mMainGame.isFinishing());
	}

	@Test
	public void frameButtonOpensSelectFrameWhereAnotherFrameOpensTheEditorWithIt() throws Exception {
		MainGame mMainGame = openEditor(0);
		tap(mMainGame, mMainGame.mRectangleBottom.btnFrame);
		assertTrue(mMainGame.isFinishing());
		// Built from the intent the editor started, so the new SelectFrame gets exactly what the
		// app passed.
		SelectFrame mSelectFrame = Robolectric
				.buildActivity(SelectFrame.class, shadowOf(mMainGame).getNextStartedActivity()).setup().get();
		assertEquals(Color.rgb(21, 101, 192), pickFrame(mSelectFrame, 2).mBitmapFrame.getPixel(0, 0));
	}

	@Test
	public void galleryPictureBecomesThePhotoAndTheToolsBarSlidesIn() throws Exception {
		MainGame mMainGame = openEditor(0);
		// Written beside MyFile.mFolder, not inside it, so the save folder gains no extra file.
		File mFile = new File(MyFile.mFolder.getParentFile(), "picked.png");
		try (FileOutputStream mOut = new FileOutputStream(mFile)) {
			// A blank 30 by 60 PNG; only its 1:2 shape is checked later.
			Bitmap.createBitmap(30, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, mOut);
		}
		pickFromDialog(mMainGame, mMainGame.mRectangleBottom.btnCamera, 1);
		ShadowActivity.IntentForResult mRequest = shadowOf(mMainGame).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, mRequest.intent.getAction());
		assertEquals("image/*", mRequest.intent.getType());
		shadowOf(mMainGame).receiveResult(mRequest.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(mFile)));
		idle(500);
		ItemEditor mItemEditor = mMainGame.mItemEditor;
		RectangleClip mClip = mMainGame.mRectangleClip;
		assertSame(mClip, mItemEditor.getParent());
		// The picture keeps its 1:2 shape when fitted to the clip's height: a clip 800 high gives
		// an editor 800 high and 400 wide.
		assertEquals(mClip.getHeight(), mItemEditor.getHeight(), 0.01);
		assertEquals(mClip.getHeight() / 2, mItemEditor.getWidth(), 0.01);
		RectangleToolsSprite mTools = mMainGame.mRectangleBottom.mRectangleToolsSprite;
		assertSame(mItemEditor, mTools.mItemEditor);
		assertTrue(mTools.isShow());
		assertEquals(0, mTools.getY(), 0);
	}

	@Test
	public void anotherPictureReplacesThePhotoAndACancelledPickChangesNothing() throws Exception {
		MainGame mMainGame = openEditor(0);
		ItemEditor mFirst = takePhoto(mMainGame);
		// Hides the tools bar the first photo showed before the second photo is taken.
		mMainGame.mRectangleBottom.mRectangleToolsSprite.hideRectang();
		idle(500);
		ItemEditor mSecond = takePhoto(mMainGame);
		// The replaced editor must be detached and gone from the touch areas, so it no longer
		// takes taps.
		assertNull(mFirst.getParent());
		assertFalse(mMainGame.mainScene.getTouchAreas().contains(mFirst));
		assertSame(mMainGame.mRectangleClip, mSecond.getParent());
		assertSame(mSecond, mMainGame.mRectangleBottom.mRectangleToolsSprite.mItemEditor);

		mMainGame.mRectangleBottom.mRectangleToolsSprite.hideRectang();
		idle(500);
		// Position 1 starts the content pick, which is then answered with RESULT_CANCELED and no
		// data.
		pickFromDialog(mMainGame, mMainGame.mRectangleBottom.btnCamera, 1);
		shadowOf(mMainGame).receiveResult(shadowOf(mMainGame).getNextStartedActivityForResult().intent,
				Activity.RESULT_CANCELED, null);
		assertSame(mSecond, mMainGame.mItemEditor);
	}

	@Test
	public void overlayShowsTheLayerWithTheHighlightUnderItAndASecondTapHidesBoth() throws Exception {
		MainGame mMainGame = openEditor(0);
		RectangleBottom mBottom = mMainGame.mRectangleBottom;
		tap(mMainGame, mBottom.btnOverlay);
		idle(100);
		assertTrue(mMainGame.mRectangleOver.isVisible());
		assertEquals(mBottom.btnOverlay.getX(), mBottom.mRectangleSelect.getX(), 0);
		tap(mMainGame, mBottom.btnOverlay);
		idle(100);
		assertFalse(mMainGame.mRectangleOver.isVisible());
		// A second tap hides the layer and moves the highlight to -1000, left of x 0.
		assertEquals(-1000, mBottom.mRectangleSelect.getX(), 0);
	}

	@Test
	public void saveWritesTheFlippedPhotoUnderTheTintedFrameAsPng() throws Exception {
		MainGame mMainGame = openEditor(0);
		RectangleBottom mBottom = mMainGame.mRectangleBottom;
		// Colour item 1 must tint the frame sprite with green set to 0.
		pickFromDialog(mMainGame, mBottom.btnColor, 1);
		assertEquals(0, mMainGame.mRectangleFrame.mSprite.getColor().getGreen(), 0);
		takePhoto(mMainGame);
		tap(mMainGame, mBottom.mRectangleToolsSprite.btnFlipH);
		tap(mMainGame, mBottom.mRectangleToolsSprite.btnClose);
		idle(500);
		// Empties the save folder so that the one file found after saving is the new one.
		for (File mOld : MyFile.mFolder.listFiles()) {
			mOld.delete();
		}
		tap(mMainGame, mBottom.btnSave);
		File[] mSaved = MyFile.mFolder.listFiles();
		assertEquals(1, mSaved.length);
		assertTrue(mSaved[0].getName().startsWith(Config.NAME_PHOTO_SAVE));
		assertTrue(ShadowToast.getTextOfLatestToast().contains(mSaved[0].getPath()));
		Bitmap mBitmap = BitmapFactory.decodeFile(mSaved[0].getPath());
		assertEquals((int) mMainGame.mRectangleClip.getHeight(), mBitmap.getHeight());
		// The share test expects GOLD at this pixel for the untinted frame; here red stays 212
		// while green and blue are 0.
		assertEquals(Color.rgb(212, 0, 0), mBitmap.getPixel(5, 5));
		int mMiddle = mBitmap.getHeight() / 2;
		// The photo was red on the left and green on the right, so after the horizontal flip the
		// middle row is green a quarter of the width in and red three quarters in.
		assertEquals(GREEN, mBitmap.getPixel(mBitmap.getWidth() / 4, mMiddle));
		assertEquals(RED, mBitmap.getPixel(mBitmap.getWidth() * 3 / 4, mMiddle));
	}

	@Test
	public void shareStartsTheChooserWithAPngOfTheWorkArea() throws Exception {
		MainGame mMainGame = openEditor(0);
		tap(mMainGame, mMainGame.mRectangleBottom.btnShare);
		Intent mChooser = shadowOf(mMainGame).getNextStartedActivity();
		// The share must go through a chooser wrapping an ACTION_SEND of a PNG whose stream Uri is
		// a readable file path.
		assertEquals(Intent.ACTION_CHOOSER, mChooser.getAction());
		Intent mSend = mChooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mSend.getAction());
		assertEquals("image/png", mSend.getType());
		Uri mUri = mSend.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals(GOLD, BitmapFactory.decodeFile(mUri.getPath()).getPixel(5, 5));
	}

	@Test
	public void zoomRepeatsWhileHeldStopsOnReleaseAndNeverReachesTheFloor() throws Exception {
		MainGame mMainGame = openEditor(0);
		ItemEditor mItemEditor = takePhoto(mMainGame);
		RectangleToolsSprite mTools = mMainGame.mRectangleBottom.mRectangleToolsSprite;
		// Pressing btnZoomOut applies one step at once: 1 + 0.03 = 1.03.
		touch(mMainGame, DOWN, centre(mTools.btnZoomOut));
		assertEquals(1.03f, mItemEditor.getScaleX(), 0.0001);
		idle(250);
		// After 250 ms held, two more steps have run: 1.03 + 2 × 0.03 = 1.09.
		assertEquals(1.09f, mItemEditor.getScaleY(), 0.0001);
		touch(mMainGame, UP, centre(mTools.btnZoomOut));
		idle(500);
		// After release the scale is still 1.09 500 ms later, so the repeat has stopped.
		assertEquals(1.09f, mItemEditor.getScaleX(), 0.0001);

		touch(mMainGame, DOWN, centre(mTools.btnZoomIn));
		idle(5000);
		touch(mMainGame, UP, centre(mTools.btnZoomIn));
		// Holding btnZoomIn for 5 s shrinks the photo, but the scale must stay above 0.01 and
		// below 0.05.
		assertTrue(mItemEditor.getScaleX() > 0.01f && mItemEditor.getScaleX() < 0.05f);
	}

	@Test
	public void rotateTurnsTwoDegreesAStepFlipsFlipAndClosedBarComesBackOnThePhoto() throws Exception {
		MainGame mMainGame = openEditor(0);
		ItemEditor mItemEditor = takePhoto(mMainGame);
		RectangleToolsSprite mTools = mMainGame.mRectangleBottom.mRectangleToolsSprite;
		touch(mMainGame, DOWN, centre(mTools.btnRotationRight));
		idle(150);
		touch(mMainGame, UP, centre(mTools.btnRotationRight));
		idle(500);
		// Two 2-degree steps from 0 give 4; one tap on btnRotationLeft then takes a single step
		// back to 2.
		assertEquals(4, mItemEditor.getRotation(), 0);
		tap(mMainGame, mTools.btnRotationLeft);
		assertEquals(2, mItemEditor.getRotation(), 0);
		tap(mMainGame, mTools.btnFlipV);
		assertTrue(mItemEditor.isFlippedVertical() && !mItemEditor.isFlippedHorizontal());

		tap(mMainGame, mTools.btnClose);
		idle(500);
		assertFalse(mTools.isShow());
		// Once closed, the bar rests three of its own heights down; tapping the photo must bring
		// it back to y 0.
		assertEquals(mTools.getHeight() * 3, mTools.getY(), 0.01);
		tap(mMainGame, mItemEditor);
		idle(500);
		assertTrue(mTools.isShow());
		assertEquals(0, mTools.getY(), 0);
	}
}
