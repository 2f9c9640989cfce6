/* Stand-in for com.google.android.gms.ads.LoadAdError (obfuscated name e.d.b.a.a.k): plain, no network. */
package e.d.b.a.a;

/**
 * The error a failed ad load reports.
 */
public class k extends a_2 {
    public k(String message) {
        super(message);
    }
}
