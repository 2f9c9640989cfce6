/*
 * Confirmation screen opened from the dashboard's Back. Yes calls finishAffinity, which finishes
 * this screen and the task activities below it that share its affinity, so nothing new starts. No
 * and the system Back both restart DashboardActivity and finish this screen.
 */
package com.pelvotro.devlightstudio.keyboard.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvotro.devlightstudio.DashboardActivity;
import com.pelvotro.devlightstudio.R;

/**
 * Asks before leaving: yes closes the app, no goes back to the dashboard.
 */
public class ExitActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        findViewById(R.id.btn_exit_yes).setOnClickListener(v -> finishAffinity());
        findViewById(R.id.btn_exit_no).setOnClickListener(v -> onBackPressed());
    }

    /**
     * Both Back and the no button come here, so they cannot diverge. The dashboard finished itself
     * when it opened this screen, so it must be started again rather than returned to.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, DashboardActivity.class));
        finish();
    }
}
