// Stand-in for Google Mobile Ads' banner view: the layout inflates it as a plain View, and loadAd
// only logs the request under the tag Ads, since no ad server is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Only logs. The library's AdView fetches and displays a banner, but here nothing is ever
	 * drawn.
	 */
	public void loadAd(AdRequest request) {
		Log.i("Ads", "banner requested");
	}
}
