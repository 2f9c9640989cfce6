/*
 * Shows a vertical RecyclerView filled by FontDirectoryAdapter, with an adaptive banner ad in the
 * banner_ad_layout container. onCreate attaches a new AdView and defers the ad request until after
 * onCreate returns. It then parses the fontName field as JSON into a Token and hands that Token to
 * the adapter. The lifecycle overrides forward pause, resume and destroy to the ad view.
 */
package com.pelvotro.devlightstudio.drarovan.activities;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.pelvotro.devlightstudio.R;

import app.drarovan.ui.FontDirectoryAdapter;
import app.core.model.Token;

public class FontsStoreActivity extends AppCompatActivity {
  public AdView adView;
  public String fontName = "";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_fonts_store);

    adView = new AdView(this);
    adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
    FrameLayout adContainerView = findViewById(R.id.banner_ad_layout);
    adContainerView.addView(adView);
    // Posting queues loadBanner on the main thread, so it runs after onCreate returns and the
    // container is attached, not during setup.
    adContainerView.post(new Runnable() {
      @Override
      public void run() {
        loadBanner();
      }
    });

    RecyclerView recyclerView = findViewById(R.id.rv);
    recyclerView.setHasFixedSize(true);
    // Keeps up to 20 off-screen item views bound, so scrolling back over them does not rebind
    // them.
    recyclerView.setItemViewCacheSize(20);
    recyclerView.setDrawingCacheEnabled(true);
    recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    recyclerView.setLayoutManager(new LinearLayoutManager(FontsStoreActivity.this, RecyclerView.VERTICAL, false));
    Gson gson = new Gson();
    // The fontName field is not assigned anywhere in this class, so the Token comes from its
    // initial value.
    Token fontSource = gson.fromJson(fontName, Token.class);
    recyclerView.setAdapter(new FontDirectoryAdapter(FontsStoreActivity.this, fontSource));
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

    // Converts pixels to density-independent units and truncates. For example, 1080 pixels at
    // density 2.75 gives 392.7, which the cast makes 392.
    int adWidth = (int) (widthPixels / density);

    // Return the adaptive banner size.
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
  }

  @Override
  public void onPause() {
    // The ad is paused before super.onPause and resumed after super.onResume, so it does no work
    // while the activity is in the background.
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
