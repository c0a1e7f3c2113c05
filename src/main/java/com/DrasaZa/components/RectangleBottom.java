/*
 * The dark bottom toolbar: a background sprite, seven icon buttons and a selection highlight, with
 * a RectangleToolsSprite laid over the whole bar. Building is deferred to onAttached, where
 * textures are loaded first and the buttons are created from them. Each button is registered as a
 * scene touch area and reports back through IButtonSprite. onClick matches the sprite by reference
 * to pick the MainGame action. The overlay button also moves the shared highlight rectangle onto
 * itself or parks it at x = -1000.
 */
package com.DrasaZa.components;

import com.DrasaZa.Config;
import com.DrasaZa.MainGame;
import com.DrasaZa.base.BaseButton;
import com.DrasaZa.myinterface.IButtonSprite;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import startapp.libs.MyLibUtil;
import startapp.libs.myinterface.IHandler;
import startapp.libs.util.UtilLib;

public class RectangleBottom extends RectangleBaseNotClip implements
		IButtonSprite {
	ITextureRegion mRectangButton;
	Rectangle mRectangleSelect;
	ITextureRegion mbtnSelectFrameTTR;
	ITextureRegion mbtnOverlayTTR;
	ITextureRegion mbtnSaveTTR;
	ITextureRegion mbtnShareTTR;
	ITextureRegion mbtnGalleryTTR;
	ITextureRegion mbtnMoreTTR;
	ITextureRegion mbtnColorTTR;

	BaseButton btnFrame;
	BaseButton btnCamera;
	BaseButton btnOverlay;
	BaseButton btnSave;
	BaseButton btnShare;
	BaseButton btnColor;
	BaseButton btnMore;
	public RectangleToolsSprite mRectangleToolsSprite;

	public RectangleBottom(MainGame mMainGame, Scene mScene, float pX,
			float pY, float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(mMainGame, mScene, pX, pY, pWidth, pHeight,
				pVertexBufferObjectManager);
		// The fill is RGB (38, 41, 48) scaled to AndEngine's 0..1 color range.
		float R = 38f / 255f;
		float G = 41f / 255f;
		float B = 48f / 255f;
		this.setColor(R, G, B);
	}

	@Override
	public void loadResource() {

		// Every region is loaded from the icon_tools folder, and its atlas is added to
		// mListBitmapTextureAtlas. The icons are 100x100, and the background strip is 720x100.
		this.mbtnSelectFrameTTR = mMainGame.loadTextureRegion("icon_tools/",
				"btnFrame.png", 100, 100, mListBitmapTextureAtlas);
		this.mbtnOverlayTTR = mMainGame.loadTextureRegion("icon_tools/",
				"btnOverlays.png", 100, 100, mListBitmapTextureAtlas);
		this.mbtnSaveTTR = mMainGame.loadTextureRegion("icon_tools/",
				"btnSave.png", 100, 100, mListBitmapTextureAtlas);
		this.mbtnShareTTR = mMainGame.loadTextureRegion("icon_tools/",
				"btnShare.png", 100, 100, mListBitmapTextureAtlas);

		this.mbtnGalleryTTR = mMainGame.loadTextureRegion("icon_tools/",
				"btnGallery.png", 100, 100, mListBitmapTextureAtlas);
		this.mbtnMoreTTR = mMainGame.loadTextureRegion("icon_tools/",
				"btnMore.png", 100, 100, mListBitmapTextureAtlas);
		this.mbtnColorTTR = mMainGame.loadTextureRegion("icon_tools/",
				"btnColor.png", 100, 100, mListBitmapTextureAtlas);

		this.mRectangButton = mMainGame.loadTextureRegion("icon_tools/",
				"rectanglebuttom.png", 720, 100, mListBitmapTextureAtlas);

	}

	@Override
	public void onAttached() {
		super.onAttached();

		// The order matters: iniRectangleToolsBottom reads mbtnSelectFrameTTR and the other
		// regions, so they must be loaded first. The tools sprite is attached last, after the
		// buttons, and has the bar's full size.
		loadResource();
		iniRectangleToolsBottom();
		mRectangleToolsSprite = new RectangleToolsSprite(mMainGame, mScene, 0,
				0, this.getWidth(), this.getHeight(), mVertexBufferObjectManager);
		this.attachChild(mRectangleToolsSprite);
	}

	/**
	 * Splits the bar width into seven equal slots. Every button uses the frame icon's aspect
	 * ratio, and its size is capped at the bar height.
	 */
	public void iniRectangleToolsBottom() {
		float numberTools = 7f;
		float wToolsBottom = getWidth();
		float hToolsBottom = getHeight();

		Sprite mRectangleButton = new Sprite(0, 0, wToolsBottom,
				hToolsBottom, mRectangButton, mVertexBufferObjectManager);
		this.attachChild(mRectangleButton);

		int indexTool = 0;

		// Example: a 720x100 bar gives slots about 102.86 wide. A 100x100 icon gives hDefual =
		// 102.86, which is greater than 100, so w = h = 100.
		float wDefual = getWidth() / numberTools;
		float hDefual = wDefual
				* mbtnSelectFrameTTR.getHeight()
				/ mbtnSelectFrameTTR.getWidth();

		// shrink the buttons to fit the bar height if needed
		float w = wDefual;
		float h = hDefual;
		if (h > getHeight()) {
			w = getHeight();
			h = w * mbtnSelectFrameTTR.getHeight()
					/ mbtnSelectFrameTTR.getWidth();
		}

		// Index i centres a button in slot i-1: X = i*wDefual - wDefual/2 - w/2. Index 0 gives a
		// negative X for the highlight, but setPosition(-1000, 0) overrides it at once. For index
		// 1 in the example above, X = 102.86 - 51.43 - 50 = 1.43.
		float X = indexTool * wDefual - wDefual / 2f - w / 2f;
		float Y = getHeight() / 2f - h / 2f;
		// selection highlight, parked off-screen until a button is selected
		mRectangleSelect = new Rectangle(X, 0, w, getHeight(),
				mVertexBufferObjectManager);
		mRectangleSelect.setColor(22f / 255f, 48f / 255f, 53f / 255f);
		mRectangleSelect.setPosition(-1000, 0);
		attachChild(mRectangleSelect);

		// The slot order, left to right, is frame, gallery, color, overlay, save, share, more.
		// Adding a button requires changing numberTools to match.
		indexTool++;
		X = indexTool * wDefual - wDefual / 2f - w / 2f;
		btnFrame = new BaseButton(X, Y, w, h, mbtnSelectFrameTTR,
				mVertexBufferObjectManager);
		btnFrame.setmIButtonSprite(this);
		mScene.registerTouchArea(btnFrame);
		this.attachChild(btnFrame);

		indexTool++;
		X = indexTool * wDefual - wDefual / 2f - w / 2f;
		btnCamera = new BaseButton(X, Y, w, h, mbtnGalleryTTR,
				mVertexBufferObjectManager);
		btnCamera.setmIButtonSprite(this);
		mScene.registerTouchArea(btnCamera);
		this.attachChild(btnCamera);

		indexTool++;
		X = indexTool * wDefual - wDefual / 2f - w / 2f;
		btnColor = new BaseButton(X, Y, w, h, mbtnColorTTR,
				mVertexBufferObjectManager);
		btnColor.setmIButtonSprite(this);
		mScene.registerTouchArea(btnColor);
		this.attachChild(btnColor);

		indexTool++;
		X = indexTool * wDefual - wDefual / 2f - w / 2f;
		btnOverlay = new BaseButton(X, Y, w, h, mbtnOverlayTTR,
				mVertexBufferObjectManager);
		btnOverlay.setmIButtonSprite(this);
		mScene.registerTouchArea(btnOverlay);
		this.attachChild(btnOverlay);

		indexTool++;
		X = indexTool * wDefual - wDefual / 2f - w / 2f;
		btnSave = new BaseButton(X, Y, w, h, mbtnSaveTTR,
				mVertexBufferObjectManager);
		btnSave.setmIButtonSprite(this);
		mScene.registerTouchArea(btnSave);
		this.attachChild(btnSave);

		indexTool++;
		X = indexTool * wDefual - wDefual / 2f - w / 2f;
		btnShare = new BaseButton(X, Y, w, h, mbtnShareTTR,
				mVertexBufferObjectManager);
		btnShare.setmIButtonSprite(this);
		mScene.registerTouchArea(btnShare);
		this.attachChild(btnShare);

		indexTool++;
		X = indexTool * wDefual - wDefual / 2f - w / 2f;
		btnMore = new BaseButton(X, Y, w, h, mbtnMoreTTR,
				mVertexBufferObjectManager);
		btnMore.setmIButtonSprite(this);
		mScene.registerTouchArea(btnMore);
		this.attachChild(btnMore);

	}

	/**
	 * Press, release, move and move-out events are ignored. Only onClick acts, and every handler
	 * returns null.
	 */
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
	public Sprite onClick(final Sprite mSprite) {
		if (mSprite == btnFrame) {
			mMainGame.nextSelectFrame();
		} else if (mSprite == btnOverlay) {
			// The overlay toggle, and moving the highlight that depends on its result, both run
			// inside the IHandler given to MyLibUtil.handlerDoWork.
			MyLibUtil.handlerDoWork(new IHandler() {
				@Override
				public void doWork() {
					boolean isShow = mMainGame.clickButtonOverlay();
					if (isShow) {
						// clickButtonOverlay returning true moves the highlight to the overlay
						// button's x. It keeps its y of 0 and the full bar height.
						mRectangleSelect.setPosition(mSprite.getX(),
								mRectangleSelect.getY());
					} else {
						mRectangleSelect.setPosition(-1000,
								mRectangleSelect.getY());
					}
				}
			});
		} else if (mSprite == btnMore) {
			UtilLib.nextMyListAppOnGooglePlay(mMainGame, Config.DEVELOPER);
		} else if (mSprite == btnCamera) {
			mMainGame.showDialogChooseImage();
		} else if (mSprite == btnSave) {
			// The file name is Config.NAME_PHOTO_SAVE followed by the current epoch milliseconds
			// and .png. Save and share differ only in the "SAVE"/"SHARE" mode string.
			mMainGame.capture(Config.NAME_PHOTO_SAVE + System.currentTimeMillis()
					+ ".png", "SAVE", null, null);
		} else if (mSprite == btnShare) {
			mMainGame.capture(Config.NAME_PHOTO_SAVE + System.currentTimeMillis()
					+ ".png", "SHARE", null, null);
		} else if (mSprite == btnColor) {
			mMainGame.createDialogChangeColorGridFrame();
		}
		return null;

	}

	@Override
	public Sprite onMoveOut(Sprite mSprite) {
		return null;
	}

	/**
	 * Parks the highlight at x = -1000, the same off-screen spot used at startup and when the
	 * overlay is turned off. It can only be called after onAttached has created mRectangleSelect.
	 */
	public void hideRectangleSelect() {
		mRectangleSelect.setPosition(-1000, mRectangleSelect.getY());
	}
}
