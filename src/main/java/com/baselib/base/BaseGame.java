/*
 * Bridges AndEngine's SimpleBaseGameActivity to subclasses. The engine's onCreateResources calls
 * createResources, and onCreateScene makes mainScene before calling createScene. The content view
 * becomes a FrameLayout holding the engine's render view with a banner holder over its bottom
 * edge. loadTextureRegion loads one asset into its own atlas.
 */
package com.baselib.base;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.bitmap.BitmapTextureFormat;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.SimpleBaseGameActivity;

import startapp.libs.MyLibUtil;

/**
 * Base of the engine's activities: subclasses load in createResources and lay out mainScene in
 * createScene.
 */
public abstract class BaseGame extends SimpleBaseGameActivity {
	public HUD mHud;
	public Camera mCamera;
	public EngineOptions mEngineOptions;
	public boolean isMultiTouch;
	/**
	 * Set in onCreateScene, so it is null until the engine asks for the scene.
	 */
	public Scene mainScene;

	// Holds the banner over the bottom of the engine's view
	LinearLayout mLayoutAdmob;

	public void setMultiTouch(boolean pMultiTouch) {
		isMultiTouch = pMultiTouch;
	}

	public abstract void createResources();

	public abstract void createScene();

	@Override
	protected void onCreateResources() {
		createResources();
	}

	@Override
	protected Scene onCreateScene() {
		// The scene exists before createScene so that subclasses attach their entities to it.
		mainScene = new Scene();
		createScene();
		return mainScene;
	}

	public ITextureRegion loadTextureRegion(String pAssetPath, String pFileName, int pWidth, int pHeight,
			ArrayList<BitmapTextureAtlas> pList) {
		// Each asset gets its own atlas sized by the caller, with the image at 0,0.
		BitmapTextureAtlas mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(), pWidth, pHeight,
				BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR);
		ITextureRegion mITextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				mBitmapTextureAtlas, this, pAssetPath + pFileName, 0, 0);
		mBitmapTextureAtlas.load();
		// pList receives each loaded atlas; the region stays tied to it.
		pList.add(mBitmapTextureAtlas);
		return mITextureRegion;
	}

	@Override
	protected void onSetContentView() {
		FrameLayout mFrameLayout = new FrameLayout(this);
		// The render view is the frame's first child; AppDriver.engineView reads child 0 to reach
		// it.
		mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine);
		mFrameLayout.addView(mRenderSurfaceView);
		mLayoutAdmob = new LinearLayout(this);
		// A generated id is needed because MyLibUtil.addStartappBanner3D is given only the id.
		mLayoutAdmob.setId(View.generateViewId());
		mLayoutAdmob.setGravity(Gravity.CENTER_HORIZONTAL);
		// Added after the render view, so it draws over the engine; it spans the width, wraps its
		// height and sits at the bottom. StartSceneTest reads it as child 1.
		mFrameLayout.addView(mLayoutAdmob, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		setContentView(mFrameLayout);
	}

	public void addBanner3DStarapp(String pKey) {
		MyLibUtil.addStartappBanner3D(this, mLayoutAdmob.getId());
	}
}
