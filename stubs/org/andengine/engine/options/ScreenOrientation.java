// Stand-in for AndEngine (GLES2), written for this project: it draws nothing.
package org.andengine.engine.options;

/**
 * This stub has only one value, while AndEngine also has landscape and sensor ones.
 */
public enum ScreenOrientation {
	PORTRAIT_FIXED
}
