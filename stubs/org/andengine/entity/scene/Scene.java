// Stand-in for AndEngine (GLES2), written for this project: it draws nothing.
package org.andengine.entity.scene;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

/**
 * Hands each touch to the registered areas that contain it; with binding, the area that took a
 * pointer's down gets that pointer's moves and its up.
 */
public class Scene extends Entity {
	private final List<Entity> mTouchAreas = new CopyOnWriteArrayList<Entity>();
	private final HashMap<Integer, Entity> mBoundTouchAreas = new HashMap<Integer, Entity>();
	private boolean mTouchAreaBindingOnActionDownEnabled;
	private boolean mOnAreaTouchTraversalBackToFront = true;

	public void registerTouchArea(final Entity pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public void unregisterTouchArea(final Entity pTouchArea) {
		mTouchAreas.remove(pTouchArea);
	}

	public List<Entity> getTouchAreas() {
		return mTouchAreas;
	}

	public void setTouchAreaBindingOnActionDownEnabled(final boolean pEnabled) {
		mTouchAreaBindingOnActionDownEnabled = pEnabled;
	}

	public void setOnAreaTouchTraversalFrontToBack() {
		mOnAreaTouchTraversalBackToFront = false;
	}

	/**
	 * This stub hands touches only to registered areas, with no child scene, scene touch listener
	 * or area touch listener; AndEngine's Scene consults those too.
	 */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final Integer mPointerID = pSceneTouchEvent.getPointerID();
		final Entity mBound = mBoundTouchAreas.get(mPointerID);
		if (mBound != null && !pSceneTouchEvent.isActionDown()) {
			if (pSceneTouchEvent.isActionUp() || pSceneTouchEvent.isActionCancel()) {
				mBoundTouchAreas.remove(mPointerID);
			}
			return onAreaTouchEvent(mBound, pSceneTouchEvent);
		}
		final Entity[] mAreas = mTouchAreas.toArray(new Entity[0]);
		for (int i = 0; i < mAreas.length; i++) {
			final Entity mArea = mAreas[mOnAreaTouchTraversalBackToFront ? i : mAreas.length - 1 - i];
			if (mArea.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())
					&& onAreaTouchEvent(mArea, pSceneTouchEvent)) {
				if (mTouchAreaBindingOnActionDownEnabled && pSceneTouchEvent.isActionDown()) {
					mBoundTouchAreas.put(mPointerID, mArea);
				}
				return true;
			}
		}
		return false;
	}

	private static boolean onAreaTouchEvent(final Entity pArea, final TouchEvent pSceneTouchEvent) {
		final float[] mLocal = pArea.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(),
				pSceneTouchEvent.getY());
		return pArea.onAreaTouched(pSceneTouchEvent, mLocal[0], mLocal[1]);
	}
}
