/*
 * Runs the start screens under Robolectric. One test follows the manifest's launcher through the
 * timed splash to the dashboard. The other presses Back on the dashboard and answers the exit
 * question both ways. Each next screen is found through the intent the previous activity started.
 */
package com.pelvotro.devlightstudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.pelvotro.devlightstudio.keyboard.ui.activities.ExitActivity;
import com.pelvotro.devlightstudio.keyboard.ui.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** The start: the launcher splash opens the dashboard, whose Back asks before leaving. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the launcher activity the manifest declares, lets the splash run, prints the screen reached. */
    @Test
    public void launcherSplashOpensDashboard() throws Exception {
        // The package filter keeps the query to this app's manifest, and exactly one MAIN/LAUNCHER
        // activity must match.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.pelvotro.devlightstudio");
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        assertEquals(1, found.size());
        // The class is loaded by the name the manifest gives, so the test fails if the launcher
        // entry moves to another activity.
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher).setup().get();
        assertEquals(SplashActivity.class, launcher);

        // Moves the main looper's clock forward by exactly SPLASH_MILLIS (2000 ms). SplashTimer,
        // ticking every 1000 ms, has to reach its finish within that span for an activity to have
        // been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_MILLIS));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Builds whatever activity the splash's intent names, with that same intent, rather than
        // assuming DashboardActivity.
        Activity reached = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        System.out.println("Screen reached: " + reached.getClass().getSimpleName()
                + " (" + reached.getTitle() + ")");
        assertEquals(DashboardActivity.class, reached.getClass());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backOnDashboardAsksAndBothAnswersWork() {
        // Back on the dashboard must start ExitActivity and finish the dashboard itself.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.onBackPressed();
        Intent exit = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());
        assertTrue(dashboard.isFinishing());

        // A fresh ExitActivity is built from the same intent for each answer, because either
        // answer finishes the activity it is tapped on.
        ExitActivity no = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        no.findViewById(R.id.btn_exit_no).performClick();
        assertEquals(DashboardActivity.class.getName(),
                shadowOf(no).getNextStartedActivity().getComponent().getClassName());
        assertTrue(no.isFinishing());

        ExitActivity yes = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        yes.findViewById(R.id.btn_exit_yes).performClick();
        // The yes answer starts nothing: finishAffinity only finishes activities.
        assertEquals(null, shadowOf(yes).getNextStartedActivity());
        assertTrue(yes.isFinishing());
    }
}
