/* Stand-in for com.google.android.gms.ads.AdError: maps onto e.d.b.a.a.a_2, no network. */
package com.google.android.gms.ads;

import e.d.b.a.a.a_2;

/**
 * An ad error with its message.
 */
public class AdError extends a_2 {

    public AdError(String message) {
        super(message);
    }
}
