/* Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback: plain, no network. */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * Load callback: onAdLoaded with the loaded ad, onAdFailedToLoad when loading fails.
 */
public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
