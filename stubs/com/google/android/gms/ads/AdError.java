/* Stand-in for com.google.android.gms.ads.AdError: plain, no network. */
package com.google.android.gms.ads;

/**
 * An ad error with its message.
 */
public class AdError {
    private final String message;

    /**
     * The library's constructor takes a code, a message and a domain.
     */
    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
