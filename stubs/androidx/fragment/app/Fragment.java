/* Stand-in for androidx.fragment.app.Fragment: a piece of screen that an activity's fragment
   manager runs on the framework's views. */
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A piece of screen run by an activity's fragment manager: added, it is created (onCreate), makes
 * its view (onCreateView) in the container and is told the view exists (onViewCreated); replaced,
 * its view leaves.
 */
public class Fragment {
    Bundle mArguments;
    FragmentActivity host;
    View view;

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public Context getContext() {
        return host;
    }

    public FragmentActivity getActivity() {
        return host;
    }

    public Resources getResources() {
        // With no host this throws NullPointerException; the library throws IllegalStateException.
        return host.getResources();
    }

    public String getString(int id) {
        return getResources().getString(id);
    }

    public void startActivity(Intent intent) {
        host.startActivity(intent);
    }

    public boolean isAdded() {
        return host != null;
    }

    void attach(FragmentActivity activity, ViewGroup container) {
        host = activity;
        onCreate(null);
        view = onCreateView(activity.getLayoutInflater(), container, null);
        if (view != null) {
            container.addView(view);
            onViewCreated(view, null);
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
