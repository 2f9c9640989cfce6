/* Stand-in for com.google.android.gms.ads.AdView: a plain banner view, no network; the work is in e.d.b.a.a.i_2. */
package com.google.android.gms.ads;

import android.content.Context;

import e.d.b.a.a.i_2;

/**
 * Banner view; setAdSize, setAdUnitId, a(), c() and d() come from i_2.
 */
public final class AdView extends i_2 {

    public AdView(Context context) {
        super(context);
    }

    public void loadAd(AdRequest request) {
        b(request);
    }
}
