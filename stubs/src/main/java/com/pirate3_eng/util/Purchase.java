/* Stand-in for a store purchase: its SKU and the developer payload it was bought with. */
package com.pirate3_eng.util;

public class Purchase {
	private final String mSku;
	private final String mDeveloperPayload;

	Purchase(String sku, String developerPayload) {
		mSku = sku;
		mDeveloperPayload = developerPayload;
	}

	public String getSku() {
		return mSku;
	}

	public String getDeveloperPayload() {
		return mDeveloperPayload;
	}

	@Override
	public String toString() {
		return "Purchase(" + mSku + ", " + mDeveloperPayload + ")";
	}
}
