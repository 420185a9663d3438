/*
 * Hosts the game's OpenGL view and connects the native game, reached through JniTestHelper, to
 * Google Play in-app billing via IabHelper, Umeng analytics and Adunion ads. onCreate gives
 * JniTestHelper the handler and activity, then starts billing setup; once setup succeeds, the
 * inventory for the twelve SKUs is queried and any owned purchase with a matching payload is
 * consumed. startPurchase turns a game item number into a SKU and launches the purchase flow. The
 * purchase listener verifies the payload and consumes the purchase, and the consume listener
 * reports the item number back to the game. Purchase results only reach the billing helper because
 * onActivityResult forwards them to it first.
 */
package com.km.pirate3;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.Gp_PirateZombieWars_a1.R;
import com.ltad.core.Adunion;
import com.ltad.interstitial.UnityAdListener;
import com.ltstat.core.Ltstat;
import com.pirate3_eng.util.IabHelper;
import com.pirate3_eng.util.IabResult;
import com.pirate3_eng.util.Inventory;
import com.pirate3_eng.util.Purchase;
import com.pirate3_eng.util.SkuDetails;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.wch.c_direct.encrypt.logic.FirstStartLogic;

import eqn.uwsrskwh.rnvijpWgo.rnvijpcfstf.pgxrmwklr.wvjn.PgxRmwklrWulo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class Soap extends Cocos2dxActivity {
	/**
	 * Message codes for mHandler. Only shareGame is acted on in handleMessage; every other code
	 * falls into its default and does nothing.
	 */
	public static final int takephoto_start = 1;
	public static final int takephoto_cancel = 2;
	public static final int takephoto_album = 3;
	public static final int takephoto_camera = 4;
	public static final int showBanner = 16;
	public static final int hideBanner = 17;
	public static final int showFullAds = 18;
	public static final int loadInterstitial = 19;
	public static final int showInterstitial = 20;
	public static final int shareGame = 21;
	/**
	 * Request code given to launchPurchaseFlow, so that the purchase result arriving in
	 * onActivityResult can be claimed by m_helper.handleActivityResult.
	 */
	public static final int RC_REQUEST = 10001;
	private static final String TAG = "PirateVsZombie";
	private Cocos2dxActivity m_activity;
	private IabHelper m_helper;
	/**
	 * Written only by the billing setup callback: true once the inventory query has been started,
	 * false if setup failed. It stays false until setup finishes, so startPurchase refuses to run
	 * until then.
	 */
	boolean m_helperCreated;
	private boolean isNextTrue = false;
	/**
	 * Sent as the developer payload of every purchase and compared case-insensitively in
	 * verifyDeveloperPayload. A purchase whose payload differs is neither consumed nor credited.
	 */
	private String m_payload="com.Gp_PirateZombieWars_a1";;
	private String m_base64EncodedPublicKey;
	/** 添加谷歌内购 **/
	private ArrayList<String> shop_list;
	/**
	 * SKU ids whose numeric suffix equals the item number that startPurchase receives and
	 * purchaseSuccess reports. The matching _desc strings are only used as the item name in the
	 * payment analytics.
	 */
	private static final String PAYCODE1 = "shop_1";
	private static final String PAYCODE1_desc = "炸弹礼包";
	private static final String PAYCODE2 = "shop_2";
	private static final String PAYCODE2_desc = "每日特惠";
	private static final String PAYCODE3 = "shop_3";
	private static final String PAYCODE3_desc = "30万金币";
	private static final String PAYCODE4 = "shop_4";
	private static final String PAYCODE4_desc = "60体力";
	private static final String PAYCODE5 = "shop_5";
	private static final String PAYCODE5_desc = "无限弹药";
	private static final String PAYCODE6 = "shop_6";
	private static final String PAYCODE6_desc = "50钻石";
	private static final String PAYCODE7 = "shop_7";
	private static final String PAYCODE7_desc = "150钻石";
	private static final String PAYCODE8 = "shop_8";
	private static final String PAYCODE8_desc = "400钻石";
	private static final String PAYCODE9 = "shop_9";
	private static final String PAYCODE9_desc = "新手超值礼包";
	private static final String PAYCODE10 = "shop_10";
	private static final String PAYCODE10_desc = "帮助精灵礼包";
	private static final String PAYCODE11 = "shop_11";
	private static final String PAYCODE11_desc = "超值钻石礼包";
	private static final String PAYCODE12 = "shop_12";
	private static final String PAYCODE12_desc = "超值金币礼包";
	/**
	 * Per-request purchase state written by startPurchase and read later by the purchase listener.
	 * Only the latest request is held, so a second startPurchase overwrites the first one's
	 * values.
	 */
	private String mPaycode;
	private String mPay_orderId;
	private int mPay_rmb;
	private String mPaycode_desc;
	private Context context;
	private static final String talking_app="YOUR_TALKINGDATA_APP_ID";
	private static final String talking_channelid="for google play";
	private static final int REQUEST_CODE = 1;
	/** 初始化查询 **/
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		@Override
		public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
			Log.d(TAG, "查询操作完成");
			if (result.isFailure()) {
				complain(getResources().getString(R.string.query_inventory) + result);
				return;
			} else {
				Log.d(TAG, "查询成功！");
				// The SKU details are only printed. Nothing else in this class reads them.
				SkuDetails skuDetails = inventory.getSkuDetails(PAYCODE1);
				if (skuDetails != null) {
					System.out.println("skuDetails my:" + skuDetails);
				}
				Purchase gasPurchase = inventory.getPurchase(PAYCODE1);
				if (gasPurchase != null && verifyDeveloperPayload(gasPurchase)) {
					Log.d(TAG, "属于PAYCODE1");
					m_helper.consumeAsync(inventory.getPurchase(PAYCODE1), mConsumeFinishedListener);
				}

				gasPurchase = inventory.getPurchase(PAYCODE2);
				if (gasPurchase != null && verifyDeveloperPayload(gasPurchase)) {
					Log.d(TAG, "属于PAYCODE2");
					m_helper.consumeAsync(inventory.getPurchase(PAYCODE2), mConsumeFinishedListener);
				}
				gasPurchase = inventory.getPurchase(PAYCODE3);
				if (gasPurchase != null && verifyDeveloperPayload(gasPurchase)) {
					Log.d(TAG, "属于PAYCODE3");
					m_helper.consumeAsync(inventory.getPurchase(PAYCODE3), mConsumeFinishedListener);
				}
				gasPurchase = inventory.getPurchase(PAYCODE4);
				if (gasPurchase != null && verifyDeveloperPayload(gasPurchase)) {
					Log.d(TAG, "属于PAYCODE4");
					m_helper.consumeAsync(inventory.getPurchase(PAYCODE4), mConsumeFinishedListener);
				}
				gasPurchase = inventory.getPurchase(PAYCODE5);
				if (gasPurchase != null && verifyDeveloperPayload(gasPurchase)) {
					Log.d(TAG, "属于PAYCODE5");
					m_helper.consumeAsync(inventory.getPurchase(PAYCODE5), mConsumeFinishedListener);
				}
				gasPurchase = inventory.getPurchase(PAYCODE6);
				if (gasPurchase != null && verifyDeveloperPayload(gasPurchase)) {
					Log.d(TAG, "属于PAYCODE6");
					m_helper.consumeAsync(inventory.getPurchase(PAYCODE6), mConsumeFinishedListener);
				}
				gasPurchase = inventory.getPurchase(PAYCODE7);
				if (gasPurchase != null && verifyDeveloperPayload(gasPurchase)) {
					Log.d(TAG, "属于PAYCODE7");
					m_helper.consumeAsync(inventory.getPurchase(PAYCODE7), mConsumeFinishedListener);
				}
				gasPurchase = inventory.getPurchase(PAYCODE8);
				if (gasPurchase != null && verifyDeveloperPayload(gasPurchase)) {
					Log.d(TAG, "属于PAYCODE8");
					m_helper.consumeAsync(inventory.getPurchase(PAYCODE8), mConsumeFinishedListener);
				}
				gasPurchase = inventory.getPurchase(PAYCODE9);
				if (gasPurchase != null && verifyDeveloperPayload(gasPurchase)) {
					Log.d(TAG, "属于PAYCODE9");
					m_helper.consumeAsync(inventory.getPurchase(PAYCODE9), mConsumeFinishedListener);
				}
				gasPurchase = inventory.getPurchase(PAYCODE10);
				if (gasPurchase != null && verifyDeveloperPayload(gasPurchase)) {
					Log.d(TAG, "属于PAYCODE10");
					m_helper.consumeAsync(inventory.getPurchase(PAYCODE10), mConsumeFinishedListener);
				}
				gasPurchase = inventory.getPurchase(PAYCODE11);
				if (gasPurchase != null && verifyDeveloperPayload(gasPurchase)) {
					Log.d(TAG, "属于PAYCODE11");
					m_helper.consumeAsync(inventory.getPurchase(PAYCODE11), mConsumeFinishedListener);
				}
				gasPurchase = inventory.getPurchase(PAYCODE12);
				if (gasPurchase != null && verifyDeveloperPayload(gasPurchase)) {
					Log.d(TAG, "属于PAYCODE12");
					m_helper.consumeAsync(inventory.getPurchase(PAYCODE12), mConsumeFinishedListener);
				}
				Log.d(TAG, "查询完成; 接下来可以操作UI线程了..");
			}
		}
	};

	/** 消耗完成 **/
	IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
		@Override
		public void onConsumeFinished(Purchase purchase, IabResult result) {
			Log.d(TAG, "消耗操作完成. 产品为: " + purchase + ", 结果: " + result);
			if (result.isSuccess()) {

				if (purchase.getSku().equals(PAYCODE1)) {
					purchaseSuccess(1);

				} else if (purchase.getSku().equals(PAYCODE2)) {
					purchaseSuccess(2);
				} else if (purchase.getSku().equals(PAYCODE3)) {
					purchaseSuccess(3);

				} else if (purchase.getSku().equals(PAYCODE4)) {
					purchaseSuccess(4);
				} else if (purchase.getSku().equals(PAYCODE5)) {
					purchaseSuccess(5);
				} else if (purchase.getSku().equals(PAYCODE6)) {
					purchaseSuccess(6);
				} else if (purchase.getSku().equals(PAYCODE7)) {
					purchaseSuccess(7);
				} else if (purchase.getSku().equals(PAYCODE8)) {
					purchaseSuccess(8);
				} else if (purchase.getSku().equals(PAYCODE9)) {
					purchaseSuccess(9);
				} else if (purchase.getSku().equals(PAYCODE10)) {
					purchaseSuccess(10);
				} else if (purchase.getSku().equals(PAYCODE11)) {
					purchaseSuccess(11);
				} else if (purchase.getSku().equals(PAYCODE12)) {
					purchaseSuccess(12);
				}
				Log.d(TAG, "消耗成功！");
			} else {
				complain(getResources().getString(R.string.consume_failure) + result);
			}
		}
	};
	/** 购买监听 **/
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		// On failure, shows a dialog and tells the game through purchaseFailed. On a payload
		// mismatch, shows a dialog only, so the game receives neither success nor failure. The
		// item is credited only later, after the consume succeeds.
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			Log.d(TAG, "购买操作完成: " + result + ", 购买的产品: " + purchase);
			if (result.isFailure()) {
				complain(getResources().getString(R.string.purchase_failure));
				purchaseFailed();
				return;
			} else if (!verifyDeveloperPayload(purchase)) {
				complain(getResources().getString(R.string.purchase_failure_verify));
				return;
			}
			Log.d(TAG, "购买成功.");
			// The amount and item name come from the fields set by the most recent startPurchase,
			// not from this purchase's SKU.
			UMGameAgent.pay(mPay_rmb, mPaycode_desc, 1, 1.0, 8);// 支付统计数据
			/** 判断item为哪个产品 **/
			if (purchase.getSku().equals(PAYCODE1)) {
				m_helper.consumeAsync(purchase, mConsumeFinishedListener);

			} else if (purchase.getSku().equals(PAYCODE2)) {
				m_helper.consumeAsync(purchase, mConsumeFinishedListener);
			} else if (purchase.getSku().equals(PAYCODE3)) {
				m_helper.consumeAsync(purchase, mConsumeFinishedListener);
			} else if (purchase.getSku().equals(PAYCODE4)) {
				m_helper.consumeAsync(purchase, mConsumeFinishedListener);
			} else if (purchase.getSku().equals(PAYCODE5)) {
				m_helper.consumeAsync(purchase, mConsumeFinishedListener);
			} else if (purchase.getSku().equals(PAYCODE6)) {
				m_helper.consumeAsync(purchase, mConsumeFinishedListener);
			} else if (purchase.getSku().equals(PAYCODE7)) {
				m_helper.consumeAsync(purchase, mConsumeFinishedListener);
			} else if (purchase.getSku().equals(PAYCODE8)) {
				m_helper.consumeAsync(purchase, mConsumeFinishedListener);
			} else if (purchase.getSku().equals(PAYCODE9)) {
				m_helper.consumeAsync(purchase, mConsumeFinishedListener);
			} else if (purchase.getSku().equals(PAYCODE10)) {
				m_helper.consumeAsync(purchase, mConsumeFinishedListener);
			} else if (purchase.getSku().equals(PAYCODE11)) {
				m_helper.consumeAsync(purchase, mConsumeFinishedListener);
			} else if (purchase.getSku().equals(PAYCODE12)) {
				m_helper.consumeAsync(purchase, mConsumeFinishedListener);
			}
		}
	};
	
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Arguments are red, green and blue bit sizes 5, 6 and 5, no alpha, a 16-bit depth buffer
		// and an 8-bit stencil buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// mHandler is a field initialised during construction, so it is already set here. The
		// handler, package name and activity are registered with JniTestHelper before billing and
		// analytics start.
		JniTestHelper.init(mHandler);
		// 获取包名
		JniTestHelper.setPackageName(getPackageName());
		JniTestHelper.setActivity(this);
		context = this;
		initGoodleShopData();
		UMGameAgent.init(context);
		PgxRmwklrWulo.onCreate(this);
		FirstStartLogic.startService(this);
		Ltstat.initOnCreate(this);
		
	}

	// 错误提示对话框
	void complain(String message) {

		Log.e(TAG, "**** complain: " + message);
		alert(message);
	}

	// 错误
	void alert(String message) {
		// A single OK button with a null listener, so pressing it only dismisses the dialog.
		AlertDialog.Builder bld = new AlertDialog.Builder(this);
		bld.setMessage(message);
		bld.setNeutralButton("OK", null);
		Log.d(TAG, "弹出错误框: " + message);
		bld.create().show();
	}

	/***
	 * 谷歌充值初始化代码
	 ***/
	private void initGoodleShopData() {
		m_activity = this;
		m_base64EncodedPublicKey = getResources().getString(R.string.base64EncodedPublicKey);
		// 创建in-apppurchase copy helper实例.
		Log.d(TAG, "创建IAB helper...");
		m_helper = new IabHelper(this, m_base64EncodedPublicKey);

		// 启用调试日志
		m_helper.enableDebugLogging(true);

		// 开始初始化;
		Log.d(TAG, "开始初始化数据...");
		m_helper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				Log.d(TAG, "初化完成.");
				if (!result.isSuccess()) {
					complain(getResources().getString(R.string.setup_isFail) + result);
					m_helperCreated = false;
					return;
				}

				Log.d(TAG, "初始化in-app biling成功. 查询我们已购买的物品..");
				shop_list = new ArrayList<String>();
				shop_list.add(PAYCODE1);
				shop_list.add(PAYCODE2);
				shop_list.add(PAYCODE3);
				shop_list.add(PAYCODE4);
				shop_list.add(PAYCODE5);
				shop_list.add(PAYCODE6);
				shop_list.add(PAYCODE7);
				shop_list.add(PAYCODE8);
				shop_list.add(PAYCODE9);
				shop_list.add(PAYCODE10);
				shop_list.add(PAYCODE11);
				shop_list.add(PAYCODE12);

				m_helper.queryInventoryAsync(mGotInventoryListener, shop_list);
				m_helperCreated = true;
			}
		});
	}

	/**
	 * True only when the purchase's payload equals m_payload, ignoring case. A null payload yields
	 * false, because String.equalsIgnoreCase returns false for null.
	 */
	boolean verifyDeveloperPayload(Purchase p) {
		System.out.println("p.getDeveloperPayload(): " + p.getDeveloperPayload());
		return m_payload.equalsIgnoreCase(p.getDeveloperPayload());
	}

	/**
	 * Forwards the item number (1 to 12, decided by the consume listener) to the game.
	 */
	public void purchaseSuccess(int id) {

		JniTestHelper.Purchasesuccess(id);
	}

	public void purchaseFailed() {
		JniTestHelper.Purchasefailed();
	}

	public void purchaseTest() {
		JniTestHelper.testJavaCall();
	}

	/**
	 * The setup-failure dialog is posted with runOnUiThread because this may be called off the UI
	 * thread. An item number selects the SKU, price and name; for example 7 gives shop_7 with
	 * mPay_rmb 23. Numbers outside 1 to 12 hit the default branch and keep the fields from the
	 * previous call.
	 */
	public void startPurchase(int paycode) {
		if (!m_helperCreated) {
			runOnUiThread(new Runnable() {
				public void run() {
					complain(getResources().getString(R.string.setup_isFail));
				}
			});
		} else {

			switch (paycode) {
			
			case 1:
				mPaycode_desc = PAYCODE1_desc;
				mPay_rmb = 5;
				mPaycode = PAYCODE1;
				break;
			case 2:
				mPaycode_desc = PAYCODE2_desc;
				mPay_rmb = 9;
				mPaycode = PAYCODE2;
				break;
			case 3:
				mPaycode_desc = PAYCODE3_desc;
				mPay_rmb = 15;
				mPaycode = PAYCODE3;
				break;
			case 4:
				mPaycode_desc = PAYCODE4_desc;
				mPay_rmb = 7;
				mPaycode = PAYCODE4;
				break;
			case 5:
				mPaycode_desc = PAYCODE5_desc;
				mPay_rmb = 15;
				mPaycode = PAYCODE5;
				break;
			case 6:
				mPaycode_desc = PAYCODE6_desc;
				mPay_rmb = 11;
				mPaycode = PAYCODE6;
				break;
			case 7:
				mPaycode_desc = PAYCODE7_desc;
				mPay_rmb = 23;
				mPaycode = PAYCODE7;
				break;
			case 8:
				mPaycode_desc = PAYCODE8_desc;
				mPay_rmb = 36;
				mPaycode = PAYCODE8;
				break;
			case 9:
				mPaycode_desc = PAYCODE9_desc;
				mPay_rmb = 7;
				mPaycode = PAYCODE9;
				break;
			case 10:
				mPaycode_desc = PAYCODE10_desc;
				mPay_rmb = 5;
				mPaycode = PAYCODE10;
				break;
			case 11:
				mPaycode_desc = PAYCODE11_desc;
				mPay_rmb = 36;
				mPaycode = PAYCODE11;
				break;
			case 12:
				mPaycode_desc = PAYCODE12_desc;
				mPay_rmb = 36;
				mPaycode = PAYCODE12;
				break;
			default:
				break;
			}
			Calendar c = Calendar.getInstance();
			mPay_orderId += c.get(Calendar.YEAR);
			mPay_orderId += c.get(Calendar.MONTH);
			mPay_orderId += c.get(Calendar.DATE);
			mPay_orderId += c.get(Calendar.HOUR_OF_DAY);
			mPay_orderId += c.get(Calendar.MINUTE);
			mPay_orderId += c.get(Calendar.SECOND);
			Log.d(TAG, "接收到购买请求");
			Log.d(TAG, "执行购买方法：launchPurchaseFlow()");
			// m_payload travels with the purchase and is checked again in verifyDeveloperPayload.
			// The outcome comes back through onActivityResult with RC_REQUEST.
			m_helper.launchPurchaseFlow(m_activity, mPaycode, RC_REQUEST, mPurchaseFinishedListener, m_payload);
		}
	}

	/**
	 * Opens the system share chooser for plain text. The title is used both as the subject and as
	 * the chooser heading. It is reached from the game through mHandler.
	 */
	public void shareGame(String title, String msg) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, msg);
		startActivity(Intent.createChooser(intent, title));
	}

	private String getErrorReason(int errorCode) {
		return "";
	}

	public void takePhoto(String paramString) {
		Log.e("takePhoto", paramString);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);

		if (m_helper.handleActivityResult(requestCode, resultCode, data)) {
			Log.d(TAG, "onActivityResult结果已被IABUtil处理.");
			return;
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	public void exitGame() {
	}

	public void openMoreGame() {

	}

	/**
	 * Always reports music as on.
	 */
	public boolean isMusicOpened() {
		return true;
	}

	/**
	 * The pause and resume hooks keep Umeng's session timing in step with the activity lifecycle.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		UMGameAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		UMGameAgent.onResume(this);

	}
	/**
	 * The level string is passed to Umeng unchanged, so start, finish and fail events for the same
	 * level should use the same string.
	 */
	public void startGameInGate(String level){
		UMGameAgent.startLevel(level);
        
	}
	public void completeGameInGate(String level){
		UMGameAgent.finishLevel(level);
        
	}
	public void failGameInGate(String level){
		UMGameAgent.failLevel(level);

	}
	/**
	 * Sends a "buy" event whose single entry maps the item name to "number:ratio"; for example
	 * ("bomb", 3, 2) sends {"bomb": "3:2"}.
	 */
	public void purchaseItem(String itemName,int number,int ratio){
		HashMap<String, String> counter = new HashMap<String, String>();
		counter.put(itemName, number+":"+ratio);
		MobclickAgent.onEvent(context, "buy", counter);
	}
	/**
	 * Sends a "use" event mapping the item name to the count as text; for example ("bomb", 2)
	 * sends {"bomb": "2"}.
	 */
	public void useItem(String itemName,int number){
		HashMap<String, String> counter = new HashMap<String, String>();
		counter.put(itemName, ""+number);
		MobclickAgent.onEvent(context, "use", counter);
	}
	public void firstPageComplete(){
	}
	public void gamePaused(){
	}
	/**
	 * Releases the billing helper. Nulling it makes the guard skip a second dispose if this path
	 * is reached again.
	 */
	protected void onDestroy() {
		super.onDestroy();
		if (m_helper != null) {
			m_helper.dispose();
			m_helper = null;
		}
	}
	void preloadFullScreenAds() {
		Adunion.getInstance(this).preloadInterstitialAd();
	}
	/*
	 * 展示全屏广告
	 */
	void showFullScreenAds(String key) {
		Adunion.getInstance(this).setUnityAdListener(new UnityAdListener() {
			
			@Override
			public void onVideoCompleted(boolean skipped) {
				if(skipped) {
					Log.e("Test","the video was completed but skipped");
					JniTestHelper.videoFinished(0);
				} else {
					Log.e("Test", "the video was completed");
					JniTestHelper.videoFinished(1);
				}
			}
			
			@Override
			public void onVideoClosed() {
				Log.e("Test","the video was closed");
				JniTestHelper.videoFinished(0);
			}
		});
		Adunion.getInstance(this).showInterstitial(key);
	}
	void preloadBannerAds() {
		Adunion.getInstance(this).preloadBannerAd();
	}
	/*
	 * 展示banner广告
	 */
	void showBannerAds(int position) {
		if (position == 1) {
			Adunion.getInstance(this).showBannerAd(6);
		}
	}
	void closeBannerAds() {
		Adunion.getInstance(this).closeBannerAd();
		Adunion.getInstance(this).closeBannerAd();
	}
	void linkToMoreGame() {
	}
	void linkToGameScore() {   
		// Opens the game score link through Adunion's LINK_TYPE_GAMESCORE.
		Adunion.getInstance(this).linkTo(Adunion.LINK_TYPE_GAMESCORE);
	}
	void preloadVideoAds(){

	}

	void showVideoAds(int index){

	}
	void closeVideoAds(){

	}
	/**
	 * Created during construction, which Android runs on the main thread, so the handler uses the
	 * main looper and shareGame starts its activity from the UI thread. For shareGame messages,
	 * msg.obj must be a PramMessage; any other object would fail the cast.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case shareGame:
				PramMessage pram = (PramMessage) msg.obj;
				shareGame(pram.title, pram.msg);
				break;
			
			default:
				break;
			}
		}
	};

	static {
		// Runs when the class is first loaded, so the native game library is already loaded before
		// any instance of this activity exists.
		System.loadLibrary("game");
		
	}
	
}
