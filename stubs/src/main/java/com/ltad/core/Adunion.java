/* Stand-in for the Adunion ad SDK: it plays no ad and logs each request; a shown video is closed at once,
 * and the game-score link opens this app's store page. */
package com.ltad.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.ltad.interstitial.UnityAdListener;

public class Adunion {
	public static final int LINK_TYPE_GAMESCORE = 1;
	private static final String TAG = "Adunion";
	private static final Adunion sInstance = new Adunion();
	private Context mContext;
	private UnityAdListener mListener;

	public static Adunion getInstance(Context context) {
		sInstance.mContext = context;
		return sInstance;
	}

	public void preloadInterstitialAd() {
		Log.d(TAG, "preloadInterstitialAd");
	}

	public void setUnityAdListener(UnityAdListener listener) {
		mListener = listener;
	}

	public void showInterstitial(String key) {
		Log.d(TAG, "showInterstitial " + key);
		if (mListener != null) {
			mListener.onVideoClosed();
		}
	}

	public void preloadBannerAd() {
		Log.d(TAG, "preloadBannerAd");
	}

	public void showBannerAd(int type) {
		Log.d(TAG, "showBannerAd " + type);
	}

	public void closeBannerAd() {
		Log.d(TAG, "closeBannerAd");
	}

	public void linkTo(int type) {
		Log.d(TAG, "linkTo " + type);
		if (type == LINK_TYPE_GAMESCORE) {
			mContext.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + mContext.getPackageName())));
		}
	}
}
