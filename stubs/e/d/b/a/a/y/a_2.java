/* Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (obfuscated name e.d.b.a.a.y.a_2): plain, no network. */
package e.d.b.a.a.y;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import e.d.b.a.a.j_2;

/**
 * Interstitial ad that shows nothing. Loading always succeeds; showing reports the ad as shown and
 * then dismissed, so the caller's after-ad code runs.
 */
public class a_2 {
    public final String adUnitId;
    public j_2 callback;

    a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** load(context, adUnitId, request, callback): the ad is passed to callback.b on the main thread. */
    public static void a(Context context, String adUnitId, AdRequest request, final b_2 callback) {
        final a_2 ad = new a_2(adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.b(ad);
            }
        });
    }

    /** setFullScreenContentCallback(callback). */
    public void b(j_2 callback) {
        this.callback = callback;
    }

    /** show(activity): on the main thread, calls the callback set by then: c() (shown), then a() (dismissed). */
    public void d(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                j_2 c = callback;
                if (c != null) {
                    c.c();
                    c.a();
                }
            }
        });
    }
}
