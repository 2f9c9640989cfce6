/* Stand-in for androidx.fragment.app.FragmentManager: keeps the fragment shown in each container
   of its activity. */
package androidx.fragment.app;

import android.util.SparseArray;
import android.view.ViewGroup;

/**
 * Fragment manager of one activity. Transactions (FragmentTransaction) put fragments into containers here.
 */
public class FragmentManager {
    final FragmentActivity activity;
    private final SparseArray<Fragment> shown = new SparseArray<>();

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /** Adds fragment to the container; with replace the container's previous fragment leaves. */
    void put(int containerId, Fragment fragment, boolean replace) {
        // An unknown id is not checked here; the library throws IllegalArgumentException.
        ViewGroup container = activity.findViewById(containerId);
        Fragment previous = shown.get(containerId);
        if (replace && previous != null) {
            previous.detach(container);
        }
        shown.put(containerId, fragment);
        fragment.attach(activity, container);
    }
}
