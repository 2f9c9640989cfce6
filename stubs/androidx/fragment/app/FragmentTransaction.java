/* Stand-in for androidx.fragment.app.FragmentTransaction: add and replace record an operation,
   commit() runs them. */
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment transaction. The commit runs its operations at once: each fragment gets onCreate,
 * onCreateView and onViewCreated, and its view goes into the container.
 */
public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Op> ops = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerId, Fragment fragment, String tag) {
        ops.add(new Op(containerId, fragment, false));
        return this;
    }

    public FragmentTransaction replace(int containerId, Fragment fragment) {
        ops.add(new Op(containerId, fragment, true));
        return this;
    }

    /** Commits; not on the back stack, so the id is -1. */
    public int commit() {
        // Runs at once here; the library's commit only schedules the operations.
        for (Op op : ops) {
            manager.put(op.container, op.fragment, op.replace);
        }
        ops.clear();
        return -1;
    }

    private static class Op {
        final int container;
        final Fragment fragment;
        final boolean replace;

        Op(int container, Fragment fragment, boolean replace) {
            this.container = container;
            this.fragment = fragment;
            this.replace = replace;
        }
    }
}
