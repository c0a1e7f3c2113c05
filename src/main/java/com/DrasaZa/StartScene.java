/*
 * Builds the game's start menu on AndEngine: it sizes the engine and camera to the display in
 * pixels, loads the menu textures, lays out eight sprites on a 720-pixel-wide design scaled to the
 * screen, and gives each one a touch handler. Those handlers open other activities, a dialog or
 * store pages. createScene reads the texture regions, so createResources must have filled them
 * first. After layout, every sprite is shrunk to scale 0 and then popped in one after another by a
 * chain of IClose callbacks. isClickButton is shared by the four large buttons: once Start or
 * Album is released it blocks them until onResume clears it.
 */
package com.DrasaZa;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import com.DrasaZa.dialog.DialogAbout;
import com.baselib.base.BaseGame;
import com.baselib.myconfig.ConfigScreen;
import com.baselib.myinterface.IClose;
import com.baselib.mylog.Log;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.color.Color;

import startapp.libs.MyLibUtil;
import startapp.libs.myinterface.IHandler;
import startapp.libs.util.UtilLib;

/**
 * @Todo:	Scene đầu tiên
 * @see BaseGame
 */
public class StartScene extends BaseGame {

	public static int PW;

	Rectangle mRectangle;
	/**
	 * These sprites are fields rather than locals because resetScaleIcon and the IClose animation
	 * chain reach them after createScene returns.
	 */
	Sprite btnStart_SP;
	Sprite btnAlbum_SP;
	Sprite btnMore_SP;
	Sprite btnRate_SP;
	Sprite btnHeart_SP;
	Sprite btnSetting_SP;
	Sprite btnGift_SP;
	Sprite txtArt_SP;

	/**
	 * While true, the Start, Album, More and Rate handlers return false without handling the
	 * event. Only Start and Album set it; createScene and onResume clear it.
	 */
	boolean isClickButton;

	// Cho biết thước của ADMOB
	float PH_ADMOB = 0;

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		MyFile.ini(this);

		// Khởi tạo Startapp và hiển thị splash
		MyLibUtil.iniStartapp(this, Config.keyStartapp, true);
		MyLibUtil.showSplashStartapp(this, pSavedInstanceState);

	}

	@Override
	protected void onSetContentView() {
		super.onSetContentView();
		addBanner3DStarapp(Config.keyStartapp);
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		this.setMultiTouch(true);

		this.mHud = new HUD();

		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();

		// Camera, resolution policy and every layout value in createScene use this raw pixel size,
		// so one scene unit equals one screen pixel.
		ConfigScreen.SCREENHEIGHT = display.getHeight();
		ConfigScreen.SCREENWIDTH = display.getWidth();

		Log.e("", "ConfigScreen.SCREENWIDTH = " + ConfigScreen.SCREENWIDTH + " ConfigScreen.SCREENHEIGHT = " + ConfigScreen.SCREENHEIGHT);

		this.mCamera = new Camera(0, 0, ConfigScreen.SCREENWIDTH,
				ConfigScreen.SCREENHEIGHT);

		// Giving the ratio policy the display's own width and height means the kept aspect ratio
		// matches the screen, so the surface fills it.
		ConfigScreen.mRatioResolutionPolicy = new RatioResolutionPolicy(
				ConfigScreen.SCREENWIDTH, ConfigScreen.SCREENHEIGHT);
		// Màn hình quay danh
		ConfigScreen.mScreenOrientation = ScreenOrientation.PORTRAIT_FIXED;

		// Cài đặt màn hình
		mEngineOptions = new EngineOptions(true, ConfigScreen.mScreenOrientation,
				ConfigScreen.mRatioResolutionPolicy, mCamera);
		// Cho phép âm thanh
		mEngineOptions.getAudioOptions().setNeedsSound(true);
		// Cho phép nhạc nền
		mEngineOptions.getAudioOptions().setNeedsMusic(true);
		// Cho phép nhiều chạm cùng lúc
		mEngineOptions.getTouchOptions().setNeedsMultiTouch(isMultiTouch);
		mEngineOptions.getRenderOptions().setDithering(true);
		mEngineOptions.getRenderOptions().setMultiSampling(true);

		Log.e("", "onCreateEngineOptions");
		return mEngineOptions;
	}

	@Override
	public void createScene() {
		// Set thước của ADMOB
		PH_ADMOB = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
				this.getResources().getDisplayMetrics());

		isClickButton = false;

		// With binding on, move and up events keep going to the sprite that got the down even
		// after the finger leaves it. That is why the move branches below can see local
		// coordinates outside the sprite and cancel the press. Front-to-back traversal lets the
		// top-most area answer first.
		mainScene.setTouchAreaBindingOnActionDownEnabled(true);
		mainScene.setOnAreaTouchTraversalFrontToBack();

		// A full-screen transparent rectangle is the parent of every menu sprite, so the whole
		// menu hangs from one node.
		mRectangle = new Rectangle(0, 0, ConfigScreen.SCREENWIDTH,
				ConfigScreen.SCREENHEIGHT, getVertexBufferObjectManager());
		mRectangle.setColor(Color.TRANSPARENT);
		mainScene.attachChild(mRectangle);

		Sprite bg_SP = new Sprite(0, 0, bg, getVertexBufferObjectManager());
		bg_SP.setWidth(ConfigScreen.SCREENWIDTH);
		bg_SP.setHeight(ConfigScreen.SCREENHEIGHT);
		mRectangle.attachChild(bg_SP);


		// Widths scale from a 720-pixel design width, and heights keep the texture's aspect. For
		// example, on a 1080-wide screen txtArt (591x223) becomes 886.5 x 334.5, centred at x =
		// 540 - 443.25 = 96.75, with y = 334.5 / 3 = 111.5.
		float pWidth = ConfigScreen.SCREENWIDTH * txtArt.getWidth() / 720f;
		float pHeight = txtArt.getHeight() * pWidth / txtArt.getWidth();
		float pX = ConfigScreen.SCREENWIDTH / 2 - pWidth / 2;
		float pY = pHeight / 3;


		txtArt_SP = new Sprite(pX, pY, pWidth, pHeight, txtArt, getVertexBufferObjectManager()) {
			
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// The title opens the developer's list on the first down. There is no press
				// animation and no isClickButton check.
				if (pSceneTouchEvent.isActionDown()) {
					UtilLib.nextMyListAppOnGooglePlay(StartScene.this, Config.DEVELOPER);
				}
				return true;
			}
		};
		mRectangle.attachChild(txtArt_SP);
		mainScene.registerTouchArea(txtArt_SP);


		// A 64-pixel icon becomes 96 px at width 1080. x = 1080 - 96 - 48 = 936 leaves half an
		// icon of margin on the right. y puts the row two icon heights above the banner strip.
		pWidth = ConfigScreen.SCREENWIDTH * btnSetting.getWidth() / 720f;
		pHeight = btnSetting.getHeight() * pWidth / btnSetting.getWidth();
		pX = ConfigScreen.SCREENWIDTH - pWidth - pWidth / 2;
		pY = ConfigScreen.SCREENHEIGHT - PH_ADMOB - pHeight * 2;


		btnSetting_SP = new Sprite(pX, pY, pWidth, pHeight, btnSetting, getVertexBufferObjectManager()) {

			// isUp records that a press began on this sprite and was not cancelled. The action
			// only runs on an up that arrives while it is still true.
			boolean isUp = false;
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					setScale(0.8f);
					isUp = true;
				} else if (pSceneTouchEvent.isActionUp()) {
					setScale(1);
					if (isUp) {
						isUp = false;
						MyLibUtil.handlerDoWork(new IHandler() {

							@Override
							public void doWork() {
								DialogAbout mDialogAbout = new DialogAbout(StartScene.this);
								mDialogAbout.show();
							}
						});
					}
				}
				else if (pSceneTouchEvent.isActionMove()) {
					// A point within 1 px of the edge counts as outside. Leaving the sprite
					// restores its scale and clears isUp, so the later release does nothing.
					if (pTouchAreaLocalX < 1//
							|| pTouchAreaLocalX > getWidth() - 1//
							|| pTouchAreaLocalY < 1//
							|| pTouchAreaLocalY > getHeight() - 1) {

						setScale(1);
						isUp = false;
					}
				}
				else if (pSceneTouchEvent.isActionOutside()) {

				}
				return true;
			}
		};
		mainScene.registerTouchArea(btnSetting_SP);
		mRectangle.attachChild(btnSetting_SP);


		// The gift icon reuses the settings size and row and sits left of it with a gap of one
		// sixth of an icon. Example: 936 - 96 - 16 = 824. The heart follows the same way at 824 -
		// 112 = 712.
		pX = btnSetting_SP.getX() - pWidth - pWidth / 6;


		btnGift_SP = new Sprite(pX, pY, pWidth, pHeight, btnGift, getVertexBufferObjectManager()) {

			boolean isUp = false;
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					setScale(0.8f);
					isUp = true;
				} else if (pSceneTouchEvent.isActionUp()) {
					setScale(1);
					if (isUp) {
						isUp = false;
						UtilLib.nextMyListAppOnGooglePlay(StartScene.this, Config.DEVELOPER);
					}
				}
				else if (pSceneTouchEvent.isActionMove()) {
					if (pTouchAreaLocalX < 1//
							|| pTouchAreaLocalX > getWidth() - 1//
							|| pTouchAreaLocalY < 1//
							|| pTouchAreaLocalY > getHeight() - 1) {

						setScale(1);
						isUp = false;
					}
				}
				else if (pSceneTouchEvent.isActionOutside()) {

				}
				return true;
			}
		};
		mainScene.registerTouchArea(btnGift_SP);
		mRectangle.attachChild(btnGift_SP);


		pX = btnGift_SP.getX() - pWidth - pWidth / 6;

		btnHeart_SP = new Sprite(pX, pY, pWidth, pHeight, btnHeart, getVertexBufferObjectManager()) {

			boolean isUp = false;
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					setScale(0.8f);
					isUp = true;
				} else if (pSceneTouchEvent.isActionUp()) {
					setScale(1);
					if (isUp) {
						isUp = false;
						UtilLib.showDetailApp(StartScene.this, getPackageName());
					}
				}
				else if (pSceneTouchEvent.isActionMove()) {
					if (pTouchAreaLocalX < 1//
							|| pTouchAreaLocalX > getWidth() - 1//
							|| pTouchAreaLocalY < 1//
							|| pTouchAreaLocalY > getHeight() - 1) {

						setScale(1);
						isUp = false;
					}
				}
				else if (pSceneTouchEvent.isActionOutside()) {

				}
				return true;
			}
		};
		mainScene.registerTouchArea(btnHeart_SP);
		mRectangle.attachChild(btnHeart_SP);


		// pHeight here is still the small icon height, so DISTANCE is the gap from the title's
		// bottom to the top of the small icon row. Example: 1920 - 446 - 150 - 192 = 1132 on a
		// 1080x1920 screen at density 3.0. getY and getHeight ignore scale, and resetScaleIcon
		// runs later anyway.
		final float DISTANCE = ConfigScreen.SCREENHEIGHT
				- (txtArt_SP.getY() + txtArt_SP.getHeight()) - PH_ADMOB
				- pHeight * 2;
		final float pY_Start = (txtArt_SP.getY() + txtArt_SP.getHeight());

		pWidth = ConfigScreen.SCREENWIDTH * btnStart.getWidth() / 720f;
		pHeight = btnStart.getHeight() * pWidth / btnStart.getWidth();
		// A 234-pixel button becomes 351 px. Start is centred on a quarter of the width, x = 270 -
		// 175.5 = 94.5. Its centre sits a quarter of DISTANCE below the title, y = 283 + 446 -
		// 175.5 = 553.5.
		pX = ConfigScreen.SCREENWIDTH / 4 - pWidth / 2;
		pY = DISTANCE / 4 + pY_Start - pHeight / 2;

		btnStart_SP = new Sprite(pX, pY, pWidth, pHeight, btnStart, getVertexBufferObjectManager()) {
			
			boolean isUp = false;
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// Returning false while blocked leaves the event unconsumed, so another touch area
				// may take it.
				if (!isClickButton) {
					if (pSceneTouchEvent.isActionDown()) {
						animation(this, 1f, 0.8f);
						isUp = true;
					} else if (pSceneTouchEvent.isActionUp()) {
						if (isUp) {
							isUp = false;
							// The flag is set before the activity starts, so a second tap during
							// the switch is ignored until onResume.
							isClickButton = true;
							animation(this, 0.8f, 1f);
							nextMainGame();
						}
					}
					else if (pSceneTouchEvent.isActionMove()) {
						if (pTouchAreaLocalX < 1//
								|| pTouchAreaLocalX > getWidth() - 1//
								|| pTouchAreaLocalY < 1//
								|| pTouchAreaLocalY > getHeight() - 1) {

							if (isUp) {
								animation(this, 0.8f, 1f);
							}
							isUp = false;
						}
					}
					else if (pSceneTouchEvent.isActionOutside()) {

					}
					return true;

				} else {
					return false;
				}
			}
		};
		mainScene.registerTouchArea(btnStart_SP);
		mRectangle.attachChild(btnStart_SP);

		pWidth = ConfigScreen.SCREENWIDTH * btnAlbum.getWidth() / 720f;
		pHeight = btnAlbum.getHeight() * pWidth / btnAlbum.getWidth();
		// Album reuses Start's pY, so both sit on one row. It is centred on three quarters of the
		// width: 540 + 270 - 175.5 = 634.5.
		pX = ConfigScreen.SCREENWIDTH / 2 + ConfigScreen.SCREENWIDTH / 4 - pWidth / 2;


		btnAlbum_SP = new Sprite(pX, pY, pWidth, pHeight, btnAlbum, getVertexBufferObjectManager()) {

			boolean isUp = false;
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (!isClickButton) {
					if (pSceneTouchEvent.isActionDown()) {
						animation(this, 1f, 0.8f);
						isUp = true;
					} else if (pSceneTouchEvent.isActionUp()) {
						if (isUp) {
							isUp = false;
							isClickButton = true;
							animation(this, 0.8f, 1f);
							nextMyPhoto();
						}
					}
					else if (pSceneTouchEvent.isActionMove()) {
						if (pTouchAreaLocalX < 1//
								|| pTouchAreaLocalX > getWidth() - 1//
								|| pTouchAreaLocalY < 1//
								|| pTouchAreaLocalY > getHeight() - 1) {

							if (isUp) {
								animation(this, 0.8f, 1f);
							}
							isUp = false;
						}
					}
					else if (pSceneTouchEvent.isActionOutside()) {

					}
					return true;
				} else {
					return false;
				}


			}
		};
		mainScene.registerTouchArea(btnAlbum_SP);
		mRectangle.attachChild(btnAlbum_SP);


		// More shares Start's column, and Rate shares Album's. The second row is centred three
		// quarters of DISTANCE below the title: 566 + 446 + 283 - 175.5 = 1119.5 in the same
		// example. pWidth and pHeight are still Album's.
		pX = btnStart_SP.getX();
		pY = DISTANCE / 2 + pY_Start + DISTANCE / 4 - pHeight / 2;
		
		btnMore_SP = new Sprite(pX, pY, pWidth, pHeight, btnMore, getVertexBufferObjectManager()) {

			boolean isUp = false;
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (!isClickButton) {
					if (pSceneTouchEvent.isActionDown()) {
						animation(this, 1f, 0.8f);
						isUp = true;
					} else if (pSceneTouchEvent.isActionUp()) {
						setScale(1);
						// Unlike Start and Album, More and Rate do not set isClickButton, so the
						// menu stays usable after they open the store.
						if (isUp) {
							isUp = false;
							animation(this, 0.8f, 1f);
							UtilLib.nextMyListAppOnGooglePlay(StartScene.this, Config.DEVELOPER);
						}

					}
					else if (pSceneTouchEvent.isActionMove()) {
						if (pTouchAreaLocalX < 1//
								|| pTouchAreaLocalX > getWidth() - 1//
								|| pTouchAreaLocalY < 1//
								|| pTouchAreaLocalY > getHeight() - 1) {

							if (isUp) {
								animation(this, 0.8f, 1f);
							}
							isUp = false;
						}
					}
					else if (pSceneTouchEvent.isActionOutside()) {

					}
					return true;
				} else {
					return false;
				}
			}
		};
		mainScene.registerTouchArea(btnMore_SP);
		mRectangle.attachChild(btnMore_SP);


		pX = btnAlbum_SP.getX();
		btnRate_SP = new Sprite(pX, pY, pWidth, pHeight, btnRate, getVertexBufferObjectManager()) {

			boolean isUp = false;
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (!isClickButton) {
					if (pSceneTouchEvent.isActionDown()) {
						animation(this, 1f, 0.8f);
						isUp = true;

					} else if (pSceneTouchEvent.isActionUp()) {
						setScale(1);
						if (isUp) {
							isUp = false;
							animation(this, 0.8f, 1f);
							UtilLib.showDetailApp(StartScene.this, getPackageName());
						}
					}
					else if (pSceneTouchEvent.isActionMove()) {
						if (pTouchAreaLocalX < 1//
								|| pTouchAreaLocalX > getWidth() - 1//
								|| pTouchAreaLocalY < 1//
								|| pTouchAreaLocalY > getHeight() - 1) {

							if (isUp) {
								animation(this, 0.8f, 1f);
							}
							isUp = false;
						}
					}
					else if (pSceneTouchEvent.isActionOutside()) {

					}
					return true;
				} else {
					return false;
				}


			}
		};
		mainScene.registerTouchArea(btnRate_SP);
		mRectangle.attachChild(btnRate_SP);

		// Hiding every sprite here, before the timer starts, keeps each one invisible until the
		// chain reaches it.
		resetScaleIcon();
		// The Timer runs its one task on its own thread after 500 ms, then ends. The task hands the
		// first step of the icon chain to the update thread, which runs the entity modifiers.
		final Timer mTimer = new Timer();
		mTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				mTimer.cancel();
				runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						animationIcon(txtArt_SP, mIClose_Start);
					}
				});
			}
		}, 500);

	}

	// Chuỗi animation: mỗi icon hiện xong sẽ gọi icon tiếp theo
	IClose mIClose_Start = new IClose() {
		@Override
		public void onClose() {
			animationIcon(btnStart_SP, mIClose_Album);
		}
	};

	IClose mIClose_Album = new IClose() {
		@Override
		public void onClose() {
			animationIcon(btnAlbum_SP, mIClose_More);
		}
	};

	IClose mIClose_More = new IClose() {
		@Override
		public void onClose() {
			animationIcon(btnMore_SP, mIClose_Rate);
		}
	};

	IClose mIClose_Rate = new IClose() {
		@Override
		public void onClose() {
			animationIcon(btnRate_SP, mIClose_Menu);
		}
	};

	/**
	 * The chain order is title, Start, Album, More, Rate, settings, gift, heart. At 0.3 s each,
	 * the eight steps take 2.4 s after the 500 ms delay.
	 */
	IClose mIClose_Menu = new IClose() {
		@Override
		public void onClose() {
			animationIcon(btnSetting_SP, mIClose_Gift);
		}
	};

	IClose mIClose_Gift = new IClose() {
		@Override
		public void onClose() {
			animationIcon(btnGift_SP, mIClose_Heart);
		}
	};

	IClose mIClose_Heart = new IClose() {
		@Override
		public void onClose() {
			// Passing null ends the chain, because animationIcon only calls a non-null callback.
			animationIcon(btnHeart_SP, null);
		}
	};

	public void resetScaleIcon() {
		txtArt_SP.setScale(0);
		btnStart_SP.setScale(0);
		btnAlbum_SP.setScale(0);
		btnMore_SP.setScale(0);
		btnRate_SP.setScale(0);
		btnSetting_SP.setScale(0);
		btnGift_SP.setScale(0);
		btnHeart_SP.setScale(0);
	}

	/**
	 * Grows the sprite from scale 0 to 1 over 0.3 s. When the modifier finishes, it calls mIClose,
	 * which starts the next sprite's animation, so only one sprite animates at a time.
	 */
	public void animationIcon(Sprite mSprite, IClose mIClose) {
		float pDuration = 0.3f;
		ScaleModifier mScaleModifier = new ScaleModifier(pDuration, 0, 1) {

			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				if(mIClose != null) {
					mIClose.onClose();
				}
			}
		};

		mSprite.registerEntityModifier(mScaleModifier);
	}
	

	/**
	 * Quick 0.05 s scale change used as press feedback on the large buttons: 1 to 0.8 on down, 0.8
	 * to 1 on release or cancel.
	 */
	public void animation(Sprite mSprite, float start, float end) {
		float pDuration = 0.05f;
		ScaleModifier mScaleModifier = new ScaleModifier(pDuration, start, end);

		mSprite.registerEntityModifier(mScaleModifier);
	}


	/**
	 * Runs on first start and whenever this activity comes back from SelectFrame or MyPhoto.
	 * Clearing the flag here is what lets the large buttons respond again.
	 */
	@Override
	public void onResume() {
		super.onResume();
		isClickButton = false;
	}

	ArrayList<BitmapTextureAtlas> mListBitmapTextureAtlas;
	ProgressDialog mProgressDialog;
	ITextureRegion bg;
	ITextureRegion btnStart;
	ITextureRegion btnAlbum;
	ITextureRegion btnMore;
	ITextureRegion btnRate;
	ITextureRegion btnGift;
	ITextureRegion btnHeart;
	ITextureRegion btnSetting;
	ITextureRegion txtArt;

	ITextureRegion bgApp;

	/**
	 * createScene divides each region's width by 720, the width given for bg here, so these sizes
	 * set every button's share of the screen. The settings sprite uses btnMenu.png.
	 */
	@Override
	public void createResources() {

		String pAssetPath = "menu/";

		mListBitmapTextureAtlas= new ArrayList<>();
		bg = loadTextureRegion(pAssetPath, "bg.png", 720, 1280, mListBitmapTextureAtlas);
		btnStart = loadTextureRegion(pAssetPath, "btnStart.png", 234, 234, mListBitmapTextureAtlas);
		btnAlbum = loadTextureRegion(pAssetPath, "btnAlbum.png", 234, 234, mListBitmapTextureAtlas);
		btnMore = loadTextureRegion(pAssetPath, "btnMore.png", 234, 234, mListBitmapTextureAtlas);
		btnRate = loadTextureRegion(pAssetPath, "btnRate.png", 234, 234, mListBitmapTextureAtlas);
		btnSetting = loadTextureRegion(pAssetPath, "btnMenu.png", 64, 64, mListBitmapTextureAtlas);
		btnGift = loadTextureRegion(pAssetPath, "btnGift.png", 64, 64, mListBitmapTextureAtlas);
		btnHeart = loadTextureRegion(pAssetPath, "btnHeart.png", 64, 64, mListBitmapTextureAtlas);

		txtArt = loadTextureRegion(pAssetPath, "txtArt.png", 591, 223, mListBitmapTextureAtlas);
	}

	public void nextMainGame() {
		// Starting the activity without finishing this one keeps the menu on the back stack, and
		// onResume re-enables the buttons when the user returns.
		Intent mIntent = new Intent(this, SelectFrame.class);
		startActivity(mIntent);
	}

	public void nextMyPhoto() {
		
		// A Startapp full banner is requested just before MyPhoto opens. The 2 is passed to the
		// library as is.
		MyLibUtil.showStartappFullBannerRandom(this, 2);
		Intent mIntent = new Intent(this, MyPhoto.class);
		startActivity(mIntent);
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed() is not called, so the default back handling does not run here.
		// Whatever happens on back is left entirely to this library call.
		MyLibUtil.showStartappFullBannerFinishActivity(this);
	}

}
