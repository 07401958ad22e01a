// Stand-in for the legacy Google ad SDK's banner view: an empty View that loads no ad and contacts nothing.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	/**
	 * The SDK's view keeps the size and unit id; this stub ignores both.
	 */
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest request) {
	}
}
