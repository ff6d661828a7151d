// Stand-in for the cross-promotion ad SDK, which can't be had here: each listed site is one ad.
package com.velmerex.crosspromotionsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

public class CrossPromote {
	/**
	 * Empty until preLoadAds runs, so showAd returns false before any load instead of indexing
	 * into a missing list.
	 */
	private static String[] ads = {};
	/**
	 * Counts ads already shown. preLoadAds never resets it, so loading again does not replay sites
	 * that were already shown.
	 */
	private static int shown;

	public static void preLoadAds(Activity activity, String[] sites, boolean debug, Loader.PreLoadAdsEventsCallback callback) {
		ads = sites;
		if (debug) Log.d("CrossPromote", "Loaded " + sites.length + " ads");
		// The callback runs synchronously, before preLoadAds returns.
		callback.adsLoaded();
	}

	public static boolean showAd(Activity activity, Loader.ShowAdEventsCallback callback) {
		// Once every site has been shown, no dialog appears and false is returned; with two sites,
		// the third call finds shown at 2.
		if (shown >= ads.length) return false;
		new AlertDialog.Builder(activity).setMessage(ads[shown++])
				.setPositiveButton("Download", (dialog, which) -> callback.downloadClicked())
				.setNegativeButton("Close", (dialog, which) -> callback.closeClicked()).show();
		return true;
	}

	public static class Loader {
		public interface PreLoadAdsEventsCallback { void adsLoaded(); }
		public interface ShowAdEventsCallback { void downloadClicked(); void closeClicked(); }
	}
}
