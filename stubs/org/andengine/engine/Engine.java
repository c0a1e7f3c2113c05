// Stand-in for AndEngine (GLES2), written for this project: it draws nothing.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * While started, runs a frame on the main looper every 1/60 s: first the work handed to
 * runOnUpdateThread, then the scene's handlers, modifiers and children. The camera equals the
 * screen, so a touch's view coordinates are its scene coordinates.
 */
public class Engine implements View.OnTouchListener, Runnable {
	private static final long FRAME_MILLIS = 1000 / 60;

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final TextureManager mTextureManager = new TextureManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
	private Scene mScene;
	private boolean mRunning;
	private long mLastFrameMillis;

	/**
	 * The options are ignored in this stub; AndEngine's Engine takes its camera and other settings
	 * from them.
	 */
	public Engine(final EngineOptions pEngineOptions) {
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	public void setScene(final Scene pScene) {
		mScene = pScene;
	}

	/**
	 * Unlike this stub, AndEngine's Engine runs this queue on its own update thread rather than
	 * the main looper.
	 */
	public void runOnUpdateThread(final Runnable pRunnable) {
		synchronized (mUpdateThreadRunnables) {
			mUpdateThreadRunnables.add(pRunnable);
		}
	}

	public void start() {
		if (!mRunning) {
			mRunning = true;
			mLastFrameMillis = SystemClock.uptimeMillis();
			mHandler.postDelayed(this, FRAME_MILLIS);
		}
	}

	public void stop() {
		mRunning = false;
		mHandler.removeCallbacks(this);
	}

	@Override
	public void run() {
		final long mNow = SystemClock.uptimeMillis();
		final float mSecondsElapsed = (mNow - mLastFrameMillis) / 1000f;
		mLastFrameMillis = mNow;
		final ArrayList<Runnable> mRunnables;
		synchronized (mUpdateThreadRunnables) {
			mRunnables = new ArrayList<Runnable>(mUpdateThreadRunnables);
			mUpdateThreadRunnables.clear();
		}
		for (final Runnable mRunnable : mRunnables) {
			mRunnable.run();
		}
		if (mScene != null) {
			mScene.onUpdate(mSecondsElapsed);
		}
		mHandler.postDelayed(this, FRAME_MILLIS);
	}

	@Override
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		if (mScene == null) {
			return false;
		}
		final int mIndex = pMotionEvent.getActionIndex();
		int mAction = pMotionEvent.getActionMasked();
		if (mAction == MotionEvent.ACTION_POINTER_DOWN) {
			mAction = MotionEvent.ACTION_DOWN;
		} else if (mAction == MotionEvent.ACTION_POINTER_UP) {
			mAction = MotionEvent.ACTION_UP;
		}
		mScene.onSceneTouchEvent(new TouchEvent(pMotionEvent.getX(mIndex), pMotionEvent.getY(mIndex), mAction,
				pMotionEvent.getPointerId(mIndex)));
		return true;
	}
}
