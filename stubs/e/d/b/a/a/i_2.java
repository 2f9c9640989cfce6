/* Stand-in for com.google.android.gms.ads.BaseAdView (obfuscated name e.d.b.a.a.i_2): a plain view, no network. */
package e.d.b.a.a;

import android.content.Context;
import android.view.View;

/**
 * Banner view that keeps its unit id, size and request and takes the size of its ad size once set.
 * Nothing is fetched or drawn. com.google.android.gms.ads.AdView extends it.
 */
public abstract class i_2 extends View {
    public String adUnitId;
    public f_2 adSize;
    public e_2 request;
    public boolean paused;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    /** loadAd(request). */
    public void b(e_2 request) {
        this.request = request;
    }

    /** destroy(). */
    public void a() {
        request = null;
    }

    /** pause(). */
    public void c() {
        paused = true;
    }

    /** resume(). */
    public void d() {
        paused = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (adSize.width * density), widthMeasureSpec),
                resolveSize((int) (adSize.height * density), heightMeasureSpec));
    }
}
