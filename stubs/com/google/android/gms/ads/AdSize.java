/* Stand-in for com.google.android.gms.ads.AdSize: maps onto e.d.b.a.a.f_2, no network. */
package com.google.android.gms.ads;

import android.content.Context;

import e.d.b.a.a.f_2;

/**
 * Banner size in dp.
 */
public final class AdSize extends f_2 {

    public AdSize(int width, int height) {
        super(width, height);
    }

    /** Adaptive banner size for the given width in dp (see f_2.a). */
    public static AdSize a(Context context, int width) {
        f_2 size = f_2.a(context, width);
        return new AdSize(size.width, size.height);
    }
}
