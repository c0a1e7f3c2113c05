// Stand-in for AndEngine (GLES2), written for this project: it draws nothing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Runs its modifiers side by side; it finishes with the last of them. */
public class ParallelEntityModifier extends EntityModifier {
	private final EntityModifier[] mModifiers;

	public ParallelEntityModifier(final EntityModifier... pModifiers) {
		mModifiers = pModifiers;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float mUsed = 0;
		boolean mAllFinished = true;
		for (final EntityModifier mModifier : mModifiers) {
			mUsed = Math.max(mUsed, mModifier.onUpdate(pSecondsElapsed, pItem));
			mAllFinished &= mModifier.isFinished();
		}
		if (mAllFinished && !isFinished()) {
			setFinished(pItem);
		}
		return mUsed;
	}
}
