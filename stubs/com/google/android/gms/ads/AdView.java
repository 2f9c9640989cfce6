/* Stand-in for com.google.android.gms.ads.AdView: a plain banner view, no network; the work is in BaseAdView. */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Banner view; setAdSize, setAdUnitId, loadAd, destroy, pause and resume come from BaseAdView.
 */
public final class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context);
    }
}
