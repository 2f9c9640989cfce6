/* Stand-in for com.google.android.gms.ads.LoadAdError: plain, no network. */
package com.google.android.gms.ads;

/**
 * The error a failed ad load reports.
 */
public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
