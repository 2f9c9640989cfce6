/* Stand-in for com.google.android.gms.ads.AdSize (obfuscated name e.d.b.a.a.f_2): plain, no network. */
package e.d.b.a.a;

import android.content.Context;

/**
 * A banner size in dp. com.google.android.gms.ads.AdSize maps onto this class.
 */
public class f_2 {
    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Adaptive banner size for the given width in dp: 50 dp tall, 90 dp on tablet widths.
     */
    public static f_2 a(Context context, int width) {
        return new f_2(width, width >= 728 ? 90 : 50);
    }
}
