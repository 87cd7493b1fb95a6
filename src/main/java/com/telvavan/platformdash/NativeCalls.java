/*
 * Platform bridge that MyGame calls for sign-in, leaderboards, achievements, purchases, ads,
 * analytics, Facebook sharing and rating. Each platform passes its own implementation to the
 * MyGame constructor.
 */
package com.telvavan.platformdash;

public interface NativeCalls {
	void signIn();
	
	void signOut();
	
	void showScore();
	
	void showAchievement();
	
	void submitScore(int highScore);
	
	boolean isSignedIn();
	
	/**
	 * Receives product ids such as the MyGame.coins constants.
	 */
	void requestPurchase(String item);
	
	void unlockAchievement(int Achievement_type);
	
	void showInterstitial();

	void showVideoAd();    //show video ad


	void showBannerAdBottom(boolean show);
	
	void shareLinkOnFacebook();
	
	public boolean isFacebookLogin();
		
	void shareOnFacebook(byte[] bs);
	
	public void inviteFacebookFriends();
	
	public void Facebooklogin();
	
	public void showGButton(boolean bottom);
	
	void LoadInterstitial();

	void LoadVideoAd();

	void setAnalyticsScreen(String screenName);

	void shareAPP();

	void rateGame();//rate game
	
	void showUnityVideoAd();
	
}
