/*
 * Keeps the BaseActivity passed to its constructor in a public final field; it has no other
 * members.
 */
package app.listeners;

import com.pelvotro.devlightstudio.drarovan.activities.BaseActivity;

public class ActivityHolderCallback implements e.c.a.c_2.a_2.b_2 {
    public final BaseActivity activity;

    public ActivityHolderCallback(BaseActivity activity) {
        this.activity = activity;
    }
}
