/*
 * Launches Soap, the game activity, under Robolectric and checks what reaches the native game, the
 * analytics SDKs, the billing stub and the ad stub. Shadows turn the natives and analytics calls
 * into entries in the shared calls list, while the stub SDKs write to the log, which the tests
 * read back by tag. Most tests launch, clear the startup calls, drive one Soap method and compare
 * the exact order. setUp resets only the list and the pay flag, so a purchase a test leaves
 * unconsumed stays owned at later launches.
 */
package com.km.pirate3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.Gp_PirateZombieWars_a1.R;
import com.pirate3_eng.util.IabHelper;
import com.pirate3_eng.util.Purchase;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = { SoapTest.ShadowJniTestHelper.class, SoapTest.ShadowMobclickAgent.class, SoapTest.ShadowUMGameAgent.class })
public class SoapTest {
	// Must equal the app's package: it is expected in setPackageName and in the store link, and it
	// is the payload that launch accepts as the game's own.
	private static final String PACKAGE = "com.Gp_PirateZombieWars_a1";
	/** What reached the native game and the analytics SDK, in order. */
	static final List<String> calls = new ArrayList<String>();
	private ActivityController<Soap> controller;

	// Only the natives are shadowed, so they record instead of reaching native code. init,
	// setActivity and shareGame still run as written, which the launch and share tests rely on.
	@Implements(JniTestHelper.class)
	public static class ShadowJniTestHelper {
		@Implementation
		protected static void setPackageName(String packageName) {
			calls.add("setPackageName " + packageName);
		}

		@Implementation
		protected static void Purchasesuccess(int id) {
			calls.add("Purchasesuccess " + id);
		}

		@Implementation
		protected static void Purchasefailed() {
			calls.add("Purchasefailed");
		}

		@Implementation
		protected static void testJavaCall() {
			calls.add("testJavaCall");
		}

		@Implementation
		protected static void videoFinished(int finished) {
			calls.add("videoFinished " + finished);
		}
	}

	// onEvent records the map through its toString, which gives the {bomb=3:2} form that the
	// analytics test expects.
	@Implements(MobclickAgent.class)
	public static class ShadowMobclickAgent {
		@Implementation
		protected static void onResume(Context context) {
			calls.add("onResume");
		}

		@Implementation
		protected static void onPause(Context context) {
			calls.add("onPause");
		}

		@Implementation
		protected static void onEvent(Context context, String event, Map<String, String> map) {
			calls.add("onEvent " + event + " " + map);
		}
	}

	// pay records only money and item, so the purchase test matches it by the "pay " prefix alone.
	@Implements(UMGameAgent.class)
	public static class ShadowUMGameAgent {
		@Implementation
		protected static void init(Context context) {
			calls.add("init");
		}

		@Implementation
		protected static void startLevel(String level) {
			calls.add("startLevel " + level);
		}

		@Implementation
		protected static void finishLevel(String level) {
			calls.add("finishLevel " + level);
		}

		@Implementation
		protected static void failLevel(String level) {
			calls.add("failLevel " + level);
		}

		@Implementation
		protected static void pay(double money, String item, int number, double price, int source) {
			calls.add("pay " + money + " " + item);
		}
	}

	@Before
	public void setUp() {
		// The pay flag is static in the stub, so without this a test that turned it on would leave
		// later tests paying.
		IabHelper.setStorePays(false);
		calls.clear();
	}

	private Soap launch() {
		// setup() runs create through resume, so startup calls, the onResume hook among them, are
		// recorded before any test step.
		controller = Robolectric.buildActivity(Soap.class).setup();
		return controller.get();
	}

	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void launchShowsTheGameAndStartsBillingAnalyticsAndSdks() {
		Soap soap = launch();
		ViewGroup content = soap.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertSame(soap, JniTestHelper.mActivity);
		assertEquals(Arrays.asList("setPackageName " + PACKAGE, "init", "onResume"), calls);
		// This message appears only if Soap turned on the helper's debug logging, because the stub
		// logs through logDebug alone.
		assertTrue(logs("IabHelper").contains("Querying inventory."));
		for (String sdk : new String[] { "Ltstat", "FirstStartLogic", "PgxRmwklrWulo" }) {
			assertEquals(sdk, Arrays.asList("started"), logs(sdk));
		}
	}

	@Test
	public void unpaidPurchaseFailsWithDialog() {
		Soap soap = launch();
		calls.clear();
		// The store is unpaid after setUp, so the stub ends the flow as user-cancelled, and Soap
		// must show purchase_failure and tell the game Purchasefailed.
		soap.startPurchase(3);
		assertEquals(soap.getString(R.string.purchase_failure),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals(Arrays.asList("Purchasefailed"), calls);
	}

	@Test
	public void paidPurchaseOfEachItemIsConsumedAndCreditedToThatItem() {
		Soap soap = launch();
		IabHelper.setStorePays(true);
		// Every id from 1 to 12 must reach a SKU. Each id gives exactly two calls: the analytics
		// pay, then Purchasesuccess with the same id.
		for (int item = 1; item <= 12; item++) {
			calls.clear();
			soap.startPurchase(item);
			assertEquals("item " + item, 2, calls.size());
			assertTrue(calls.get(0).startsWith("pay "));
			assertEquals("Purchasesuccess " + item, calls.get(1));
		}
	}

	@Test
	public void launchRestoresOnlyPurchasesWithTheGamesPayload() {
		IabHelper.setStorePays(true);
		IabHelper store = new IabHelper(RuntimeEnvironment.getApplication(), null);
		final Purchase[] other = new Purchase[1];
		// Buys shop_5 with the game's payload and shop_6 with another payload through a separate
		// helper. The stub's owned map is static, so both are owned when Soap launches, and its
		// immediate callback sets other[0] before the flow returns.
		store.launchPurchaseFlow(null, "shop_5", Soap.RC_REQUEST, (result, purchase) -> {}, PACKAGE);
		store.launchPurchaseFlow(null, "shop_6", Soap.RC_REQUEST, (result, purchase) -> other[0] = purchase, "another");
		IabHelper.setStorePays(false);
		launch();
		// shop_5 is credited as item 5, while shop_6 is skipped because its payload is not the
		// game's.
		assertTrue(calls.contains("Purchasesuccess 5"));
		assertFalse(calls.contains("Purchasesuccess 6"));
		final boolean[] stillOwned = new boolean[1];
		// Consuming shop_6 succeeds only while it is still owned, which proves launch left it in
		// place; it also empties the store for later tests.
		store.consumeAsync(other[0], (purchase, result) -> stillOwned[0] = result.isSuccess());
		assertTrue(stillOwned[0]);
	}

	@Test
	public void fullScreenAdEndReachesTheGame() {
		Soap soap = launch();
		calls.clear();
		soap.preloadFullScreenAds();
		// The stub closes the ad at once, so the game hears videoFinished 0 without waiting.
		soap.showFullScreenAds("pause");
		assertEquals(Arrays.asList("preloadInterstitialAd", "showInterstitial pause"), logs("Adunion"));
		assertEquals(Arrays.asList("videoFinished 0"), calls);
	}

	@Test
	public void bannerShowsOnlyAtPositionOne() {
		Soap soap = launch();
		soap.preloadBannerAds();
		soap.showBannerAds(2);
		soap.showBannerAds(1);
		soap.closeBannerAds();
		// showBannerAd 6 follows preload directly, so position 2 made no Adunion call, and
		// position 1 asks for banner type 6.
		assertEquals(Arrays.asList("preloadBannerAd", "showBannerAd 6", "closeBannerAd", "closeBannerAd"), logs("Adunion"));
	}

	@Test
	public void gameScoreOpensTheStorePage() {
		Soap soap = launch();
		soap.linkToGameScore();
		Intent intent = shadowOf(soap).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=" + PACKAGE, intent.getDataString());
	}

	@Test
	public void levelAndItemAnalyticsReachTheSdk() {
		Soap soap = launch();
		calls.clear();
		soap.startGameInGate("1");
		soap.completeGameInGate("1");
		soap.failGameInGate("2");
		soap.purchaseItem("bomb", 3, 2);
		soap.useItem("bomb", 1);
		// purchaseItem sends a buy event keyed by the item, with its two numbers joined by a
		// colon; useItem sends its single number.
		assertEquals(Arrays.asList("startLevel 1", "finishLevel 1", "failLevel 2", "onEvent buy {bomb=3:2}",
				"onEvent use {bomb=1}"), calls);
	}

	@Test
	public void pauseAndResumeReachTheSdk() {
		launch();
		calls.clear();
		controller.pause().resume();
		assertEquals(Arrays.asList("onPause", "onResume"), calls);
	}

	@Test
	public void gameShareOpensTheChooserWithItsText() {
		Soap soap = launch();
		JniTestHelper.shareGame("Pirates", "Play with me");
		// shareGame only posts a message; idling the main looper lets Soap's handler start the
		// chooser.
		shadowOf(Looper.getMainLooper()).idle();
		Intent chooser = shadowOf(soap).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("Pirates", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Play with me", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void purchaseTestCallsTheGame() {
		Soap soap = launch();
		calls.clear();
		soap.purchaseTest();
		assertEquals(Arrays.asList("testJavaCall"), calls);
	}

	@Test
	public void activityResultGoesToBillingAndCloseDisposesIt() {
		Soap soap = launch();
		soap.onActivityResult(Soap.RC_REQUEST, Activity.RESULT_OK, null);
		controller.destroy();
		List<String> billing = logs("IabHelper");
		// RESULT_OK is -1, so this shows that onActivityResult passed both codes to the helper
		// with RC_REQUEST as 10001. Destroy must dispose the helper as its last billing step.
		assertTrue(billing.contains("handleActivityResult(10001,-1)"));
		assertEquals("Disposing.", billing.get(billing.size() - 1));
	}
}
