package com.DrasaZa;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: the menu as the launcher starts it, printed once its intro has run. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		StartScene mStartScene = AppDriver.startMenu();
		System.out.println("StartScene, " + com.baselib.myconfig.ConfigScreen.SCREENWIDTH + "x"
				+ com.baselib.myconfig.ConfigScreen.SCREENHEIGHT + " pixels; its touch areas:");
		// Areas are listed in the order they were registered. x and y are relative to each area's
		// parent.
		for (Entity mArea : mStartScene.mainScene.getTouchAreas()) {
			System.out.printf("touch area at %.0f,%.0f size %.0fx%.0f%n", mArea.getX(), mArea.getY(),
					mArea.getWidth(), mArea.getHeight());
		}
	}
}
