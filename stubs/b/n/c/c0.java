/* Stand-in for androidx.fragment.app.FragmentManager (obfuscated b.n.c.c0): keeps the fragment
   shown in each container of its activity. */
package b.n.c;

import android.util.SparseArray;
import android.view.ViewGroup;

/**
 * Fragment manager of one activity. Transactions (b.n.c.a_2) put fragments into containers here.
 */
public class c0 {
    final FragmentActivity activity;
    private final SparseArray<m> shown = new SparseArray<>();

    c0(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Adds fragment to the container; with replace (2) the container's previous fragment leaves. */
    void put(int containerId, m fragment, int op) {
        ViewGroup container = activity.findViewById(containerId);
        m previous = shown.get(containerId);
        if (op == 2 && previous != null) {
            previous.detach(container);
        }
        shown.put(containerId, fragment);
        fragment.attach(activity, container);
    }
}
