/* Stand-in for androidx.fragment.app.Fragment (obfuscated b.n.c.m): N = onCreate, Q = onCreateView,
   e0 = onViewCreated, j() = getContext, g() = getActivity, y() = getResources, C(int) = getString,
   x0(Intent) = startActivity, D() = isAdded, field q = arguments. */
package b.n.c;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A piece of screen run by an activity's fragment manager: added, it is created (N), makes its
 * view (Q) in the container and is told the view exists (e0); replaced, its view leaves.
 */
public class m {
    public Bundle q;
    FragmentActivity host;
    View view;

    public void N(Bundle savedInstanceState) {
    }

    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void e0(View view, Bundle savedInstanceState) {
    }

    public Context j() {
        return host;
    }

    public FragmentActivity g() {
        return host;
    }

    public Resources y() {
        return host.getResources();
    }

    public String C(int id) {
        return y().getString(id);
    }

    public void x0(Intent intent) {
        host.startActivity(intent);
    }

    public boolean D() {
        return host != null;
    }

    void attach(FragmentActivity activity, ViewGroup container) {
        host = activity;
        N(null);
        view = Q(activity.getLayoutInflater(), container, null);
        if (view != null) {
            container.addView(view);
            e0(view, null);
        }
    }

    void detach(ViewGroup container) {
        if (view != null) {
            container.removeView(view);
        }
        view = null;
        host = null;
    }
}
