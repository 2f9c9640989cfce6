/*
 * Counts down for the given time without doing anything on each tick, then opens DashboardActivity
 * and finishes the splash activity.
 */
package app.splash;

import android.content.Intent;
import android.os.CountDownTimer;

import com.pelvotro.devlightstudio.DashboardActivity;
import com.pelvotro.devlightstudio.keyboard.ui.activities.SplashActivity;

public class SplashTimer extends CountDownTimer {
    public final SplashActivity activity;

    public SplashTimer(SplashActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        this.activity.startActivity(new Intent(this.activity, DashboardActivity.class));
        // Finishing removes the splash screen from the back stack, so pressing back from the
        // dashboard does not return to it.
        this.activity.finish();
    }
}
