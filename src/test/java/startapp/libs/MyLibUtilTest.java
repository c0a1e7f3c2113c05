/*
 * Checks three MyLibUtil helpers under Robolectric: doBackGround must run its work off the main
 * thread and its completion on it, showLoading and hideLoading must show and dismiss a progress
 * dialog, and handlerDelay's work must wait for its delay. The tests advance the main looper by
 * hand, so work posted to it runs only at those points.
 */
package startapp.libs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;

import java.time.Duration;
import java.util.List;
import java.util.Vector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import startapp.libs.myinterface.IDoBackGround;
import startapp.libs.myinterface.IHandlerDelay;

@RunWith(RobolectricTestRunner.class)
public class MyLibUtilTest {

	@Test
	public void doBackGroundWorksOffTheMainThreadThenCompletesOnIt() throws Exception {
		final Thread mMain = Thread.currentThread();
		// A Vector, since both the background thread and the test thread add to it.
		final List<String> mSteps = new Vector<String>();
		MyLibUtil.doBackGround(new IDoBackGround() {
			@Override
			public void onDoBackGround(boolean isCancelled) {
				mSteps.add(Thread.currentThread() == mMain ? "work on main" : "work");
			}

			@Override
			public void onComplelted() {
				mSteps.add(Thread.currentThread() == mMain ? "completed" : "completed off main");
			}
		});
		// Up to 200 rounds of 10 ms, about 2 s, idling the main looper so that the completion
		// posted to it can run; the loop stops once both steps are in.
		for (int i = 0; i < 200 && mSteps.size() < 2; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertEquals(List.of("work", "completed"), mSteps);
	}

	@Test
	public void showLoadingShowsItsDialogAndHideLoadingDismissesIt() {
		Activity mActivity = Robolectric.buildActivity(Activity.class).setup().get();
		MyLibUtil.showLoading(mActivity);
		shadowOf(Looper.getMainLooper()).idle();
		Dialog mDialog = ShadowDialog.getLatestDialog();
		assertTrue(mDialog.isShowing());
		assertEquals("Loading...", shadowOf((ProgressDialog) mDialog).getMessage());
		MyLibUtil.hideLoading();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(mDialog.isShowing());
	}

	@Test
	public void handlerDelayWorksOnlyOnceItsDelayHasPassed() {
		final int[] mWorks = { 0 };
		MyLibUtil.handlerDelay(new IHandlerDelay() {
			@Override
			public void doWork() {
				mWorks[0]++;
			}
		}, 500);
		// 499 ms is one short of the 500 ms delay, so nothing has run yet; one more millisecond
		// makes exactly 500 and the work runs once.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
		assertEquals(0, mWorks[0]);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(1, mWorks[0]);
	}
}
