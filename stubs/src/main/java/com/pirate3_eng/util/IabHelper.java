/* Stand-in for the app store's in-app billing helper; the store is not rebuilt. It answers unpaid: setup succeeds,
 * the inventory lists only owned purchases (none at first) and a purchase flow ends as cancelled by the user. Only a
 * test's own call to setStorePays(true) makes the store take payment: from then a flow returns a Purchase of that SKU
 * with the payload it was given, owned until consumed. The store's state outlives a helper. It opens no store screen
 * and checks no signature. */
package com.pirate3_eng.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IabHelper {
	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;
	public static final int IABHELPER_USER_CANCELLED = -1005;
	private static final Map<String, Purchase> sOwned = new HashMap<String, Purchase>();
	private static boolean sStorePays;
	private boolean mDebugLog;

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inventory);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase purchase);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	/**
	 * Ignores both arguments, whereas the sample billing helper keeps them to bind the store
	 * service and check signatures.
	 */
	public IabHelper(Context context, String base64PublicKey) {
	}

	/** For tests only: makes the store take payment (true) or answer unpaid again (false). */
	public static void setStorePays(boolean pays) {
		sStorePays = pays;
	}

	public void enableDebugLogging(boolean enable) {
		mDebugLog = enable;
	}

	/**
	 * Answers at once on the caller's thread, whereas the sample helper binds the service first
	 * and answers from its connection callback.
	 */
	public void startSetup(OnIabSetupFinishedListener listener) {
		logDebug("Setup successful.");
		listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
	}

	public void queryInventoryAsync(QueryInventoryFinishedListener listener, List<String> skus) {
		logDebug("Querying inventory.");
		listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."),
				new Inventory(sOwned));
	}

	public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
			OnIabPurchaseFinishedListener listener, String extraData) {
		logDebug("Purchase flow for " + sku);
		if (!sStorePays) {
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_USER_CANCELLED, "User canceled."), null);
			return;
		}
		Purchase purchase = new Purchase(sku, extraData);
		sOwned.put(sku, purchase);
		listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
	}

	public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
		logDebug("Consuming " + purchase);
		if (sOwned.remove(purchase.getSku(), purchase)) {
			listener.onConsumeFinished(purchase, new IabResult(BILLING_RESPONSE_RESULT_OK, "Successful consume of sku " + purchase.getSku()));
		} else {
			listener.onConsumeFinished(purchase, new IabResult(BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED, "Item not owned: " + purchase.getSku()));
		}
	}

	/**
	 * Always returns false and ends no flow, whereas the sample helper returns true for its own
	 * request code and finishes the purchase here.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		logDebug("handleActivityResult(" + requestCode + "," + resultCode + ")");
		return false;
	}

	public void dispose() {
		logDebug("Disposing.");
	}

	private void logDebug(String msg) {
		if (mDebugLog) {
			Log.d("IabHelper", msg);
		}
	}
}
