/*
 * The constructor takes a BaseActivity and keeps nothing; there are no other members.
 */
package app.listeners;

import com.pelvotro.devlightstudio.drarovan.activities.BaseActivity;

public class BaseActivityCallback implements e.c.a.c_2.a_2.a_3 {

    public BaseActivityCallback(BaseActivity activity) {
    }
}
