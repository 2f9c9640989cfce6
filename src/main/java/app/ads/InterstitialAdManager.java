/*
 * Keeps one shared AdMob interstitial for every screen. getInstance creates the manager once and
 * then swaps in each caller's context. loadAd clears the static ad and starts an asynchronous
 * request; its callback stores the ad on success or clears it on failure. isAdLoaded and showAd
 * both read that static ad, so every screen sees the same loaded or empty state.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.pelvotro.devlightstudio.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialAdManager {
    public static InterstitialAdManager instance;
    public static InterstitialAd interstitialAd;
    public Context context;
    /**
     * Starts at 1; the ad listeners set it to 0 after an ad is dismissed or fails to show.
     */
    public static int adState =1;

    public InterstitialAdManager(Context context) {
        this.context = context;
    }

    /**
     * The latest caller's context is kept, so loads and shows use the screen that asks; showAd casts
     * this context to Activity.
     */
    public static InterstitialAdManager getInstance(Context context) {
        if (instance == null) {
            instance = new InterstitialAdManager(context);
        }
        instance.context = context;
        return instance;
    }

    public void loadAd() {
        // A shown ad is spent: until the next one loads, isAdLoaded reports false.
        interstitialAd = null;
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous: interstitialAd stays null until onAdLoaded runs, so a showAd
        // call before then only logs.
        InterstitialAd.load(context, context.getResources().getString(R.string.admob_intersitial_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                interstitialAd = loadedAd;
                Log.i("LoadAds", "onAdLoaded");

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
                Log.i("LoadAds", loadAdError.getMessage());
            }
        });
    }

    public boolean isAdLoaded() {
        return interstitialAd != null;
    }

    public void showAd() {
        if (interstitialAd != null) {
            // The latest context given to getInstance must be an Activity; any other Context type
            // makes this cast throw.
            interstitialAd.show((Activity) context);
        } else {
            Log.i("LoadAds", "The interstitial ad wasn't ready yet.");
        }
    }
}
