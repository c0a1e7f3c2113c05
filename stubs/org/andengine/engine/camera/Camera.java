// Stand-in for AndEngine (GLES2), written for this project: it draws nothing.
package org.andengine.engine.camera;

public class Camera {
	/**
	 * The bounds are ignored in this stub; AndEngine's Camera keeps them.
	 */
	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
	}
}
