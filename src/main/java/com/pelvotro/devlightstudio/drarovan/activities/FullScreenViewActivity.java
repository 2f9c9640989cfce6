/*
 * Shows the files of one app-private directory as pages of a ViewPager, with an adaptive banner
 * ad. onCreate reads the starting page from the "position" extra and a directory name from the
 * "dir" extra. It lists that directory, sorts the files by name and passes their absolute paths to
 * FullScreenImagePagerAdapter. An empty directory shows a toast, and a path that is not a
 * directory shows an alert dialog; in both cases the adapter receives an empty list. The ad view
 * is paused, resumed and destroyed along with the activity.
 */
package com.pelvotro.devlightstudio.drarovan.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.pelvotro.devlightstudio.R;

import app.drarovan.ui.FullScreenImagePagerAdapter;
import app.core.settings.KeyboardSetting;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.io.comparator.NameFileComparator;

public class FullScreenViewActivity extends Activity {
  public AdView adView;
  public FullScreenImagePagerAdapter adapter;
  public ViewPager viewPager;
  public KeyboardSetting imageDirectory;
  /**
   * Page index used when the launching intent carries no "position" extra.
   */
  private static final int DEFAULT_POSITION = 0;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_fullscreen_view);

    adView = new AdView(this);
    adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
    FrameLayout adContainerView = findViewById(R.id.banner_ad_layout);
    adContainerView.addView(adView);
    // Deferred through post, so the banner is sized and requested only after onCreate finishes.
    adContainerView.post(new Runnable() {
      @Override
      public void run() {
        loadBanner();
      }
    });

    viewPager = findViewById(R.id.pager);
    Intent intent = getIntent();
    int position = intent.getIntExtra("position", DEFAULT_POSITION);
    // Only the context and value fields of this object are read below, to build the directory
    // path.
    imageDirectory = new KeyboardSetting(getApplicationContext(), intent.getStringExtra("dir"));
    ArrayList<String> filePaths = new ArrayList<>();

    // Joins the parent of the files directory (the app's data directory) with the value. For
    // example, a value of "photos" gives <data dir>/photos.
    String targetPath = imageDirectory.context.getFilesDir().getParentFile() + File.separator + imageDirectory.value;
    File targetDirectory = new File(targetPath);
    if (targetDirectory.isDirectory()) {
      File[] files = targetDirectory.listFiles();
      if (files.length > 0) {
        // listFiles returns files in no guaranteed order, so sorting by name keeps page order
        // stable between launches. This lets the "position" extra point at the same file each
        // time.
        Arrays.sort(files, NameFileComparator.NAME_COMPARATOR);
        for (File file : files) {
          filePaths.add(file.getAbsolutePath());
        }
      } else {
        Toast.makeText(imageDirectory.context, "Dir is empty. Please load some images in it !", Toast.LENGTH_LONG).show();
      }
    } else {
      new AlertDialog.Builder(imageDirectory.context)
              .setTitle("Error!")
              .setMessage("Images directory path is not valid! Please set the image directory name AppConstant.java class")
              .setPositiveButton("OK", null).show();
    }
    adapter = new FullScreenImagePagerAdapter(this, filePaths);
    viewPager.setAdapter(adapter);
    // Selected only after the adapter is set, so the pager has items to move to.
    viewPager.setCurrentItem(position);
  }

  private void loadBanner() {
    // Create an ad request.
    AdRequest adRequest = new AdRequest.Builder().build();

    AdSize adSize = getAdSize();
    // Set the adaptive ad size on the ad view.
    adView.setAdSize(adSize);

    // Start loading the ad.
    adView.loadAd(adRequest);
  }

  private AdSize getAdSize() {
    // Determine the screen width (less decorations) to use for the ad width.
    Display display = getWindowManager().getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);

    float widthPixels = outMetrics.widthPixels;
    float density = outMetrics.density;

    // Same pixel-to-dp conversion with truncation: 720 pixels at density 2.0 gives 360.
    int adWidth = (int) (widthPixels / density);

    // Return the adaptive banner size.
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
  }

  @Override
  public void onPause() {
    if (adView != null) {
      adView.pause();
    }
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (adView != null) {
      adView.resume();
    }
  }

  @Override
  public void onDestroy() {
    if (adView != null) {
      adView.destroy();
    }
    super.onDestroy();
  }
}
