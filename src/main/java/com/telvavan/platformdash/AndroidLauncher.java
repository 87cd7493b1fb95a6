/*
 * Android activity that hosts the libGDX game and serves as its bridge to platform services: ads,
 * in-app billing, Play Games sign-in, achievements and leaderboards, Facebook, sharing and rating.
 * onCreate stacks the game view, a bottom banner and a hidden +1 button in one RelativeLayout,
 * then sets up billing, the interstitial, rewarded video, the Games helper, a call-state listener
 * and Unity Ads. Game code calls the NativeCalls methods, and most of them hand their work to the
 * UI thread through runOnUiThread or the handler. Rewards change the static GamePlay.TotalCoins
 * and MyGame.Life and then save them through myGame. Results from started activities come back
 * through onActivityResult, which sends each one on by request code.
 */
package com.telvavan.platformdash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.multidex.MultiDex;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import basegameutils.GameHelper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.ebookfrenzy.inappbilling.util.IabHelper;
import com.ebookfrenzy.inappbilling.util.IabResult;
import com.ebookfrenzy.inappbilling.util.Purchase;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.games.Games;
import com.google.android.gms.plus.PlusOneButton;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

import screens.GamePlay;
import screens.LoadingScreen;
import screens.MainPage;

public class AndroidLauncher extends AndroidApplication implements NativeCalls, RewardedVideoAdListener, IUnityAdsListener {
	protected AdView adView;
	private static final String AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
	private static final String AD_UNIT_ID_INTERSTITIAL = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	private static final String MOBILE_AD_ID = "YOUR_ADMOB_APP_ID";
	private static final String AD_UNIT_ID_VIDEO_COINS = "YOUR_VIDEO_COINS_AD_UNIT_ID";
	private static final String AD_UNIT_ID_VIDEO_LIFE = "YOUR_VIDEO_LIFE_AD_UNIT_ID";
	/**
	 * Request code for both the achievements screen and the leaderboard screen, so
	 * onActivityResult treats them alike.
	 */
	private static final int LEADERBOARD_REQUEST_CODE = 1;
	private AdRequest adRequest, interstitialAd_adRequest;
	private InterstitialAd interstitialAd;
	/**
	 * The two music flags record which track was playing when the phone rang, so the same one can
	 * restart after the call; forGoogle picks the IabHelper purchase path.
	 */
	private boolean isMenuMusic, isGamePlayMusic, forAmazon = false, forGoogle = true;
	/**
	 * The request codes must differ from each other and from LEADERBOARD_REQUEST_CODE and
	 * PLUS_ONE_REQUEST_CODE, because onActivityResult switches on them; SHOW_ADS and HIDE_ADS are
	 * Message.what values read only by handler.
	 */
	private final int PURCHASE_REQUESTCODE = 8888, FACEBOOK_REQUESTCODE = 4444, SHOW_ADS = 1, HIDE_ADS = 0;
	private final Object mLock = new Object();
	private final int PLUS_ONE_REQUEST_CODE = 123;
	private GameHelper gameHelper;

	private PlusOneButton plusOneButton;
	private IabHelper mHelper;
	private MyGame myGame;
	/**
	 * Static store URL built in onCreate from the package name and opened by rateGame.
	 */
	public static String RATE_URL;

	private FacebookUtils facebookUtils;

	private Tracker mTracker;
	private AnalyticsApplication application;
	private String TAG;
	private RewardedVideoAd mRewardedVideoAd;
	/**
	 * Cleared by both the loaded and the failed-to-load rewarded video callbacks.
	 */
	private boolean mIsRewardedVideoLoading;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// MultiDex is installed before anything else, so classes in secondary dex files can be
		// loaded by the setup that follows.
		MultiDex.install(getContext());
		super.onCreate(savedInstanceState);
		// The Facebook SDK is initialized before FacebookUtils is built and before app events are
		// activated.
		FacebookSdk.sdkInitialize(getApplicationContext());
		AppEventsLogger.activateApp(this);
		facebookUtils = new FacebookUtils(this);
		AndroidLauncher.RATE_URL = "http://play.google.com/store/apps/details?id=" + getApplication().getPackageName();

		// The package name doubles as the log tag for the billing setup messages.
		TAG = getApplication().getPackageName();

		RelativeLayout layout = new RelativeLayout(this);
		// requestWindowFeature has to run before setContentView, which is called further down.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useAccelerometer = false;
		config.useCompass = false;
		myGame = new MyGame(this);

		// initializeForView returns the game's view instead of making it the content, so it can
		// share a layout with the ad views.
		View gameView = initializeForView(myGame, config);

		// createAdView also fills adRequest, which startAdvertising reads, so it must run first.
		adView = createAdView();

		// The game view is added first so the banner and the +1 button are drawn on top of it.
		layout.addView(gameView);
		layout.addView(adView);
		createPlusButton(layout);

		startAdvertising(adView);

		setContentView(layout);

		// The app-specific public key from the Google Play developer console.
		String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

		// Create the helper, passing it our context and the public key to verify
		// signatures with
		mHelper = new IabHelper(this, base64EncodedPublicKey);

		// Setup is asynchronous, and the listener only logs whether billing came up.
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				if (!result.isSuccess()) {
					Log.d(TAG, "In-app Billing setup failed: " + result);
				} else {
					Log.d(TAG, "In-app Billing is set up OK");
				}
			}
		});
		// Obtain the shared Tracker instance.
		application = (AnalyticsApplication) getApplication();
		mTracker = application.getDefaultTracker();
		// These run after setContentView; createVideoAd also initializes MobileAds with the app
		// ID.
		createFullScreenAd();
		createVideoAd();
		createLeaderBoard();
		ReadPhoneState();
		UnityAds.init(this, "YOUR_UNITY_GAME_ID", this);

		if (forAmazon) {
		}
	}

	/**
	 * Listens for call-state changes: on ringing it records which track was playing and stops
	 * both; on idle it restarts that track, looping, if MyGame.gameSound is set. Example: menu
	 * music is playing when a call rings, so isMenuMusic becomes true; when the call ends,
	 * MenuMusic is stopped, set to loop and played. If neither track was playing, the flags keep
	 * their earlier values.
	 */
	private void ReadPhoneState() {
		PhoneStateListener phoneStateListener = new PhoneStateListener() {
			public void onCallStateChanged(int state, String incomingNumber) {
				if (state == TelephonyManager.CALL_STATE_RINGING) {
					if (LoadingScreen.loadAssets.getMusic("MenuMusic").isPlaying()) {
						isMenuMusic = true;
						isGamePlayMusic = false;
					}
					else if (LoadingScreen.loadAssets.getMusic("GamePlayMusic").isPlaying()) {
						isMenuMusic = false;
						isGamePlayMusic = true;
					}
					// Both tracks are stopped whichever one was playing.
					LoadingScreen.loadAssets.getMusic("MenuMusic").stop();
					LoadingScreen.loadAssets.getMusic("GamePlayMusic").stop();
				}
				else if (state == TelephonyManager.CALL_STATE_IDLE) {
					if (MyGame.gameSound) {
						if (isMenuMusic) {
							// Stopping first makes play start the track from the beginning.
							LoadingScreen.loadAssets.getMusic("MenuMusic").stop();
							LoadingScreen.loadAssets.getMusic("MenuMusic").setLooping(true);
							LoadingScreen.loadAssets.getMusic("MenuMusic").play();
						}
						else if (isGamePlayMusic) {
							LoadingScreen.loadAssets.getMusic("GamePlayMusic").stop();
							LoadingScreen.loadAssets.getMusic("GamePlayMusic").setLooping(true);
							LoadingScreen.loadAssets.getMusic("GamePlayMusic").play();
						}
					}
				}
				super.onCallStateChanged(state, incomingNumber);
			}
		};
		TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		// With no telephony service, no listener is registered and music is not paused for calls.
		if (mgr != null) {
			mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
		}
	}

	@Override
	public void onBackPressed() {
		// Back does not finish the activity; it opens the home screen, leaving the game running in
		// the background.
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	/**
	 * The +1 button starts GONE and centred over the game; showGButton toggles it.
	 */
	private void createPlusButton(RelativeLayout layout) {
		plusOneButton = new PlusOneButton(this);
		plusOneButton.setAnnotation(PlusOneButton.ANNOTATION_INLINE);
		plusOneButton.setSize(PlusOneButton.SIZE_TALL);
		plusOneButton.setVisibility(View.GONE);
		RelativeLayout.LayoutParams plusButtonParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		plusButtonParams.addRule(RelativeLayout.CENTER_VERTICAL);
		plusButtonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layout.addView(plusOneButton, plusButtonParams);

	}

	/**
	 * Sets up GameHelper for the games client with empty sign-in callbacks and debug logging on;
	 * sign-in itself starts in onStart or signIn.
	 */
	private void createLeaderBoard() {
		gameHelper = new GameHelper(this, GameHelper.CLIENT_GAMES);
		GameHelper.GameHelperListener gameHelperListener = new GameHelper.GameHelperListener() {

			@Override
			public void onSignInSucceeded() {

			}

			@Override
			public void onSignInFailed() {

			}
		};
		gameHelper.setup(gameHelperListener);
		gameHelper.enableDebugLog(true);
	}

	private void createVideoAd() {
		MobileAds.initialize(getApplicationContext(), MOBILE_AD_ID);
		// The activity is the rewarded video listener, so the onRewarded* callbacks below get its
		// events.
		mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
		mRewardedVideoAd.setRewardedVideoAdListener(this);
	}

	private void loadRewardedVideoAd() {
	}

	/**
	 * Creates the interstitial and builds one request that LoadInterstitial reuses; nothing is
	 * loaded here.
	 */
	private void createFullScreenAd() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(AD_UNIT_ID_INTERSTITIAL);
		interstitialAd_adRequest = new AdRequest.Builder()
				.build();
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdClosed() {
			}
		});
	}

	/**
	 * Builds the banner anchored bottom-centre, assigns it to the field as well as returning it,
	 * and prepares adRequest.
	 */
	private AdView createAdView() {
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(AD_UNIT_ID);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		adView.setLayoutParams(params);
		adRequest = new AdRequest.Builder().build();
		return adView;
	}

	private void startAdvertising(AdView adView) {
		adView.loadAd(adRequest);
	}

	@Override
	public void requestPurchase(final String item_to_be_purchase) {
		if (forGoogle) {
			mHelper.launchPurchaseFlow(this, item_to_be_purchase, PURCHASE_REQUESTCODE,
					mPurchaseFinishedListener, "mypurchasetoken");
		}
		else if (forAmazon) {
		}
	}

	/**
	 * Runs when a purchase flow ends: a failure shows a toast and prints the message, and a
	 * success grants the goods for the purchase's SKU.
	 */
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		@Override
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			if (result.isFailure()) {
				// Handle error
				Toast.makeText(getContext(), "Puchase Was Not Successfull !", Toast.LENGTH_LONG)
						.show();
				System.out.println(result.getMessage());
				return;
			}
			else if (result.isSuccess()) {
				GiveRewardForSuccessfullPurchase(purchase);
			}
		}
	};

	@Override
	public void setAnalyticsScreen(String screenName) {
	}

	@Override
	public void showGButton(final boolean show) {
		try {
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					if (show)
						plusOneButton.setVisibility(View.VISIBLE);
					else
						plusOneButton.setVisibility(View.GONE);

				}
			});
		}
		catch (Exception e) {
		}
	}

	@Override
	public void showBannerAdBottom(boolean show) {
		if (show)
			this.handler.sendEmptyMessage(SHOW_ADS);
		else
			this.handler.sendEmptyMessage(HIDE_ADS);

	}

	@Override
	public void showVideoAd() {

	}

	@Override
	public void LoadVideoAd() {
		try {
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					if (!mRewardedVideoAd.isLoaded()) {
						loadRewardedVideoAd();
					}
				}
			});
		}
		catch (Exception e) {
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// GameHelper sees every result before the switch; codes not listed below are not passed to
		// super.
		gameHelper.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case FACEBOOK_REQUESTCODE:
			super.onActivityResult(requestCode, resultCode, data);
			facebookUtils.onActivityResult(requestCode, resultCode, data);
			break;
		case PURCHASE_REQUESTCODE:
			// Pass on the activity result to the helper for handling
			if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
				// not handled, so handle it ourselves
				super.onActivityResult(requestCode, resultCode, data);
			}
			break;
		case LEADERBOARD_REQUEST_CODE:
			super.onActivityResult(requestCode, resultCode, data);
			gameHelper.onActivityResult(requestCode, resultCode, data);
			break;
		case PLUS_ONE_REQUEST_CODE:
			super.onActivityResult(requestCode, resultCode, data);
			break;
		}
	}

	/**
	 * Grants goods by exact SKU match, shows a toast and saves the new totals; an unknown SKU
	 * grants nothing and shows nothing. Example for the three-life pack: coins rise by 10000, and
	 * Life 2 becomes 5 and is then capped to 3.
	 */
	private void GiveRewardForSuccessfullPurchase(final Purchase purchase) {
		if (purchase.getSku().equals("coins_2000_for_0.99")) {
			showSuccessfullPurcahseToastMessage();
			GamePlay.TotalCoins += 2000;
			myGame.SaveprefernecefoR_COIN(GamePlay.TotalCoins);
		}
		else if (purchase.getSku().equals("coins_10000_and_threelife_for_3.99")) {
			showSuccessfullPurcahseToastMessage();
			GamePlay.TotalCoins += 10000;
			com.telvavan.platformdash.MyGame.Life += 3;
			if (MyGame.Life > 3)
				MyGame.Life = 3;
			myGame.Saveprefernecefor_LIFE(com.telvavan.platformdash.MyGame.Life);
			myGame.SaveprefernecefoR_COIN(GamePlay.TotalCoins);
		}
		else if (purchase.getSku().equals("coins_5000_for_1.99")) {
			showSuccessfullPurcahseToastMessage();
			GamePlay.TotalCoins += 5000;
			myGame.SaveprefernecefoR_COIN(GamePlay.TotalCoins);
		}
		else if (purchase.getSku().equals("coins_10000_for_2.99")) {
			showSuccessfullPurcahseToastMessage();
			GamePlay.TotalCoins += 10000;
			myGame.SaveprefernecefoR_COIN(GamePlay.TotalCoins);
		}
		else if (purchase.getSku().equals("coins_15000_for_3.99")) {
			showSuccessfullPurcahseToastMessage();
			GamePlay.TotalCoins += 15000;
			myGame.SaveprefernecefoR_COIN(GamePlay.TotalCoins);
		}
		else if (purchase.getSku().equals("coins_25000_for_4.99")) {
			showSuccessfullPurcahseToastMessage();
			GamePlay.TotalCoins += 25000;
			myGame.SaveprefernecefoR_COIN(GamePlay.TotalCoins);
		}
	}

	private void showSuccessfullPurcahseToastMessage() {
		Toast.makeText(getContext(), "Puchase Successfull !", Toast.LENGTH_LONG).show();
	}

	/**
	 * Created as a field initializer, so it is bound to the thread that builds the activity; it
	 * maps SHOW_ADS and HIDE_ADS to banner visibility.
	 */
	protected Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case HIDE_ADS:
				adView.setVisibility(View.GONE);
				break;
			case SHOW_ADS:
				// Last case, so no break is needed.
				adView.setVisibility(View.VISIBLE);
			}
		}
	};

	@Override
	public void showInterstitial() {
		try {
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					if (interstitialAd.isLoaded())
						interstitialAd.show();
				}
			});
		}
		catch (Exception e) {
		}
	}

	@Override
	public void LoadInterstitial() {
		try {
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					if (!interstitialAd.isLoaded())
						interstitialAd.loadAd(interstitialAd_adRequest);
				}
			});
		}
		catch (Exception e) {
		}
	}

	@Override
	public void signIn() {
		try {
			runOnUiThread(new Runnable() { // run this code on the UI thread
				@Override
				public void run() {
					gameHelper.beginUserInitiatedSignIn(); // attempt sign in
				}
			});
		}
		catch (Exception e) {
			Gdx.app.log("MainActivity", "Log in failed: " + e.getMessage() + ".");
		}
	}

	@Override
	public void signOut() {
		try {
			runOnUiThread(new Runnable() { // run this code on the UI thread
				@Override
				public void run() {
					gameHelper.signOut(); // attempt sign out
				}
			});
		}
		catch (Exception e) {
			Gdx.app.log("MainActivity", "Log out failed: " + e.getMessage() + ".");
		}
	}

	@Override
	public void rateGame() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(RATE_URL)));
	}

	@Override
	public void unlockAchievement(int Achievements_TYPE) {
		if (!isSignedIn())
			return;
		switch (Achievements_TYPE) {
		case MyGame.BEGINNER:
			GamePlay.TotalCoins += 10;
			myGame.SaveprefernecefoR_COIN(GamePlay.TotalCoins);
			Games.Achievements.unlock(gameHelper.getApiClient(),
					getString(R.string.achievement_begginer));
			break;
		case MyGame.INTERMEDIATE:
			GamePlay.TotalCoins += 20;
			myGame.SaveprefernecefoR_COIN(GamePlay.TotalCoins);
			Games.Achievements.unlock(gameHelper.getApiClient(),
					getString(R.string.achievement_intermediate));
			break;
		case MyGame.EXPERT:
			GamePlay.TotalCoins += 50;
			myGame.SaveprefernecefoR_COIN(GamePlay.TotalCoins);
			Games.Achievements.unlock(gameHelper.getApiClient(),
					getString(R.string.achievement_expert));
			break;
		case MyGame.ADVANCE:
			GamePlay.TotalCoins += 100;
			myGame.SaveprefernecefoR_COIN(GamePlay.TotalCoins);
			Games.Achievements.unlock(gameHelper.getApiClient(),
					getString(R.string.achievement_advanced));
			break;
		case MyGame.SUPER:
			GamePlay.TotalCoins += 150;
			myGame.SaveprefernecefoR_COIN(GamePlay.TotalCoins);
			Games.Achievements.unlock(gameHelper.getApiClient(),
					getString(R.string.achievement_super));
			break;
		default:
			break;
		}

	}

	@Override
	public void submitScore(int highScore) {
		if (!isSignedIn())
			return;

		Games.Leaderboards.submitScore(gameHelper.getApiClient(),
				getString(R.string.leaderboard_platform_dash_leaderboard), highScore);
	}

	@Override
	public void showAchievement() {
		if (isSignedIn())
			startActivityForResult(Games.Achievements.getAchievementsIntent(gameHelper.getApiClient()), LEADERBOARD_REQUEST_CODE);
		else {
			try {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						Toast.makeText(
								getContext(),
								"You are not signed In ! Check your internet connection or Try to restart the app",
								Toast.LENGTH_LONG).show();
					}
				});
			}
			catch (Exception e) {
			}
		}
	}

	@Override
	public void showScore() {
		if (isSignedIn())
			startActivityForResult(Games.Leaderboards.getLeaderboardIntent(gameHelper.getApiClient(),
					getString(R.string.leaderboard_platform_dash_leaderboard)), LEADERBOARD_REQUEST_CODE);
		else {
			try {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						Toast.makeText(
								getContext(),
								"You are not signed In ! Check your internet connection or Try to restart the app",
								Toast.LENGTH_LONG).show();
					}
				});
			}
			catch (Exception e) {
			}
		}
	}

	@Override
	public boolean isSignedIn() {
		return gameHelper.isSignedIn();
	}

	@Override
	public void Facebooklogin() {
		facebookUtils.Facebooklogin();
	}

	@Override
	public void inviteFacebookFriends() {
		facebookUtils.inviteFacebookFriends();
	}

	@Override
	public void shareOnFacebook(byte[] screenShot) {
		facebookUtils.shareOnFacebook(screenShot);
	}

	@Override
	public void shareLinkOnFacebook() {
		facebookUtils.shareLinkOnFacebook();
	}

	@Override
	public boolean isFacebookLogin() {
		return facebookUtils.isLoggedIn();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// GameHelper follows the activity lifecycle; onStart here pairs with gameHelper.onStop in
		// onStop.
		gameHelper.onStart(this);
		if (forAmazon) {
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		gameHelper.onStop();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (forAmazon) {
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Unity Ads is pointed back at this activity and listener on each resume.
		UnityAds.changeActivity(this);
		UnityAds.setListener(this);
		if (forAmazon) {
		}
	}

	@Override
	public void onRewardedVideoAdLeftApplication() {

	}

	@Override
	public void onRewardedVideoAdClosed() {
		// Asks for a new rewarded video once the current one is closed.
		loadRewardedVideoAd();
	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int errorCode) {
		mIsRewardedVideoLoading = false;

	}

	@Override
	public void onRewardedVideoAdLoaded() {
		mIsRewardedVideoLoading = false;

	}

	@Override
	public void onRewardedVideoAdOpened() {

	}

	@Override
	public void onRewarded(final RewardItem reward) {
		Toast.makeText(
				this,
				String.format("You have been rewarded !", reward.getType(),
						reward.getAmount()), Toast.LENGTH_LONG).show();

		if ("coins".equals(reward.getType())) {
			GamePlay.TotalCoins += 200;
			myGame.SaveprefernecefoR_COIN(GamePlay.TotalCoins);
		}
		else if ("lives".equals(reward.getType())) {
			MyGame.Life++;
			myGame.Saveprefernecefor_LIFE(MyGame.Life);
		}

	}

	@Override
	public void onRewardedVideoStarted() {

	}

	@Override
	public void shareAPP() {
		try {
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setType("text/plain");
			i.putExtra(Intent.EXTRA_SUBJECT, "Platform Dash");
			String sAux = "\nThe best unlimited jumping game ever over platform\n\n";
			sAux = sAux + "https://play.google.com/store/apps/details?id="
					+ getApplication().getPackageName() + "\n\n";

			i.putExtra(Intent.EXTRA_TEXT, sAux);

			startActivity(Intent.createChooser(i, "Choose One"));
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void showUnityVideoAd() {
		if (UnityAds.canShow()) {
			UnityAds.show();
		}
	}

	@Override
	public void onHide() {
		MainPage.isShowVideoButton = false;
	}

	@Override
	public void onShow() {
		System.out.println(" onShow ");
		MainPage.isShowVideoButton = false;
	}

	@Override
	public void onVideoStarted() {
		MainPage.isShowVideoButton = false;
	}

	@Override
	public void onVideoCompleted(String placementId, boolean skipped) {
		MainPage.isShowVideoButton = false;
		// A skipped video earns nothing; a watched one adds 200 coins and saves the total.
		if (!skipped) {
			GamePlay.TotalCoins += 200;
			myGame.SaveprefernecefoR_COIN(GamePlay.TotalCoins);
		}
	}

	@Override
	public void onFetchCompleted() {
		System.out.println(" onFetchCompleted ");
		MainPage.isShowVideoButton = true;
	}

	@Override
	public void onFetchFailed() {
		MainPage.isShowVideoButton = false;
		System.out.println(" onFetchFailed ");
	}

	
	public void showMessage(String message)
    {
               Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
	
	
}
