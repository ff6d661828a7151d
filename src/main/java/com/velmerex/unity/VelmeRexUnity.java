/*
 * Connects a host app to the cross-promotion library: setContext stores the Activity and
 * immediately preloads ads from a fixed list of JSON URLs. Once the library reports the ads are
 * loaded, one ad is shown on the UI thread, and the outcome and user clicks are only logged.
 */
package com.velmerex.unity;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.velmerex.crosspromotionsdk.CrossPromote;

public class VelmeRexUnity {
	/**
	 * Read only when preloadAd runs, so setDebug must come before setContext to affect loading.
	 */
	private static boolean debug = false;
	static Activity activity;
	
    private static final String LOG_TAG = "VelmeRexUnity";
    
	public static void setContext(Context ctx) {
		// ctx must actually be an Activity, or this cast throws ClassCastException.
		activity = (Activity) ctx;
		preloadAd();
	}
	
    private static void preloadAd() {
    	Log.d(LOG_TAG, "preload Ad");
    	//Please set you own url to your json sites list:
    	String  ads_json_sites_array[] = {
                "https://promo-list-a.example/CrossPromoting",
                "https://promo-list-b.example/CrossPromoting",
        };
		CrossPromote.preLoadAds(activity, ads_json_sites_array, debug, new CrossPromote.Loader.PreLoadAdsEventsCallback(){
			@Override
			public void adsLoaded() {
				// Showing the ad is posted to the activity's UI thread instead of running directly
				// in the load callback.
				activity.runOnUiThread(new Runnable() {
					public void run() {
						CrossPromote.Loader.ShowAdEventsCallback call = new CrossPromote.Loader.ShowAdEventsCallback() {
			                @Override
			                public void downloadClicked() {
			                	Log.d(LOG_TAG, "Download clicked!");
			                }
							@Override
							public void closeClicked() {
	                			Log.d(LOG_TAG, "Close clicked!");
							}
			        	};
	                	// A false result is only logged; no retry follows.
	                	if (CrossPromote.showAd(activity, call)) {
	                		Log.d(LOG_TAG, "Modal Showed!");
	                	} else {
	                		Log.d(LOG_TAG, "Ad not loaded or no more ads available for today!");
	                	}
					}
				});
			}
		});
				
	}
    
	public static void setDebug(boolean debug) {
		VelmeRexUnity.debug = debug;
	}
	
	public static boolean isDebug() {
		return debug;
	}
}
