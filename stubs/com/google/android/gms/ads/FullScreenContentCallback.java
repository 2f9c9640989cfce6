/* Stand-in for com.google.android.gms.ads.FullScreenContentCallback: maps onto e.d.b.a.a.j_2, no network. */
package com.google.android.gms.ads;

import e.d.b.a.a.a_2;
import e.d.b.a.a.j_2;

/**
 * Full-screen ad callback with the real-named failure method; b(error) hands on to it.
 */
public abstract class FullScreenContentCallback extends j_2 {

    @Override
    public void b(a_2 adError) {
        onAdFailedToShowFullScreenContent(adError instanceof AdError ? (AdError) adError : new AdError(adError.b));
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
