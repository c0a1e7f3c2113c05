/*
 * Static helpers that an app's activities call to drive the StartApp ad SDK, a shared loading
 * dialog and main-thread work. iniStartapp initializes the SDK and creates one shared StartAppAd
 * interstitial. The show helpers display, reload or replace that interstitial, and the pause and
 * resume helpers follow the activity lifecycle. Dialog, ad display and background-task start-up go
 * through handlerDoWork, which queues an IHandler on a static Handler whose handleMessage calls
 * doWork. doBackGround uses that route to start an AsyncTaskLoader, and showLoading and
 * hideLoading replace or dismiss a single shared ProgressDialog the same way.
 */
package startapp.libs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

import startapp.libs.myinterface.IDoBackGround;
import startapp.libs.myinterface.IHandler;
import startapp.libs.myinterface.IHandlerDelay;
import startapp.libs.myinterface.IOnBackLoading;
import startapp.libs.util.UtilLib;

public class MyLibUtil {
	/**
	 * Passed as the developer id to StartAppSDK.init in iniStartapp.
	 */
	public static String DEVELOPER_ID_STARTAPP = "YOUR_STARTAPP_DEVELOPER_ID";
    /**
     * Single shared dialog: showLoading dismisses any earlier one before replacing it, so only the
     * newest is held here.
     */
    public static ProgressDialog mProgressDialog;
    /**
     * Holds the task most recently started by doBackGround; its background callback reads
     * isCancelled from this field.
     */
    public static AsyncTaskLoader asyncTaskLoader;
	// startapp
    public static StartAppAd startAppAd = null;

	private static void initFullBannerStartapp(Activity mActivity) {
    	// Only iniStartapp calls this, so the show helpers need iniStartapp to have run first.
    	startAppAd = new StartAppAd(mActivity);
	}
    // onPause
	public static void pauseFullBannerStartapp() {
		// The null check lets this be called from onPause even before iniStartapp has run.
		if (startAppAd != null) {
			startAppAd.onPause();
		}
	}
// onResume
	public static void resumeFullBannerStartapp() {
		if (startAppAd != null) {
			startAppAd.onResume();
		}
	}
// show full banner
	static public void showStartappFullBanner(final Activity mActivity) {
		// Goes through mIHandlerHandler, so the ad calls run on that handler's thread even when
		// the caller is on another thread.
		MyLibUtil.handlerDoWork(new IHandler() {
			
			@Override
			public void doWork() {
				
					// After the ad is shown, the old instance starts a load and is then replaced
					// by a new instance for mActivity that loads the next ad. Pause and resume
					// later act on this new instance.
					MyLibUtil.startAppAd.showAd();
					MyLibUtil.startAppAd.loadAd();
					MyLibUtil.startAppAd = new StartAppAd(mActivity);	
					MyLibUtil.startAppAd.loadAd();
				
			}
		});

	}
// show full banner and random
	static public void showStartappFullBannerRandom(Activity mActivity,
			int maxRandom) {
		// The ad is shown only when UtilLib.getRandomIndex(0, maxRandom) returns 0; any other
		// value skips it.
		int random = UtilLib.getRandomIndex(0, maxRandom);
		if (random == 0) {			
			MyLibUtil.showStartappFullBanner(mActivity);			
		}
	}
// show full banner and delay
	static public void showStartappFullBannerDelay(final Activity mActivity,
			int timeDelay) {
		
		// new Handler() binds to the calling thread's Looper, so call this from a thread that has
		// one, normally the main thread. timeDelay is in milliseconds; for example, 2000 waits two
		// seconds.
		Handler mHandler = new Handler();
		mHandler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				MyLibUtil.showStartappFullBanner(mActivity);
			
			}
		}, timeDelay);
	}

// show startapp full banner and finish activity
	static public void showStartappFullBannerFinishActivity(
			final Activity mActivity) {
		// Every path ends in finish(): being offline or having no loaded ad finishes the activity
		// at once and skips the ad.
		boolean isConnect = UtilLib.haveNetworkConnection(mActivity);
		if (!isConnect) {
			mActivity.finish();
		} else {
			boolean isReady = startAppAd.isReady();
			if (!isReady) {
				mActivity.finish();
			} else {
				MyLibUtil.handlerDoWork(new IHandler() {
					
					@Override
					public void doWork() {
						
							// The activity finishes when the ad is hidden, or at once if the ad is
							// not displayed.
							MyLibUtil.startAppAd.showAd(new AdDisplayListener() {
								
								@Override
								public void adNotDisplayed(Ad ad) {
									mActivity.finish();
								}
								
								@Override
								public void adHidden(Ad ad) {
									mActivity.finish();

								}
								
								@Override
								public void adDisplayed(Ad ad) {
									
								}
								
								@Override
								public void adClicked(Ad ad) {
									
								}
							});					
						
						
					}
				});
			}
		}
	}
// next activity another startapp full banner
	static public void nextActivityByeStartapp(Activity mActivity,
			Class<?> myClass) {
		// Starts the next activity, then shows and reloads the shared ad directly on the calling
		// thread, without handlerDoWork and without replacing the instance.
		Intent nextActivity = new Intent(mActivity, myClass);
		
	    mActivity.startActivity(nextActivity);
		startAppAd.showAd();
		startAppAd.loadAd();
	}
// add startapp banner 3D
	static public void addStartappBanner3D(final Activity mActivity,
			int id_layout_admob, View v) {
		// Does nothing when offline, so the container keeps its original height.
		boolean isConnect_banner = UtilLib.haveNetworkConnection(mActivity);
		if(isConnect_banner){
				// Converts 50 dp to pixels for this screen; for example, density 2.0 gives 100 px.
				// The int cast drops any fraction.
				float PH_ADMOB = TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_DIP, 50, mActivity.getResources()
								.getDisplayMetrics());
				
				
				// Looks the container up inside v, unlike the overload below, which searches the
				// activity's content.
				LinearLayout admob = v
						.findViewById(id_layout_admob);
								
				// This assumes the container is a LinearLayout; a missing id gives a null and a
				// crash here.
				admob.getLayoutParams().height = (int) PH_ADMOB;
				Banner startAppBanner = new Banner(mActivity);
				// The banner wraps its content. The centre and bottom rules are RelativeLayout
				// rules but are added to the LinearLayout container.
				RelativeLayout.LayoutParams bannerParameters = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				
				admob.addView(startAppBanner, bannerParameters);
		}
	}
	
	/**
	 * Same steps as the overload above, but finds the container with mActivity.findViewById, so it
	 * must be in the activity's current content view.
	 */
	static public void addStartappBanner3D(final Activity mActivity, int id_layout_admob) {

			boolean isConnect_banner = UtilLib.haveNetworkConnection(mActivity);
			if(isConnect_banner){
				float PH_ADMOB = TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_DIP, 50, mActivity.getResources()
								.getDisplayMetrics());
				LinearLayout admob = mActivity
						.findViewById(id_layout_admob);
				admob.getLayoutParams().height = (int) PH_ADMOB;
				Banner startAppBanner = new Banner(mActivity);
				RelativeLayout.LayoutParams bannerParameters = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
				bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				admob.addView(startAppBanner, bannerParameters);
			}
		
	}


	// init startapp		
	static public void iniStartapp(Activity mActivity, String idApp,
			boolean isFinish) {
		// Passes the developer id, this app id and isFinish to the SDK, then creates the shared
		// interstitial; call this before any show helper.
		StartAppSDK.init(mActivity, DEVELOPER_ID_STARTAPP, idApp, isFinish);
		initFullBannerStartapp(mActivity);
	}

	static public void showSplashStartapp(Activity mActivity, Bundle pSavedInstanceState) {
		StartAppAd.showSplash(mActivity, pSavedInstanceState);
	}
	
// do work with main thread
	@SuppressLint("HandlerLeak")
	static final Handler mIHandlerHandler = new Handler() {
        @Override
        public void handleMessage (Message  msg) {
            super.handleMessage(msg);
            
            // msg.obj must be an IHandler, as handlerDoWork sends it; the what code is ignored.
            // Because the no-argument Handler constructor is used, doWork runs on the Looper of
            // the thread that first loads MyLibUtil.
            IHandler mIHandler = (IHandler)msg.obj;
			mIHandler.doWork();
        }

    };
	//handler do work 
    public static void handlerDoWork(IHandler mIHandler){
    	// obtainMessage takes a pooled Message with what 0 and mIHandler in obj. sendMessage
    	// queues it, so doWork runs later, after messages already queued, and never inline.
    	Message message = MyLibUtil.mIHandlerHandler.obtainMessage(0, mIHandler);
		MyLibUtil.mIHandlerHandler.sendMessage(message);    	
    }
	
    // do background
    static public void doBackGround(final IDoBackGround mIDoBackGround){
    	// Creating and executing the task both happen inside a queued IHandler, because
    	// AsyncTask.execute has to be called on the main thread.
    	IHandler mIHandler =new IHandler() {
			
			@Override
			public void doWork() {
				asyncTaskLoader = new AsyncTaskLoader();
				// The callback's object is null. Only workToDo and onComplete forward to
				// mIDoBackGround; the cancel overrides only call the empty base hooks.
				asyncTaskLoader.execute(new AsyncCallBack(null) { 
					@Override
                	public void workToDo() {
						super.workToDo();
						// Runs on the worker thread. isCancelled is read once here, so the caller
						// sees true only if cancel came before the work started.
						mIDoBackGround.onDoBackGround(asyncTaskLoader.isCancelled());
						
                	}
					
					@Override
                	public void onComplete() {
						super.onComplete();
						// Reached from onPostExecute on the main thread, and only when the task
						// was not cancelled.
						mIDoBackGround.onComplelted();
						
                	}
					
                	@Override
                	public void onCancelled() {	
                        super.onCancelled();
                        
                	}
                	
                	@Override
                	public void onCancelled(boolean result) {
                        super.onCancelled(result);
                        
                	}

                });
			}
		};
		handlerDoWork(mIHandler);
    		
		
    }
    
    
	// show loading
	static public void showLoading(Activity mActivity){
		// Same as the two-argument form with no back-press listener.
		showLoading(mActivity,null);
	}
    static public void showLoading(final Activity mActivity,final IOnBackLoading mOnBackLoading){
    	
    	handlerDoWork(new IHandler() { 			
			@Override
			public void doWork() {
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
				}
				// The anonymous subclass reports back presses to mOnBackLoading when one is given.
				mProgressDialog = new ProgressDialog(mActivity) {
					@Override
					public void onBackPressed() {
					     super.onBackPressed();
					     if(mOnBackLoading!=null){
					    	 mOnBackLoading.onBack();
					     }  	   
					     
					}
				};
				mProgressDialog.setMessage("Loading...");
				// With setCancelable(false), super.onBackPressed does not close the dialog, but
				// onBack is still called, so the listener decides what a back press does.
				mProgressDialog.setCancelable(false);
				mProgressDialog.show();	
				
			}
		});
    	
    	
    }	
    // hide loading
    static public void hideLoading(){
    	
    	handlerDoWork(new IHandler() {
			
			@Override
			public void doWork() {
				// Queued the same way as showLoading, so a hide issued right after a show runs
				// after it and dismisses that dialog.
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
				}
				
			}
		});
    	
    }
    // do work after a delay
    static public void handlerDelay(final IHandlerDelay mIHandlerDelay,int timeDelay){
    	// As in showStartappFullBannerDelay, the Handler binds to the calling thread's Looper, and
    	// doWork runs there after timeDelay milliseconds.
    	Handler mHandler = new Handler();        
        mHandler.postDelayed(new Runnable() {        
             @Override
             public void run() {
                 mIHandlerDelay.doWork();
             }

         }, timeDelay);
    	
    }
	
	
}
