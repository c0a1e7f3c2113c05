// Stand-in for AndEngine (GLES2), written for this project: it draws nothing.
package org.andengine.entity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.EntityModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

/**
 * The position is the top-left corner in the parent's coordinates; scale and rotation turn about
 * the centre. Handlers and modifiers may be registered from any thread.
 */
public class Entity implements IEntity {
	private float mX, mY, mWidth, mHeight, mRotation;
	private float mScaleX = 1, mScaleY = 1;
	private Color mColor = new Color(1, 1, 1, 1);
	private boolean mVisible = true;
	private Entity mParent;
	private final VertexBufferObjectManager mVertexBufferObjectManager;
	private final List<Entity> mChildren = new CopyOnWriteArrayList<Entity>();
	private final List<EntityModifier> mEntityModifiers = new CopyOnWriteArrayList<EntityModifier>();
	private final List<IUpdateHandler> mUpdateHandlers = new CopyOnWriteArrayList<IUpdateHandler>();

	public Entity() {
		this(0, 0, 0, 0, null);
	}

	public Entity(final float pX, final float pY, final float pWidth, final float pHeight,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
		mVertexBufferObjectManager = pVertexBufferObjectManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	@Override
	public void setY(final float pY) {
		mY = pY;
	}

	public void setPosition(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setWidth(final float pWidth) {
		mWidth = pWidth;
	}

	public void setHeight(final float pHeight) {
		mHeight = pHeight;
	}

	@Override
	public void setScale(final float pScale) {
		mScaleX = pScale;
		mScaleY = pScale;
	}

	public float getScaleX() {
		return mScaleX;
	}

	public float getScaleY() {
		return mScaleY;
	}

	public void setScaleX(final float pScaleX) {
		mScaleX = pScaleX;
	}

	public void setScaleY(final float pScaleY) {
		mScaleY = pScaleY;
	}

	public float getRotation() {
		return mRotation;
	}

	public void setRotation(final float pRotation) {
		mRotation = pRotation;
	}

	public Color getColor() {
		return mColor;
	}

	public void setColor(final Color pColor) {
		mColor = pColor;
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue) {
		mColor = new Color(pRed, pGreen, pBlue, mColor.getAlpha());
	}

	@Override
	public void setAlpha(final float pAlpha) {
		mColor = new Color(mColor.getRed(), mColor.getGreen(), mColor.getBlue(), pAlpha);
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(final boolean pVisible) {
		mVisible = pVisible;
	}

	public Entity getParent() {
		return mParent;
	}

	/**
	 * Neither checks nor clears an existing parent in this stub, unlike AndEngine, whose
	 * attachChild throws IllegalStateException when the entity already has one.
	 */
	public void attachChild(final Entity pEntity) {
		pEntity.mParent = this;
		mChildren.add(pEntity);
		pEntity.onAttached();
	}

	/**
	 * Does not call the child's onDetached in this stub, which AndEngine's detachChild does after
	 * removing it.
	 */
	public boolean detachChild(final Entity pEntity) {
		if (!mChildren.remove(pEntity)) {
			return false;
		}
		pEntity.mParent = null;
		return true;
	}

	@Override
	public boolean detachSelf() {
		return mParent != null && mParent.detachChild(this);
	}

	public void onAttached() {
	}

	public void registerEntityModifier(final EntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.remove(pUpdateHandler);
	}

	public void onUpdate(final float pSecondsElapsed) {
		for (final IUpdateHandler mUpdateHandler : mUpdateHandlers) {
			mUpdateHandler.onUpdate(pSecondsElapsed);
		}
		for (final EntityModifier mEntityModifier : mEntityModifiers) {
			mEntityModifier.onUpdate(pSecondsElapsed, this);
			if (mEntityModifier.isFinished()) {
				mEntityModifiers.remove(mEntityModifier);
			}
		}
		for (final Entity mChild : mChildren) {
			mChild.onUpdate(pSecondsElapsed);
		}
	}

	/** Undoes the parents' and then this entity's position, rotation and scale. */
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		final float[] mPoint = (mParent == null) ? new float[] { pX, pY }
				: mParent.convertSceneToLocalCoordinates(pX, pY);
		final float mCenterX = mWidth / 2;
		final float mCenterY = mHeight / 2;
		final float mDX = mPoint[0] - mX - mCenterX;
		final float mDY = mPoint[1] - mY - mCenterY;
		final double mAngle = Math.toRadians(-mRotation);
		mPoint[0] = (float) (mDX * Math.cos(mAngle) - mDY * Math.sin(mAngle)) / mScaleX + mCenterX;
		mPoint[1] = (float) (mDX * Math.sin(mAngle) + mDY * Math.cos(mAngle)) / mScaleY + mCenterY;
		return mPoint;
	}

	public boolean contains(final float pX, final float pY) {
		final float[] mLocal = convertSceneToLocalCoordinates(pX, pY);
		return mLocal[0] >= 0 && mLocal[0] <= mWidth && mLocal[1] >= 0 && mLocal[1] <= mHeight;
	}

	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		return false;
	}
}
