// Stand-in for Google Mobile Ads' AdRequest, which no registry reached here serves: a request
// carries nothing, and only the members that game calls are here.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		/**
		 * Builds an empty request; the library's Builder also takes keywords.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
