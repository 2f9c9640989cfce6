package app.listeners;

import android.content.Intent;
import android.util.Log;

import app.ads.InterstitialAdManager;

import com.pelvotro.devlightstudio.drarovan.activities.BaseActivity;
import com.pelvotro.devlightstudio.drarovan.activities.DecoreTextActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Ad callback that, once the ad closes, queues the next ad and opens DecoreTextActivity.
 */
public class DecoreTextAdListener extends FullScreenContentCallback {
    public final BaseActivity activity;

    public DecoreTextAdListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        Log.d("TAG", "The ad was dismissed.");
        // Starts loading the next ad before navigating, so one is ready for the next show.
        InterstitialAdManager.getInstance(activity).loadAd();
        // Sets the shared state to 0 after dismissal; the field starts at 1.
        InterstitialAdManager.adState=0;
        activity.startActivity(new Intent(activity, DecoreTextActivity.class));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        Log.d("TAG", "The ad failed to show.");
        // As after a dismissed ad, so a failed show still opens the screen.
        InterstitialAdManager.getInstance(activity).loadAd();
        InterstitialAdManager.adState=0;
        activity.startActivity(new Intent(activity, DecoreTextActivity.class));
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.d("TAG", "The ad was shown.");
    }
}
