/* Stand-in for com.google.android.gms.ads.AdRequest (obfuscated name e.d.b.a.a.e_2): plain, no network. */
package e.d.b.a.a;

/**
 * An ad request built from its builder a_2. com.google.android.gms.ads.AdRequest maps onto this class.
 */
public class e_2 {

    public e_2(a_2 builder) {
    }

    /**
     * AdRequest.Builder.
     */
    public static class a_2 {
    }
}
