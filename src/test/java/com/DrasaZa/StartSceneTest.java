/*
 * Drives StartScene under Robolectric. The tests cover ad setup and the menu icons growing in
 * turn, and the guard that lets Start or Album open only once until the menu resumes. They also
 * cover the store links, the about dialog, and the back button with and without a loaded ad or a
 * network. The last test checks that a press sliding off a button opens nothing. Each test builds
 * a fresh activity and uses AppDriver for taps through the engine's view and for idling the main
 * looper.
 */
package com.DrasaZa;

import static com.DrasaZa.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;

import com.DrasaZa.dialog.DialogAbout;
import com.startapp.android.publish.banner.Banner;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import startapp.libs.MyLibUtil;

@RunWith(RobolectricTestRunner.class)
public class StartSceneTest {

	/**
	 * Takes the next started intent and returns its class name when it names a component,
	 * otherwise its data URI as the store links carry, or null when nothing was started.
	 */
	static String opened(StartScene pStartScene) {
		Intent mIntent = shadowOf(pStartScene).getNextStartedActivity();
		return mIntent == null ? null
				: mIntent.getComponent() != null ? mIntent.getComponent().getClassName() : mIntent.getDataString();
	}

	@Test
	public void startSetsUpAdsAndGrowsTheMenuInOneAfterAnother() throws Exception {
		StartScene mStartScene = Robolectric.buildActivity(StartScene.class).setup().get();
		assertNotNull(MyLibUtil.startAppAd);
		// The engine view's parent is BaseGame's frame; its child 1 is the banner holder, whose
		// first child must be the Banner.
		ViewGroup mFrame = (ViewGroup) engineView(mStartScene).getParent();
		assertTrue(((ViewGroup) mFrame.getChildAt(1)).getChildAt(0) instanceof Banner);
		// Eight touch areas, one for each icon listed below.
		assertEquals(8, mStartScene.mainScene.getTouchAreas().size());
		Sprite[] mIcons = { mStartScene.txtArt_SP, mStartScene.btnStart_SP, mStartScene.btnAlbum_SP,
				mStartScene.btnMore_SP, mStartScene.btnRate_SP, mStartScene.btnSetting_SP, mStartScene.btnGift_SP,
				mStartScene.btnHeart_SP };
		// Before the intro timer runs, every icon is at scale 0.
		for (Sprite mIcon : mIcons) {
			assertEquals(0, mIcon.getScaleX(), 0);
		}
		// Sleeps past the 0.5 s timer in real time before idling the looper, as
		// AppDriver.startMenu does.
		Thread.sleep(700);
		idle(450);
		// After 450 ms the first icon is at full size, the second is part-grown and the third has
		// not begun, so the icons grow one after another.
		assertEquals(1, mIcons[0].getScaleX(), 0);
		assertTrue(mIcons[1].getScaleX() > 0 && mIcons[1].getScaleX() < 1);
		assertEquals(0, mIcons[2].getScaleX(), 0);
		idle(3000);
		for (Sprite mIcon : mIcons) {
			assertEquals(1, mIcon.getScaleX(), 0);
		}
	}

	@Test
	public void startOpensSelectFrameOnceUntilTheMenuResumes() throws Exception {
		ActivityController<StartScene> mController = Robolectric.buildActivity(StartScene.class).setup();
		StartScene mStartScene = mController.get();
		Thread.sleep(700);
		idle(3000);
		tap(mStartScene, mStartScene.btnStart_SP);
		assertEquals(SelectFrame.class.getName(), opened(mStartScene));
		// Once Start has opened, further taps on Start or Album open nothing until the menu
		// resumes.
		tap(mStartScene, mStartScene.btnStart_SP);
		tap(mStartScene, mStartScene.btnAlbum_SP);
		assertNull(opened(mStartScene));
		// Pausing and resuming re-arms Start.
		mController.pause().resume();
		tap(mStartScene, mStartScene.btnStart_SP);
		assertEquals(SelectFrame.class.getName(), opened(mStartScene));
	}

	@Test
	public void albumOpensMyPhoto() throws Exception {
		StartScene mStartScene = startMenu();
		tap(mStartScene, mStartScene.btnAlbum_SP);
		idle(100);
		assertEquals(MyPhoto.class.getName(), opened(mStartScene));
	}

	@Test
	public void storeButtonsOpenTheDeveloperListOrTheAppsPage() throws Exception {
		StartScene mStartScene = startMenu();
		String mList = "market://search?q=pub:" + Config.DEVELOPER;
		String mPage = "market://details?id=com.DrasaZa";
		Sprite[] mButtons = { mStartScene.btnMore_SP, mStartScene.btnGift_SP, mStartScene.txtArt_SP,
				mStartScene.btnRate_SP, mStartScene.btnHeart_SP };
		// More, Gift and the art text open the developer's list; Rate and Heart open this app's
		// page.
		String[] mOpened = { mList, mList, mList, mPage, mPage };
		for (int i = 0; i < mButtons.length; i++) {
			tap(mStartScene, mButtons[i]);
			assertEquals(mOpened[i], opened(mStartScene));
			// Each tap starts exactly one activity.
			assertNull(opened(mStartScene));
		}
	}

	@Test
	public void settingShowsTheAboutDialogThatItsButtonCloses() throws Exception {
		StartScene mStartScene = startMenu();
		tap(mStartScene, mStartScene.btnSetting_SP);
		idle(100);
		Dialog mDialog = ShadowDialog.getLatestDialog();
		assertTrue(mDialog instanceof DialogAbout && mDialog.isShowing());
		((DialogAbout) mDialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
		idle(100);
		assertFalse(mDialog.isShowing());
	}

	@Test
	public void backFinishesAtOnceWithoutNetworkOrReadyAdAndAfterAReadyAdCloses() {
		StartScene mStartScene = Robolectric.buildActivity(StartScene.class).setup().get();
		// With no ad loaded, back finishes at once.
		mStartScene.onBackPressed();
		assertTrue(mStartScene.isFinishing());

		mStartScene = Robolectric.buildActivity(StartScene.class).setup().get();
		// With a loaded ad, back does not finish at once but has finished after 100 ms of looper
		// time.
		MyLibUtil.startAppAd.loadAd();
		mStartScene.onBackPressed();
		assertFalse(mStartScene.isFinishing());
		idle(100);
		assertTrue(mStartScene.isFinishing());

		mStartScene = Robolectric.buildActivity(StartScene.class).setup().get();
		MyLibUtil.startAppAd.loadAd();
		// With no active network, back finishes at once even though an ad is loaded.
		shadowOf((ConnectivityManager) mStartScene.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		mStartScene.onBackPressed();
		assertTrue(mStartScene.isFinishing());
	}

	@Test
	public void aPressThatSlidesOffAButtonOpensNothing() throws Exception {
		StartScene mStartScene = startMenu();
		// Each press moves past the button's right edge before it is released, so BaseButton
		// reports no click.
		slideOff(mStartScene, mStartScene.btnStart_SP);
		slideOff(mStartScene, mStartScene.btnGift_SP);
		slideOff(mStartScene, mStartScene.btnRate_SP);
		assertNull(opened(mStartScene));
	}
}
