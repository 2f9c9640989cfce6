/* Stand-in for com.google.android.gms.ads.AdSize: plain, no network. */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Banner size in dp.
 */
public final class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Adaptive banner size for the given width in dp: 50 dp tall, 90 dp on tablet widths.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Height is fixed at 50 or 90 dp here; the real adaptive size depends on the device.
        return new AdSize(width, width >= 728 ? 90 : 50);
    }
}
