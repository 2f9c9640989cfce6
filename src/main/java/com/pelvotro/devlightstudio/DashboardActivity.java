/*
 * Runs the dashboard screen: an adaptive banner ad in its container and two buttons, one leading
 * to the keyboard screens and one to BaseActivity. Both buttons share the static counter
 * InterstitialAdManager.adState. Once a tap brings it to 2 or more and an interstitial is loaded,
 * the ad is shown and the next screen opens only from its dismissed or failed callback, which also
 * resets the counter and requests a new ad. Without a loaded ad, a new one is requested and the
 * screen opens at once. The keyboard button picks SettingsActivity or MainActivity from
 * isKeyboardEnabled and isKeyboardDefault, and Back leads to ExitActivity.
 */
package com.pelvotro.devlightstudio;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.pelvotro.devlightstudio.drarovan.activities.BaseActivity;
import com.pelvotro.devlightstudio.keyboard.task.KeyboardIME;
import com.pelvotro.devlightstudio.keyboard.ui.activities.ExitActivity;
import com.pelvotro.devlightstudio.keyboard.ui.activities.MainActivity;
import com.pelvotro.devlightstudio.keyboard.ui.activities.SettingsActivity;

import app.ads.InterstitialAdManager;

import app.util.SettingsBuilder;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.List;

public class DashboardActivity extends AppCompatActivity {

    /**
     * The value adState is reset to after an ad is dismissed or fails to show; with 0, two more
     * taps are needed before the next interstitial is tried.
     */
    public static final int DEFAULT_VALUE =0 ;
    /**
     * Created in onCreate and added to the banner container; the lifecycle methods below pause,
     * resume and destroy it with the activity.
     */
    public AdView adView;


    /**
     * Returns true as soon as any enabled input method's service class name starts with this app's
     * package name, and false if none does or the list is empty. It does not check that the
     * service is KeyboardIME.
     */
    public static boolean isKeyboardEnabled(DashboardActivity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        List<InputMethodInfo> list = imm.getEnabledInputMethodList();
        for (int i = 0; i < list.size(); ++i) {
            if (list.get(i).getServiceName().startsWith(activity.getPackageName())) {
                return true;
            }
        }
        return false;
    }


    /**
     * True only when the system's default input method setting names exactly the KeyboardIME
     * component of this package; any other default yields false.
     */
    public static boolean isKeyboardDefault(DashboardActivity activity) {
        return new ComponentName(activity, KeyboardIME.class)
                .equals(ComponentName.unflattenFromString(Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD)));
    }
    @Override
    public void onBackPressed() {
        // Back is replaced by the exit screen: CLEAR_TOP removes activities above an existing
        // ExitActivity instance, and finish() removes the dashboard from the back stack.
        Intent intent = new Intent(this, ExitActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // The ad view is added to the container before any size is set; loadBanner sets the size
        // and starts loading later.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
        FrameLayout adContainerView = findViewById(R.id.banner_ad_layout);
        // Since we're loading the banner based on the adContainerView 's size,
        // we need to wait until this view is laid out before we can get the width.
        adContainerView.addView(adView);
        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();
                    }
                });
        // Worked example, starting with adState at 0: the first tap raises it to 1 and opens the
        // next screen directly, and the second raises it to 2 and tries the interstitial. Because
        // the counter is shared, a tap on one button followed by a tap on the other also reaches
        // 2.
        findViewById(R.id.tv_keyboard).setOnClickListener(v -> {
            // adState is a static counter shared by both buttons and increased on every tap. The
            // interstitial is tried from the second tap on. The counter returns to DEFAULT_VALUE
            // only inside onAdDismissedFullScreenContent(), so while no ad gets that far, every
            // later tap tries again.
            if((InterstitialAdManager.adState+=1) >=2) {
                // Check if the ad is loaded
                if (InterstitialAdManager.getInstance(DashboardActivity.this).isAdLoaded()) {
                    InterstitialAdManager.getInstance(DashboardActivity.this).showAd();
                    // The callback is attached after showAd on the same interstitialAd instance
                    // and replaces any callback set by an earlier tap; navigation for this tap
                    // happens only inside it.
                    InterstitialAdManager.getInstance(DashboardActivity.this).interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // The ad was dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            InterstitialAdManager.getInstance(DashboardActivity.this).loadAd();
                            InterstitialAdManager.adState = DEFAULT_VALUE;
                            // When an ad is shown, navigation waits until
                            // onAdDismissedFullScreenContent(). Enabled and default goes to
                            // SettingsActivity; anything else goes to MainActivity.
                            if (isKeyboardEnabled(DashboardActivity.this) && isKeyboardDefault(DashboardActivity.this)) {
                                startActivity(new Intent(DashboardActivity.this, SettingsActivity.class));
                            } else {
                                startActivity(new Intent(DashboardActivity.this, MainActivity.class));
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {

                            // The ad failed to show.
                            Log.d("TAG", "The ad failed to show.");
                            // As after a dismissed ad: the next ad is requested, adState is reset
                            // and the tapped screen opens.
                            InterstitialAdManager.getInstance(DashboardActivity.this).loadAd();
                            InterstitialAdManager.adState = DEFAULT_VALUE;
                            if (isKeyboardEnabled(DashboardActivity.this) && isKeyboardDefault(DashboardActivity.this)) {
                                startActivity(new Intent(DashboardActivity.this, SettingsActivity.class));
                            } else {
                                startActivity(new Intent(DashboardActivity.this, MainActivity.class));
                            }

                        }

                        // Only logs; the screen is opened in the dismissed or failed callback, not
                        // here.
                        @Override
                        public void onAdShowedFullScreenContent() {
                            // The ad was shown.
                            Log.d("TAG", "The ad was shown.");

                        }
                    });

                } else {
                    // No ad is ready, so a load is requested and the screen opens at once. adState
                    // is not reset, so the next tap from either button tries the ad again.
                    InterstitialAdManager.getInstance(DashboardActivity.this).loadAd();
                    if (isKeyboardEnabled(DashboardActivity.this) && isKeyboardDefault(DashboardActivity.this)) {
                        startActivity(new Intent(DashboardActivity.this, SettingsActivity.class));
                    } else {
                        startActivity(new Intent(DashboardActivity.this, MainActivity.class));
                    }
                }
            }
            else {
                // Below the threshold, the same target rule applies with no ad.
                if (isKeyboardEnabled(DashboardActivity.this) && isKeyboardDefault(DashboardActivity.this)) {
                    startActivity(new Intent(DashboardActivity.this, SettingsActivity.class));
                } else {
                    startActivity(new Intent(DashboardActivity.this, MainActivity.class));

                }

            }
        });

        // Same ad gating as the keyboard button, sharing adState, but every path ends in
        // BaseActivity.
        findViewById(R.id.tv_stylishfonts).setOnClickListener(v -> {
            if((InterstitialAdManager.adState+=1) >=2) {
                // Check if the ad is loaded
                if (InterstitialAdManager.getInstance(DashboardActivity.this).isAdLoaded()) {
                    InterstitialAdManager.getInstance(DashboardActivity.this).showAd();
                    InterstitialAdManager.getInstance(DashboardActivity.this).interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // The ad was dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            InterstitialAdManager.getInstance(DashboardActivity.this).loadAd();
                            InterstitialAdManager.adState = DEFAULT_VALUE;
                            startActivity(new Intent(DashboardActivity.this, BaseActivity.class));

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {

                            // The ad failed to show.
                            Log.d("TAG", "The ad failed to show.");
                            InterstitialAdManager.getInstance(DashboardActivity.this).loadAd();
                            InterstitialAdManager.adState = DEFAULT_VALUE;
                            startActivity(new Intent(DashboardActivity.this, BaseActivity.class));

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // The ad was shown.
                            Log.d("TAG", "The ad was shown.");

                        }
                    });

                } else {
                    // As on the keyboard button, adState keeps its value here, so the following
                    // tap tries again.
                    InterstitialAdManager.getInstance(DashboardActivity.this).loadAd();
                    startActivity(new Intent(DashboardActivity.this, BaseActivity.class));
                }
            }
            else {
                startActivity(new Intent(DashboardActivity.this, BaseActivity.class));
            }
        });

    }

    /**
     * Runs via post from onCreate. The width passed to the ad SDK is in dp: display width in
     * pixels divided by density, truncated by the int cast, so 1080 px at density 2.75 gives
     * 392.7, which becomes 392.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Get the ad size with screen width.
        DisplayMetrics displayMetrics = SettingsBuilder.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);

        // Requests the anchored adaptive size for the current orientation at that width; the SDK
        // chooses the height.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

    }

    @Override
    public void onPause() {
        // Pauses the banner before the activity's own pause; onResume resumes it after
        // super.onResume, mirroring this order.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    // Called before the activity is destroyed.
    @Override
    public void onDestroy() {
        // Releases the banner before the activity is torn down; the null check covers adView not
        // having been created.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Resume any paused ads.
        if (adView != null) {
            adView.resume();
        }
    }

}
