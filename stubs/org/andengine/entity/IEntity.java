// Stand-in for AndEngine (GLES2), written for this project: it draws nothing.
package org.andengine.entity;

/**
 * Only four of AndEngine's IEntity methods are declared in this stub.
 */
public interface IEntity {
	boolean detachSelf();

	void setScale(float pScale);

	void setAlpha(float pAlpha);

	void setY(float pY);
}
