// Stand-in for Google Mobile Ads' AdListener: InterstitialAd calls onAdLoaded once its ad has loaded.
package com.google.android.gms.ads;

/**
 * Only onAdLoaded is here; the library's AdListener also has onAdClosed and onAdFailedToLoad.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}
}
