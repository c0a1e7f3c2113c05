// Stand-in for AndEngine (GLES2), written for this project: it draws nothing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

public abstract class EntityModifier implements IModifier<IEntity> {
	private boolean mFinished;

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	protected void setFinished(final IEntity pItem) {
		mFinished = true;
		onModifierFinished(pItem);
	}

	protected void onModifierFinished(final IEntity pItem) {
	}
}
