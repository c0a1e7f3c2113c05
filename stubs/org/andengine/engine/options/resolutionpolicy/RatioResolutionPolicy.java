// Stand-in for AndEngine (GLES2), written for this project: it draws nothing.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	/**
	 * The ratio is ignored in this stub; AndEngine sizes the view by it.
	 */
	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
