/* Stand-in for com.google.android.gms.ads.FullScreenContentCallback: plain, no network. */
package com.google.android.gms.ads;

/**
 * Full-screen ad callback: dismissed, failed to show, shown. Each does nothing unless overridden.
 */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
