/*
 * Callbacks that BaseButton makes for each touch phase; each gets the touched sprite and returns a
 * Sprite.
 */
package com.DrasaZa.myinterface;

import org.andengine.entity.sprite.Sprite;

public interface IButtonSprite {
	Sprite onDown(Sprite mSprite);

	Sprite onUp(Sprite mSprite);

	Sprite onMove(Sprite mSprite);

	Sprite onClick(Sprite mSprite);

	Sprite onMoveOut(Sprite mSprite);
}
