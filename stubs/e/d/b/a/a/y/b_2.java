/* Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback (obfuscated name e.d.b.a.a.y.b_2): plain, no network. */
package e.d.b.a.a.y;

import e.d.b.a.a.k;

/**
 * Load callback: b(ad) with the loaded ad, a(error) when loading fails.
 */
public abstract class b_2 {

    public void b(Object ad) {
    }

    public void a(k loadAdError) {
    }
}
