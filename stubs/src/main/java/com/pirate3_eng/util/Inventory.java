/* Stand-in for the store's inventory: the purchases owned when it was queried. The stand-in store lists no item details. */
package com.pirate3_eng.util;

import java.util.HashMap;
import java.util.Map;

public class Inventory {
	private final Map<String, Purchase> mPurchases;

	Inventory(Map<String, Purchase> purchases) {
		mPurchases = new HashMap<String, Purchase>(purchases);
	}

	public SkuDetails getSkuDetails(String sku) {
		return null;
	}

	public Purchase getPurchase(String sku) {
		return mPurchases.get(sku);
	}
}
