// Stand-in for AndEngine (GLES2), written for this project: it draws nothing.
package org.andengine.opengl.view;

import android.content.Context;
import android.view.View;

import org.andengine.engine.Engine;

/** The engine's view: it hands its touches to the engine. */
public class RenderSurfaceView extends View {
	public RenderSurfaceView(final Context pContext) {
		super(pContext);
	}

	/**
	 * Only routes touches; AndEngine also installs its GL renderer here.
	 */
	public void setRenderer(final Engine pEngine) {
		setOnTouchListener(pEngine);
	}
}
