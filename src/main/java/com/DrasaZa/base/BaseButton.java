package com.DrasaZa.base;

import com.DrasaZa.myinterface.IButtonSprite;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A sprite that reports its touches to mIButtonSprite. A release counts as a click only after a
 * press on the button that never came within 1 unit of the edge, as StartScene's buttons have it.
 */
public class BaseButton extends Sprite {
	/**
	 * Must be set through setmIButtonSprite before the first touch, since every action calls it.
	 */
	IButtonSprite mIButtonSprite;
	/**
	 * True from a press until the press nears the edge or is released.
	 */
	boolean isUp = false;

	public BaseButton(float pX, float pY, float pWidth, float pHeight, ITextureRegion pITextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pITextureRegion, pVertexBufferObjectManager);
	}

	public void setmIButtonSprite(IButtonSprite pIButtonSprite) {
		mIButtonSprite = pIButtonSprite;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			isUp = true;
			mIButtonSprite.onDown(this);
		} else if (pSceneTouchEvent.isActionMove()) {
			mIButtonSprite.onMove(this);
			// Worked example: on a 100-wide button, local x below 1 or above 99 counts as leaving
			// it. onMoveOut fires only once per press.
			if (isUp && (pTouchAreaLocalX < 1 || pTouchAreaLocalX > getWidth() - 1
					|| pTouchAreaLocalY < 1 || pTouchAreaLocalY > getHeight() - 1)) {
				isUp = false;
				mIButtonSprite.onMoveOut(this);
			}
		} else if (pSceneTouchEvent.isActionUp()) {
			mIButtonSprite.onUp(this);
			// Clears the flag, so one press gives at most one click.
			if (isUp) {
				isUp = false;
				mIButtonSprite.onClick(this);
			}
		}
		// Always true, so areas behind the button never get its touches.
		return true;
	}
}
