/*
 * Runs the frame editor. It decodes the frame asset named by the launching intent, then lays out
 * the scene in bands: the top bar, three stacked layers in the work area and the bottom bar. A
 * photo from the camera or gallery arrives through onActivityResult, and setItemEditor fits it
 * into the work area, swaps it in and hands it to the tools bar. capture redraws the photo with
 * the sprite's transform and then the tinted frame onto a Canvas, and writes a PNG. The dialogs
 * are built inside IHandler callbacks passed to MyLibUtil.handlerDoWork.
 */
package com.DrasaZa;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.DrasaZa.components.RectangleBottom;
import com.DrasaZa.components.RectangleClip;
import com.DrasaZa.components.RectangleFrame;
import com.DrasaZa.components.RectangleOver;
import com.DrasaZa.components.RectangleTop;
import com.baselib.base.BaseGame;
import com.baselib.myconfig.ConfigScreen;
import com.baselib.mylog.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.IEntity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import startapp.libs.MyLibUtil;
import startapp.libs.myinterface.IHandler;

/**
 * The editor: the top bar, the work area (the photo under the chosen frame, and the overlay
 * layer) and the bottom bar.
 */
public class MainGame extends BaseGame {
	/**
	 * Intent key for the frame's asset path; SelectFrame fills it with "frame/" plus the asset
	 * name.
	 */
	public static final String EXTRA_FRAME = "frame";
	/**
	 * Request code for both camera and gallery; onActivityResult ignores any other request.
	 */
	static final int REQUEST_IMAGE = 1;

	public RectangleTop mRectangleTop;
	public RectangleBottom mRectangleBottom;
	public RectangleClip mRectangleClip;
	public RectangleFrame mRectangleFrame;
	public RectangleOver mRectangleOver;
	public ItemEditor mItemEditor;
	/**
	 * Decoded once in createResources; it feeds both the frame sprite through reLoad and the frame
	 * drawn by capture.
	 */
	public Bitmap mBitmapFrame;

	@Override
	public EngineOptions onCreateEngineOptions() {
		// StartScene has read the screen's pixel sizes; one scene unit is one pixel here too.
		mCamera = new Camera(0, 0, ConfigScreen.SCREENWIDTH, ConfigScreen.SCREENHEIGHT);
		// The first argument, true, asks AndEngine for full screen.
		mEngineOptions = new EngineOptions(true, ConfigScreen.mScreenOrientation,
				ConfigScreen.mRatioResolutionPolicy, mCamera);
		return mEngineOptions;
	}

	@Override
	public void createResources() {
		// try-with-resources closes the asset stream. A read failure becomes an unchecked
		// exception, because the editor cannot run without its frame.
		try (InputStream mInputStream = getAssets().open(getIntent().getStringExtra(EXTRA_FRAME))) {
			mBitmapFrame = BitmapFactory.decodeStream(mInputStream);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void createScene() {
		// After a down, the rest of that gesture goes to the same area even outside it, so
		// BaseButton can see a move past its edge and still get the up.
		mainScene.setTouchAreaBindingOnActionDownEnabled(true);
		// Areas are tried from the front, so the bars and the overlay get touches before the photo
		// beneath them.
		mainScene.setOnAreaTouchTraversalFrontToBack();

		float pWidth = ConfigScreen.SCREENWIDTH;
		// Both bars are as high as their 720x100 art at the screen's width.
		float pHeightBar = pWidth * 100 / 720f;
		// The work area takes what is left: on a 1080x1920 screen that is 1920 - 300 = 1620 px.
		float pHeight = ConfigScreen.SCREENHEIGHT - pHeightBar * 2;
		VertexBufferObjectManager v = getVertexBufferObjectManager();

		// Clip, frame and overlay share one rectangle and are stacked by attach order.
		mRectangleTop = new RectangleTop(this, mainScene, 0, 0, pWidth, pHeightBar, v);
		mRectangleClip = new RectangleClip(this, mainScene, 0, pHeightBar, pWidth, pHeight, v);
		mRectangleFrame = new RectangleFrame(this, mainScene, 0, pHeightBar, pWidth, pHeight, v);
		mRectangleOver = new RectangleOver(this, mainScene, 0, pHeightBar, pWidth, pHeight, v);
		// The overlay starts hidden; clickButtonOverlay toggles it.
		mRectangleOver.setVisible(false);
		mRectangleBottom = new RectangleBottom(this, mainScene, 0, pHeightBar + pHeight, pWidth, pHeightBar, v);

		// Attach order is draw order: the photo (a child of the clip) under the frame, then the
		// overlay, with the bars attached around them.
		mainScene.attachChild(mRectangleTop);
		mainScene.attachChild(mRectangleClip);
		mainScene.attachChild(mRectangleFrame);
		mainScene.attachChild(mRectangleOver);
		mainScene.attachChild(mRectangleBottom);
		// The frame texture is loaded only after every layer exists.
		mRectangleFrame.reLoad(mBitmapFrame);
	}

	public void removeEntity(final IEntity pEntity) {
		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				// Detaching runs on the engine's update thread, so the child list is not changed
				// while the engine walks it.
				pEntity.detachSelf();
			}
		});
	}

	public void nextSelectFrame() {
		startActivity(new Intent(this, SelectFrame.class));
		// Finishing keeps back from returning to this editor.
		finish();
	}

	// Shows the overlay layer if hidden, hides it if shown; true when it now shows
	public boolean clickButtonOverlay() {
		mRectangleOver.setVisible(!mRectangleOver.isVisible());
		return mRectangleOver.isVisible();
	}

	public void showDialogChooseImage() {
		MyLibUtil.handlerDoWork(new IHandler() {
			@Override
			public void doWork() {
				new AlertDialog.Builder(MainGame.this).setItems(R.array.choose_image,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface pDialog, int pWhich) {
								// 0 is the camera, 1 the gallery
								Intent mIntent = (pWhich == 0) ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
										: new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
								// Camera and gallery share one request code; onActivityResult
								// tells them apart by whether the result carries a Uri.
								startActivityForResult(mIntent, REQUEST_IMAGE);
							}
						}).show();
			}
		});
	}

	@Override
	protected void onActivityResult(int pRequestCode, int pResultCode, Intent pData) {
		super.onActivityResult(pRequestCode, pResultCode, pData);
		// A cancelled pick or another request leaves the current photo as it is.
		if (pRequestCode != REQUEST_IMAGE || pResultCode != RESULT_OK) {
			return;
		}
		// The gallery hands back a Uri, the camera a small Bitmap
		Bitmap mBitmap = null;
		if (pData.getData() == null) {
			mBitmap = (Bitmap) pData.getExtras().get("data");
		} else {
			try (InputStream mInputStream = getContentResolver().openInputStream(pData.getData())) {
				mBitmap = BitmapFactory.decodeStream(mInputStream);
			} catch (IOException e) {
				Log.e("onActivityResult", e.toString());
			}
		}
		// decodeStream returns null for data it cannot decode, and a read error leaves null too;
		// the previous photo then stays.
		if (mBitmap != null) {
			setItemEditor(mBitmap);
		}
	}

	// The photo fits the work area, centred, and takes the place of the previous one
	void setItemEditor(Bitmap pBitmap) {
		// The old sprite stops taking touches at once; its detach is only queued on the update
		// thread.
		if (mItemEditor != null) {
			mainScene.unregisterTouchArea(mItemEditor);
			removeEntity(mItemEditor);
		}
		// Fit-inside scale: a 4000x3000 photo in a 1080x1620 area gives min(0.27, 0.54) = 0.27, so
		// 1080x810.
		float pScale = Math.min(mRectangleClip.getWidth() / pBitmap.getWidth(),
				mRectangleClip.getHeight() / pBitmap.getHeight());
		float pWidth = pBitmap.getWidth() * pScale;
		float pHeight = pBitmap.getHeight() * pScale;
		// Positions are relative to the clip; the example centres at x 0, y (1620 - 810) / 2 =
		// 405.
		mItemEditor = new ItemEditor(this, (mRectangleClip.getWidth() - pWidth) / 2,
				(mRectangleClip.getHeight() - pHeight) / 2, pWidth, pHeight, pBitmap);
		mRectangleClip.attachChild(mItemEditor);
		mainScene.registerTouchArea(mItemEditor);
		// The tools bar is pointed at the new sprite before it is shown, so its zoom, turn and
		// flip act on this photo.
		mRectangleBottom.mRectangleToolsSprite.mItemEditor = mItemEditor;
		mRectangleBottom.mRectangleToolsSprite.showRectang();
	}

	public void createDialogChangeColorGridFrame() {
		MyLibUtil.handlerDoWork(new IHandler() {
			@Override
			public void doWork() {
				final String[] mArrColor = getResources().getStringArray(R.array.colors_frame);
				new AlertDialog.Builder(MainGame.this).setItems(mArrColor, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface pDialog, int pWhich) {
						// parseColor throws IllegalArgumentException on a string it cannot read,
						// so each entry in R.array.colors_frame must be a colour such as
						// "#FF8000".
						int mColor = Color.parseColor(mArrColor[pWhich]);
						// The engine takes channels from 0 to 1: "#FF8000" becomes 1, 0.502, 0.
						mRectangleFrame.mSprite.setColor(Color.red(mColor) / 255f, Color.green(mColor) / 255f,
								Color.blue(mColor) / 255f);
					}
				}).show();
			}
		});
	}

	/**
	 * Draws the work area as it stands, the photo and then the tinted frame, into a PNG named
	 * pName in MyFile's folder. pType "SAVE" then tells where it went, "SHARE" shares it.
	 */
	public void capture(String pName, String pType, Object pX, Object pY) {
		float pWidth = mRectangleClip.getWidth();
		float pHeight = mRectangleClip.getHeight();
		// The output is the work area's size, truncated to whole pixels.
		Bitmap mBitmap = Bitmap.createBitmap((int) pWidth, (int) pHeight, Bitmap.Config.ARGB_8888);
		Canvas mCanvas = new Canvas(mBitmap);
		// Bitmap filtering smooths the photo and frame when they are scaled.
		Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
		// With no photo yet, the PNG holds only the frame.
		if (mItemEditor != null) {
			float pHalfWidth = mItemEditor.getWidth() / 2;
			float pHalfHeight = mItemEditor.getHeight() / 2;
			mCanvas.save();
			// The engine scales and turns a sprite about its centre
			mCanvas.translate(mItemEditor.getX() + pHalfWidth, mItemEditor.getY() + pHalfHeight);
			mCanvas.rotate(mItemEditor.getRotation());
			// A flip is a negative scale: a horizontal flip at zoom 1.5 scales by -1.5, 1.5.
			mCanvas.scale(mItemEditor.getScaleX() * (mItemEditor.isFlippedHorizontal() ? -1 : 1),
					mItemEditor.getScaleY() * (mItemEditor.isFlippedVertical() ? -1 : 1));
			// The photo is drawn into its unscaled size centred on the new origin; the transform
			// above supplies its zoom, turn and flip.
			mCanvas.drawBitmap(mItemEditor.mBitmap, null,
					new RectF(-pHalfWidth, -pHalfHeight, pHalfWidth, pHalfHeight), mPaint);
			// Restoring drops the photo's transform before the frame is drawn.
			mCanvas.restore();
		}
		org.andengine.util.color.Color mTint = mRectangleFrame.mSprite.getColor();
		// LightingColorFilter multiplies each channel by the tint: an untinted white frame (1, 1,
		// 1) stays as it is, and 0.5 becomes 127 of 255.
		mPaint.setColorFilter(new LightingColorFilter(Color.rgb((int) (mTint.getRed() * 255),
				(int) (mTint.getGreen() * 255), (int) (mTint.getBlue() * 255)), 0));
		// The frame is stretched over the whole work area, as its sprite is.
		mCanvas.drawBitmap(mBitmapFrame, null, new RectF(0, 0, pWidth, pHeight), mPaint);

		// MyFile.mFolder must have been set by MyFile.ini before this runs.
		File mFile = new File(MyFile.mFolder, pName);
		try (FileOutputStream mFileOutputStream = new FileOutputStream(mFile)) {
			// The quality argument has no effect on PNG, which is lossless.
			mBitmap.compress(Bitmap.CompressFormat.PNG, 100, mFileOutputStream);
		} catch (IOException e) {
			Log.e("capture", e.toString());
			// If writing fails, neither the toast nor the share follows.
			return;
		}
		// Any other pType still writes the file but shows nothing.
		if ("SAVE".equals(pType)) {
			Toast.makeText(this, getString(R.string.saved, mFile.getPath()), Toast.LENGTH_LONG).show();
		} else if ("SHARE".equals(pType)) {
			Intent mIntent = new Intent(Intent.ACTION_SEND).setType("image/png")
					.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(mFile));
			startActivity(Intent.createChooser(mIntent, getString(R.string.share)));
		}
	}
}
