/* Stand-in for com.google.android.gms.ads.AdRequest: plain, no network. */
package com.google.android.gms.ads;

/**
 * Ad request made by its Builder.
 */
public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    /**
     * Builds an AdRequest.
     */
    public static class Builder {

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
