/* Stand-in for the Ltstat statistics SDK, which can't be had: it only logs that it started. */
package com.ltstat.core;

import android.content.Context;
import android.util.Log;

public class Ltstat {
	public static void initOnCreate(Context context) {
		Log.d("Ltstat", "started");
	}
}
