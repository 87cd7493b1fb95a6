// Stand-in for Google Play services' banner ad view (the ad service can't be had here). A plain
// View that "loads" a banner when asked and logs, under the tag StandIn, what it loaded and when
// it is shown or hidden.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	private AdSize adSize;
	private String adUnitId;
	private boolean loaded;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
		Log.i("StandIn", "AdView: banner " + adSize + " loaded for " + adUnitId);
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		Log.i("StandIn", "AdView: banner " + (visibility == VISIBLE && loaded ? "shown" : "hidden"));
	}
}
