package com.DrasaZa;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.baselib.base.BaseGame;

import java.time.Duration;

import org.andengine.entity.Entity;
import org.robolectric.Robolectric;

/** Drives the app as a user would: the menu after its intro, touches on the engine's view. */
public class AppDriver {
	public static final int DOWN = MotionEvent.ACTION_DOWN, MOVE = MotionEvent.ACTION_MOVE, UP = MotionEvent.ACTION_UP;

	public static void idle(long pMillis) {
		// Advances Robolectric's main looper clock and runs whatever falls due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pMillis));
	}

	/** StartScene as the launcher starts it, once its 0.5 s timer has started the intro and it has run. */
	public static StartScene startMenu() throws InterruptedException {
		StartScene mStartScene = Robolectric.buildActivity(StartScene.class).setup().get();
		// The timer counts in real time, so a 700 ms sleep passes its 0.5 s. idle then runs the
		// main looper on past the intro.
		Thread.sleep(700);
		idle(3000);
		return mStartScene;
	}

	public static View engineView(BaseGame pGame) {
		ViewGroup mContent = pGame.findViewById(android.R.id.content);
		// The first child of content is BaseGame's FrameLayout, and that layout's first child is
		// the RenderSurfaceView.
		return ((ViewGroup) mContent.getChildAt(0)).getChildAt(0);
	}

	public static void touch(BaseGame pGame, int pAction, float[] pPoint) {
		// View pixels equal scene units here, because the camera is the screen's size.
		engineView(pGame).dispatchTouchEvent(MotionEvent.obtain(0, 0, pAction, pPoint[0], pPoint[1], 0));
	}

	/** The entity's centre in scene coordinates. */
	public static float[] centre(Entity pEntity) {
		float[] mPoint = { pEntity.getWidth() / 2, pEntity.getHeight() / 2 };
		// Only positions are summed, so this holds while no parent is scaled or turned. Worked
		// example: a 100x80 button at 10,20 in a bar at 0,1180 gives 60,1240.
		for (Entity mEntity = pEntity; mEntity != null; mEntity = mEntity.getParent()) {
			mPoint[0] += mEntity.getX();
			mPoint[1] += mEntity.getY();
		}
		return mPoint;
	}

	public static void tap(BaseGame pGame, Entity pEntity) {
		touch(pGame, DOWN, centre(pEntity));
		touch(pGame, UP, centre(pEntity));
	}

	/** Down on the entity, a move past its right edge, then up back on it. */
	public static void slideOff(BaseGame pGame, Entity pEntity) {
		float[] mPoint = centre(pEntity);
		touch(pGame, DOWN, mPoint);
		// One width right of the centre is half a width past the right edge, well past
		// BaseButton's 1-unit margin.
		touch(pGame, MOVE, new float[] { mPoint[0] + pEntity.getWidth(), mPoint[1] });
		touch(pGame, UP, mPoint);
	}

	/** The menu, then Start. */
	public static SelectFrame openSelectFrame() throws InterruptedException {
		StartScene mStartScene = startMenu();
		tap(mStartScene, mStartScene.btnStart_SP);
		return Robolectric.buildActivity(SelectFrame.class, shadowOf(mStartScene).getNextStartedActivity()).setup()
				.get();
	}

	/** The menu, Start, then frame pFrame of SelectFrame's grid. */
	public static MainGame openEditor(int pFrame) throws InterruptedException {
		return pickFrame(openSelectFrame(), pFrame);
	}

	public static MainGame pickFrame(SelectFrame pSelectFrame, int pFrame) {
		GridView mGridView = pSelectFrame.findViewById(R.id.grid);
		// A null view is enough, because SelectFrame's listener reads only the position.
		mGridView.performItemClick(null, pFrame, pFrame);
		Intent mIntent = shadowOf(pSelectFrame).getNextStartedActivity();
		MainGame mMainGame = Robolectric.buildActivity(MainGame.class, mIntent).setup().get();
		// Gives the engine time to build the scene before the test touches it.
		idle(1000);
		return mMainGame;
	}
}
