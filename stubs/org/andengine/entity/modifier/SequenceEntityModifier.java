// Stand-in for AndEngine (GLES2), written for this project: it draws nothing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Runs its modifiers one after another, handing the time that one leaves to the next. */
public class SequenceEntityModifier extends EntityModifier {
	private final EntityModifier[] mModifiers;
	private int mCurrent;

	public SequenceEntityModifier(final EntityModifier... pModifiers) {
		mModifiers = pModifiers;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float mUsed = 0;
		while (!isFinished()) {
			final EntityModifier mModifier = mModifiers[mCurrent];
			mUsed += mModifier.onUpdate(pSecondsElapsed - mUsed, pItem);
			if (!mModifier.isFinished()) {
				break;
			}
			if (++mCurrent == mModifiers.length) {
				setFinished(pItem);
			}
		}
		return mUsed;
	}
}
