/* Stand-in for com.google.android.gms.ads.AdError (obfuscated name e.d.b.a.a.a_2): plain, no network. */
package e.d.b.a.a;

/**
 * An ad error; b is its message. com.google.android.gms.ads.AdError maps onto this class.
 */
public class a_2 {
    public final String b;

    public a_2(String message) {
        this.b = message;
    }
}
