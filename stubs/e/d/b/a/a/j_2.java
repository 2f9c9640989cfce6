/* Stand-in for com.google.android.gms.ads.FullScreenContentCallback (obfuscated name e.d.b.a.a.j_2): plain, no network. */
package e.d.b.a.a;

/**
 * Full-screen ad callback: a() dismissed, b(error) failed to show, c() shown. Each does nothing
 * unless overridden.
 */
public abstract class j_2 {

    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void c() {
    }
}
