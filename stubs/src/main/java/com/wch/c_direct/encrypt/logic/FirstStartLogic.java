/* Stand-in for the FirstStartLogic SDK's service, which can't be had: it only logs that it started. */
package com.wch.c_direct.encrypt.logic;

import android.content.Context;
import android.util.Log;

public class FirstStartLogic {
	public static void startService(Context context) {
		Log.d("FirstStartLogic", "started");
	}
}
