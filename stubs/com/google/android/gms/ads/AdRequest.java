/* Stand-in for com.google.android.gms.ads.AdRequest: maps onto e.d.b.a.a.e_2, no network. */
package com.google.android.gms.ads;

import e.d.b.a.a.e_2;

/**
 * Ad request made by its Builder.
 */
public class AdRequest extends e_2 {

    public AdRequest(Builder builder) {
        super(builder);
    }

    /**
     * Builds an AdRequest.
     */
    public static class Builder extends e_2.a_2 {

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
