package com.pelvotro.devlightstudio.keyboard.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvotro.devlightstudio.R;

import app.splash.SplashTimer;

/**
 * Launcher screen: shows the splash layout until SplashTimer opens the dashboard and finishes it.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * The test also uses this value to wait out the splash.
     */
    public static final long SPLASH_MILLIS = 2000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The timer ticks every 1000 ms, and the dashboard opens after SPLASH_MILLIS in total.
        new SplashTimer(this, SPLASH_MILLIS, 1000).start();
    }
}
