/*
 * Bottom tool bar that edits whatever object is held in mItemEditor. When attached, it loads seven
 * 100 by 100 icons and lays them out in seven equal slots. It registers each button with the scene
 * and points each one back at this object, then slides itself away. Pressing zoom or rotate
 * applies one step at once and starts a shared 0.1 s repeat timer, which any release cancels.
 * Flips toggle once per press, and Close slides the bar away. The isShow and isCompleted flags let
 * only one show or hide slide run at a time.
 */
package com.DrasaZa.components;

import android.util.Log;

import com.DrasaZa.ItemEditor;
import com.DrasaZa.MainGame;
import com.DrasaZa.base.BaseButton;
import com.DrasaZa.myinterface.IButtonSprite;
import com.baselib.myinterface.IClose;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class RectangleToolsSprite extends RectangleBase implements IButtonSprite {

    BaseButton btnZoomOut;
    BaseButton btnZoomIn;
    BaseButton btnRotationRight;
    BaseButton btnRotationLeft;
    BaseButton btnFlipH;
    BaseButton btnFlipV;
    BaseButton btnClose;
    ITextureRegion mbtnZoomOutTTR;
    ITextureRegion mbtnZoomInTTR;
    ITextureRegion mbtnRotationRightTTR;
    ITextureRegion mbtnRotationLeftTTR;
    ITextureRegion mbtnFlipHTTR;
    ITextureRegion mbtnFlipVTTR;
    ITextureRegion mbtnCloseTTR;
    /**
     * All zoom, rotation and flip actions apply to this object. While it is null they do nothing,
     * so a caller must assign it before the buttons have any effect.
     */
    public ItemEditor mItemEditor;

    public RectangleToolsSprite(MainGame mMainGame, Scene mScene, float pX, float pY, float pWidth, float pHeight,
            VertexBufferObjectManager pVertexBufferObjectManager) {
        super(mMainGame, mScene, pX, pY, pWidth, pHeight, pVertexBufferObjectManager);

        // Channel values 16, 27 and 29 divided by 255 give a 0..1 colour. The f suffix keeps this
        // in float division; int 16/255 would be 0.
        float R = 16f / 255;
        float G = 27f / 255;
        float B = 29f / 255;
        setColor(R, G, B);
    }

    @Override
    public void loadResource() {
        // The layout in iniRectangleToolsBottom reads the flip-V region's size to size every
        // button, so these regions must be loaded before it runs.
        mbtnFlipVTTR = mMainGame.loadTextureRegion("icon_tools_bottom/", "btnFlipV.png", 100, 100, mListBitmapTextureAtlas);
        mbtnFlipHTTR = mMainGame.loadTextureRegion("icon_tools_bottom/", "btnFlipH.png", 100, 100, mListBitmapTextureAtlas);
        mbtnCloseTTR = mMainGame.loadTextureRegion("icon_tools_bottom/", "btnClose.png", 100, 100, mListBitmapTextureAtlas);
        mbtnZoomOutTTR = mMainGame.loadTextureRegion("icon_tools_bottom/", "btnZoomIn.png", 100, 100, mListBitmapTextureAtlas);
        mbtnZoomInTTR = mMainGame.loadTextureRegion("icon_tools_bottom/", "btnZoomOut.png", 100, 100, mListBitmapTextureAtlas);
        mbtnRotationLeftTTR = mMainGame.loadTextureRegion("icon_tools_bottom/", "btnRotateL.png", 100, 100, mListBitmapTextureAtlas);
        mbtnRotationRightTTR = mMainGame.loadTextureRegion("icon_tools_bottom/", "btnRotateR.png", 100, 100, mListBitmapTextureAtlas);

    }

    @Override
    public void onAttached() {
        super.onAttached();
        // Resources load before the layout because the layout divides by mbtnFlipVTTR's width and
        // height. Hiding comes last, and it animates because isShow and isCompleted both start
        // true.
        loadResource();
        iniRectangleToolsBottom();
        hideRectang();
    }

    public void iniRectangleToolsBottom() {
        // The bar is split into seven equal slots, one per button.
        float pWidthStart = getWidth() / 7;
        float pHeight;
        float pWidth = pWidthStart;
        float pX = 0, pY = 0;

        pHeight = (pWidth * mbtnFlipVTTR.getHeight()) / mbtnFlipVTTR.getWidth();
        // If a square button as wide as a slot would be taller than the bar, the button is resized
        // from the bar height instead. Slot spacing still uses pWidthStart.
        if (pHeight > getHeight()) {
            pWidth = getHeight();
            pHeight = (pWidth * mbtnFlipVTTR.getHeight()) / mbtnFlipVTTR.getWidth();
        }

        // Slot n spans pWidthStart*(n-1) to pWidthStart*n, and subtracting half a slot and half a
        // button centres the button in it. For example, with width 700 and height 80: slot 100,
        // button 80, first pX = 100 - 50 - 40 = 10, pY = 40 - 40 = 0.
        pX = pWidthStart * 1 - pWidthStart / 2 - pWidth / 2;
        pY = getHeight() / 2 - pHeight / 2;
        btnZoomOut = new BaseButton(pX, pY, pWidth, pHeight, mbtnZoomOutTTR, mVertexBufferObjectManager);
        // Registering with the scene lets touches reach the button; attachChild only draws it.
        mScene.registerTouchArea(btnZoomOut);
        attachChild(btnZoomOut);
        pX = pWidthStart * 2 - pWidthStart / 2 - pWidth / 2;
        btnZoomIn = new BaseButton(pX, pY, pWidth, pHeight, mbtnZoomInTTR, mVertexBufferObjectManager);
        mScene.registerTouchArea(btnZoomIn);
        attachChild(btnZoomIn);
        pX = pWidthStart * 3 - pWidthStart / 2 - pWidth / 2;
        btnRotationLeft = new BaseButton(pX, pY, pWidth, pHeight, mbtnRotationLeftTTR, mVertexBufferObjectManager);
        mScene.registerTouchArea(btnRotationLeft);
        attachChild(btnRotationLeft);
        pX = pWidthStart * 4 - pWidthStart / 2 - pWidth / 2;
        btnRotationRight = new BaseButton(pX, pY, pWidth, pHeight, mbtnRotationRightTTR, mVertexBufferObjectManager);
        mScene.registerTouchArea(btnRotationRight);
        attachChild(btnRotationRight);
        pX = pWidthStart * 5 - pWidthStart / 2 - pWidth / 2;
        btnFlipH = new BaseButton(pX, pY, pWidth, pHeight, mbtnFlipHTTR, mVertexBufferObjectManager);
        mScene.registerTouchArea(btnFlipH);
        attachChild(btnFlipH);
        pX = pWidthStart * 6 - pWidthStart / 2 - pWidth / 2;
        btnFlipV = new BaseButton(pX, pY, pWidth, pHeight, mbtnFlipVTTR, mVertexBufferObjectManager);
        mScene.registerTouchArea(btnFlipV);
        attachChild(btnFlipV);
        pX = pWidthStart * 7 - pWidthStart / 2 - pWidth / 2;
        btnClose = new BaseButton(pX, pY, pWidth, pHeight, mbtnCloseTTR, mVertexBufferObjectManager);
        mScene.registerTouchArea(btnClose);
        attachChild(btnClose);

        // ADD Fuction
        btnZoomOut.setmIButtonSprite(this);
        btnZoomIn.setmIButtonSprite(this);
        btnRotationLeft.setmIButtonSprite(this);
        btnRotationRight.setmIButtonSprite(this);
        btnFlipH.setmIButtonSprite(this);
        btnFlipV.setmIButtonSprite(this);
        btnClose.setmIButtonSprite(this);
    }

    @Override
    public Sprite onDown(Sprite mSprite) {
        Log.e("", "onDown");
        if (mSprite == btnZoomOut) {
            pickZoom(0.03f, 0, 0);
        }
        else if (mSprite == btnZoomIn) {
            pickZoom(-0.03f, 0, 0);
        }
        else if (mSprite == btnRotationLeft) {
            pickRotation(-2);
        }
        else if (mSprite == btnRotationRight) {
            pickRotation(2);
        }
        else if (mSprite == btnFlipH) {
            OnFlipClick(true, false);
        }
        else if (mSprite == btnFlipV) {
            OnFlipClick(false, true);
        }
        return null;
    }

    @Override
    public Sprite onUp(Sprite mSprite) {
        // Releasing any button stops the repeat timer started by pickZoom or pickRotation.
        if (mTimerHandler != null) {
            mScene.unregisterUpdateHandler(mTimerHandler);
        }
        return null;
    }

    @Override
    public Sprite onMove(Sprite mSprite) {
        return null;
    }

    @Override
    public Sprite onClick(Sprite mSprite) {
        if (mSprite == btnClose) {
            hideRectang();
        }
        return null;
    }

    @Override
    public Sprite onMoveOut(Sprite mSprite) {
        return null;
    }

    /**
     * This single timer is shared by zoom and rotation. Each pick method unregisters the old one
     * first, so at most one repeats at a time.
     */
    TimerHandler mTimerHandler;

    public void pickZoom(final float zoom, final float zoomX, final float zoomY) {
        if (mTimerHandler != null) {
            mScene.unregisterUpdateHandler(mTimerHandler);
        }
        // One step applies at once, then the auto-resetting 0.1 s timer repeats it until release.
        // For example, holding for 0.35 s with 0.03 gives the immediate step plus three ticks,
        // which is +0.12 scale.
        OnZoomClick(zoom, zoomX, zoomY);
        mTimerHandler = new TimerHandler(0.1f, true, new ITimerCallback() {

            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                OnZoomClick(zoom, zoomX, zoomY);
            }
        });

        mScene.registerUpdateHandler(mTimerHandler);

    }

    public void OnZoomClick(float zoom, float zoomX, float zoomY) {
        if (mItemEditor != null) {
            // A non-zero zoom overrides both axis deltas for uniform scaling. With zoom 0, the
            // separate zoomX and zoomY are used.
            if (zoom != 0) {
                zoomX = zoom;
                zoomY = zoom;
            }
            float pZoomX = mItemEditor.getScaleX() + zoomX;
            float pZoomY = mItemEditor.getScaleY() + zoomY;
            // Each axis is updated only if the result stays above 0.01, so shrinking stops instead
            // of reaching zero or going negative. For example, 0.03 - 0.03 = 0 is rejected and the
            // scale stays 0.03.
            if (pZoomX > 0.01f) {
                mItemEditor.setScaleX(pZoomX);
            }
            if (pZoomY > 0.01f) {
                mItemEditor.setScaleY(pZoomY);
            }
        }
    }

    public void pickRotation(final float degrees) {
        if (mTimerHandler != null) {
            mScene.unregisterUpdateHandler(mTimerHandler);
        }
        OnRotationClick(degrees);
        // A 90 or -90 step is applied once only. Any other step repeats every 0.1 s, so the ±2
        // used by onDown turns 20 degrees per second while held.
        if (degrees != 90 && degrees != -90) {
            mTimerHandler = new TimerHandler(0.1f, true, new ITimerCallback() {

                @Override
                public void onTimePassed(TimerHandler pTimerHandler) {
                    OnRotationClick(degrees);
                }
            });
            mScene.registerUpdateHandler(mTimerHandler);
        }

    }

    public void OnRotationClick(float degrees) {
        if (mItemEditor != null) {
            // The step is added to the current rotation with no wrapping, so the angle can grow
            // past 360.
            float degreesTmp = degrees + mItemEditor.getRotation();
            mItemEditor.setRotation(degreesTmp);
        }
    }

    public void OnFlipClick(boolean hFlip, boolean vFlip) {
        if (mItemEditor != null) {
            // Each flag toggles the current flip, so pressing twice restores the original
            // orientation.
            if (hFlip) {
                mItemEditor.setFlippedHorizontal(!mItemEditor.isFlippedHorizontal());
            }
            if (vFlip) {
                mItemEditor.setFlippedVertical(!mItemEditor.isFlippedVertical());
            }
        }
    }

    /**
     * isShow holds the target state and changes when a slide starts. isCompleted is false while a
     * slide runs, and show and hide both do nothing until it is true again.
     */
    boolean isShow = true;
    boolean isCompleted = true;

    public void hideRectang() {
        if (isShow && isCompleted) {
            isCompleted = false;
            float pFromY = getY();
            // Hiding slides the bar over 0.2 s to Y = three times its height; showing returns it
            // to Y = 0.
            float pToY = getHeight() * 3;

            MoveYModifier mYModifier = new MoveYModifier(0.2f, pFromY, pToY) {
                @Override
                protected void onModifierFinished(IEntity pItem) {
                    super.onModifierFinished(pItem);
                    isCompleted = true;
                }
            };

            registerEntityModifier(mYModifier);
            isShow = false;
        }
    }

    public void hideRectang(final IClose mIClose) {
        // onClose runs only after the slide finishes. If the bar is already hidden or still
        // sliding, nothing happens and onClose is never called.
        if (isShow && isCompleted) {
            isCompleted = false;
            float pFromY = getY();
            float pToY = getHeight() * 3;

            MoveYModifier mYModifier = new MoveYModifier(0.2f, pFromY, pToY) {
                @Override
                protected void onModifierFinished(IEntity pItem) {
                    super.onModifierFinished(pItem);
                    isCompleted = true;
                    mIClose.onClose();
                }
            };

            registerEntityModifier(mYModifier);
            isShow = false;
        }
    }

    public void showRectang() {
        if (!isShow && isCompleted) {
            // isShow changes before the slide, so isShow() reports the target state while the bar
            // moves.
            isShow = true;
            isCompleted = false;
            float pFromY = getY();
            float pToY = 0;

            MoveYModifier mYModifier = new MoveYModifier(0.2f, pFromY, pToY) {
                @Override
                protected void onModifierFinished(IEntity pItem) {
                    super.onModifierFinished(pItem);
                    isCompleted = true;
                }
            };

            registerEntityModifier(mYModifier);
        }
    }

    public boolean isShow() {
        return isShow;
    }
}
