/*
 * Top bar with a full-size background image, a back button at the left edge, a gift button at the
 * right edge and five app icons centred between them, all sized to the bar height. onAttached
 * loads the textures before building, since every size comes from region dimensions. Back and gift
 * reach onClick through the IButtonSprite callbacks. Each app icon handles its own touches and
 * opens a store page on a release that follows a press inside it.
 */
package com.DrasaZa.components;

import com.DrasaZa.Config;
import com.DrasaZa.MainGame;
import com.DrasaZa.base.BaseButtonTop;
import com.DrasaZa.myinterface.IButtonSprite;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import startapp.libs.util.UtilLib;

public class RectangleTop extends RectangleBase implements IButtonSprite {

    BaseButtonTop btnBack;
    BaseButtonTop btnGift;
    ITextureRegion mBackTTR;
    ITextureRegion mGiftTTR;
    ITextureRegion mRectangButton;

    public RectangleTop(MainGame mMainGame, Scene mScene, float pX, float pY, float pWidth, float pHeight,
            VertexBufferObjectManager pVertexBufferObjectManager) {
        super(mMainGame, mScene, pX, pY, pWidth, pHeight, pVertexBufferObjectManager);

        float R = 16f / 255;
        float G = 27f / 255;
        float B = 29f / 255;
        setColor(R, G, B);
        // This class declares its own mScene field, which the touch-area registrations use, so it
        // must be assigned here.
        this.mScene = mScene;
    }

    /**
     * TOTAL_APPS sets both the icon array size and the loop counts. The package names in
     * addButtonMoreApps are indexed by the same i, so there are five of them to match.
     */
    int TOTAL_APPS = 5;
    ITextureRegion[] mArrApp;
    Scene mScene;

    @Override
    public void loadResource() {
        mArrApp = new ITextureRegion[TOTAL_APPS];

        mBackTTR = mMainGame.loadTextureRegion("Top/", "btnBack.png", 100, 100, mListBitmapTextureAtlas);
        mGiftTTR = mMainGame.loadTextureRegion("Top/", "btnGift.png", 100, 100, mListBitmapTextureAtlas);
        mRectangButton = mMainGame.loadTextureRegion("icon_tools/", "rectanglebuttom.png", 720, 100, mListBitmapTextureAtlas);

        for (int i = 0; i < TOTAL_APPS; i++) {
            // The icons are read as a1.png through a5.png, so the file number is i + 1.
            String fileName = "a" + (i + 1) + ".png";
            mArrApp[i] = mMainGame.loadTextureRegion("Top/more/", fileName, 100, 100, mListBitmapTextureAtlas);
        }
    }

    @Override
    public void onAttached() {
        super.onAttached();
        loadResource();

        float pWidth = getWidth();
        float pHeight = getHeight();

        // The background is stretched to the whole bar, whatever the bar's size.
        Sprite mRectangleButton = new Sprite(0, 0, pWidth, pHeight, mRectangButton, mVertexBufferObjectManager);
        attachChild(mRectangleButton);

        pHeight = getHeight();
        // Button width keeps the icon's aspect ratio at full bar height. With 100 by 100 regions
        // and a 100-high bar, both buttons are 100 wide.
        pWidth = (pHeight * mBackTTR.getWidth()) / mBackTTR.getHeight();

        float pX = 0, pY = 0;
        btnBack = new BaseButtonTop(pX, pY, pWidth, pHeight, mBackTTR, mVertexBufferObjectManager);
        attachChild(btnBack);
        btnBack.setmIButtonSprite(this);
        mScene.registerTouchArea(btnBack);

        pX = getWidth() - pWidth;
        btnGift = new BaseButtonTop(pX, pY, pWidth, pHeight, mGiftTTR, mVertexBufferObjectManager);
        attachChild(btnGift);
        btnGift.setmIButtonSprite(this);
        mScene.registerTouchArea(btnGift);

        addButtonMoreApps();
    }

    public void addButtonMoreApps() {
        String[] mArrApp_Str = new String[] {
                "com.dggame.goldminer2016",
                "com.dggame.brickgame2016",
                "com.dggame.eggshoot2016",
                "com.dggame.jewel.pop.puzzle.jewel2016",
                "com.block.puzzle.block2016"
        };

        float pHeight = getHeight();
        float pWidth = (pHeight * mArrApp[0].getWidth()) / mArrApp[0].getHeight();

        // The first icon starts two and a half icons left of centre so the row of five is centred.
        // For example, with width 720 and icon width 100: 360 - 50 - 200 = 110, so the icons span
        // 110 to 610 and the middle one spans 310 to 410.
        float pX_START = (getWidth() / 2) - pWidth / 2 - pWidth * 2;

        float pX = pX_START;
        float pY = 0;
        for (int i = 0; i < TOTAL_APPS; i++) {
            final int index = i;
            Sprite mSprite = new Sprite(pX, pY, pWidth, pHeight, mArrApp[i], getVertexBufferObjectManager()) {
                // isUp is true for a press that has stayed inside the icon. Dragging out or
                // releasing clears it, so no later release opens the store page without a press.
                boolean isUp = false;

                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

                    // A press shrinks the icon from 0.9 to 0.8 and arms it for opening on release.
                    if (pSceneTouchEvent.isActionDown()) {
                        animation(this, 0.9f, 0.8f);
                        isUp = true;
                    }
                    else if (pSceneTouchEvent.isActionUp()) {
                        if (this.isUp) {
                            this.isUp = false;
                            animation(this, 0.8f, 0.9f);
                            // Opens the store detail page for the package name at the same index
                            // as this icon.
                            UtilLib.showDetailApp(mMainGame, mArrApp_Str[index]);
                        }
                    }
                    else if (pSceneTouchEvent.isActionMove()) {
                        // A move within 1 pixel of an edge, or beyond it, counts as leaving the
                        // icon. The icon is scaled back to 0.9 only if it was pressed.
                        if (pTouchAreaLocalX < 1 || pTouchAreaLocalX > getWidth() - 1 || pTouchAreaLocalY < 1 || pTouchAreaLocalY > getHeight() - 1) {
                            if (this.isUp) {
                                animation(this, 0.8f, 0.9f);
                            }
                            this.isUp = false;
                        }
                    }
                    else {
                        if (pSceneTouchEvent.isActionOutside()) {

                        }
                    }

                    // Returning true consumes every touch on the icon, including the outside event
                    // that is ignored above.
                    return true;
                }
            };
            // The next icon starts where this one ends, so the icons sit edge to edge.
            pX = mSprite.getX() + pWidth;
            attachChild(mSprite);
            // 0.9 is the resting scale and matches the end value of the release animation.
            mSprite.setScale(0.9f);
            mScene.registerTouchArea(mSprite);
        }
    }

    public void animation(Rectangle mRectangle) {
        // Fades in over 1 s while, in parallel, scaling from 0.8 to 1.2 and back to 1.0 in two 0.5
        // s steps.
        AlphaModifier mAlphaModifier = new AlphaModifier(1, 0.0f, 1.0f);
        ScaleModifier mScaleModifier1 = new ScaleModifier(0.5f, 0.8f, 1.2f);
        ScaleModifier mScaleModifier2 = new ScaleModifier(0.5f, 1.2f, 1.0f);
        SequenceEntityModifier mEntityModifier = new SequenceEntityModifier(mScaleModifier1, mScaleModifier2);

        ParallelEntityModifier mParallelEntityModifier = new ParallelEntityModifier(mAlphaModifier, mEntityModifier);
        mRectangle.registerEntityModifier(mParallelEntityModifier);
    }

    public void animation(Sprite mSprite, float start, float end) {
        // Scales the sprite from start to end over 0.05 s. Press uses 0.9 to 0.8 and release uses
        // 0.8 to 0.9.
        float pDuration = 0.05f;
        ScaleModifier mScaleModifier = new ScaleModifier(pDuration, start, end);
        mSprite.registerEntityModifier(mScaleModifier);
    }

    @Override
    public Sprite onDown(Sprite mSprite) {
        return null;
    }

    @Override
    public Sprite onUp(Sprite mSprite) {
        return null;
    }

    @Override
    public Sprite onMove(Sprite mSprite) {
        return null;
    }

    @Override
    public Sprite onClick(Sprite mSprite) {

        // Both top buttons act on click; the other IButtonSprite callbacks here do nothing.
        if (mSprite == btnBack) {
            mMainGame.onBackPressed();
        }
        else if (mSprite == btnGift) {
            UtilLib.nextMyListAppOnGooglePlay(mMainGame, Config.DEVELOPER);
        }
        return null;
    }

    @Override
    public Sprite onMoveOut(Sprite mSprite) {

        return null;
    }
}
