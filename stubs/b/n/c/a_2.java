/* Stand-in for androidx.fragment.app.BackStackRecord, the fragment transaction (obfuscated
   b.n.c.a_2): d(container, fragment, tag, op) records an operation (2 = replace), h() commits. */
package b.n.c;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment transaction. The commit h() runs its operations at once: each fragment gets N
 * (onCreate), Q (onCreateView) and e0 (onViewCreated), and its view goes into the container.
 */
public class a_2 {
    private final c0 manager;
    private final List<Op> ops = new ArrayList<>();

    public a_2(c0 manager) {
        this.manager = manager;
    }

    public void d(int containerId, m fragment, String tag, int op) {
        ops.add(new Op(containerId, fragment, op));
    }

    /** Commits; not on the back stack, so the id is -1. */
    public int h() {
        for (Op op : ops) {
            manager.put(op.container, op.fragment, op.cmd);
        }
        ops.clear();
        return -1;
    }

    private static class Op {
        final int container;
        final m fragment;
        final int cmd;

        Op(int container, m fragment, int cmd) {
            this.container = container;
            this.fragment = fragment;
            this.cmd = cmd;
        }
    }
}
