/* Stand-in for the Adunion ad SDK's video listener. */
package com.ltad.interstitial;

public interface UnityAdListener {
	void onVideoCompleted(boolean skipped);

	void onVideoClosed();
}
