// Stand-in for AndEngine (GLES2), written for this project: it draws nothing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Moves one value from pFromValue to pToValue in even steps over pDuration seconds. */
public abstract class SingleValueSpanEntityModifier extends EntityModifier {
	private final float mDuration;
	private final float mFromValue;
	private final float mToValue;
	private float mSecondsElapsed;

	public SingleValueSpanEntityModifier(final float pDuration, final float pFromValue, final float pToValue) {
		mDuration = pDuration;
		mFromValue = pFromValue;
		mToValue = pToValue;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (isFinished()) {
			return 0;
		}
		final float mElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
		final float mUsed = mElapsed - mSecondsElapsed;
		mSecondsElapsed = mElapsed;
		onSetValue(pItem, mFromValue + (mToValue - mFromValue) * mElapsed / mDuration);
		if (mElapsed == mDuration) {
			setFinished(pItem);
		}
		return mUsed;
	}

	protected abstract void onSetValue(IEntity pItem, float pValue);
}
