// Stand-in for AndEngine (GLES2), written for this project: it draws nothing.
package org.andengine.util.modifier;

public interface IModifier<T> {
	/** Runs up to pSecondsElapsed of the modifier on pItem and returns the seconds it used. */
	float onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();

	class DeepCopyNotSupportedException extends RuntimeException {
	}
}
