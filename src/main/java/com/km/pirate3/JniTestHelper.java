/*
 * Bridges Java and the native game. It holds the handler and activity that the game calls back
 * through, declares the natives that report results to the game, and turns a share call into a
 * handler message. init must have run before shareGame.
 */
package com.km.pirate3;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

/** The Java side of the bridge to the native game: the game reads the handler and the activity, and implements the natives. */
public class JniTestHelper {
	static Handler mHandler;
	static Activity mActivity;

	public static void init(Handler handler) {
		mHandler = handler;
	}

	public static void setActivity(Activity activity) {
		mActivity = activity;
	}

	public static native void setPackageName(String packageName);

	public static native void Purchasesuccess(int id);

	public static native void Purchasefailed();

	public static native void testJavaCall();

	public static native void videoFinished(int finished);

	/** Called by the game: the activity opens the share chooser. */
	public static void shareGame(String title, String msg) {
		PramMessage pram = new PramMessage();
		pram.title = title;
		pram.msg = msg;
		// Posting a message instead of sharing here makes the share run on the handler's looper,
		// not on the game's calling thread.
		mHandler.sendMessage(mHandler.obtainMessage(Soap.shareGame, pram));
	}
}
