/*
 * Hosts the main screen: a toolbar title, a side drawer, a bottom bar that swaps three fragments
 * into one container, an adaptive banner ad and a bottom sheet. onCreate builds the banner once
 * the layout is done and wires the drawer toggle by hand through its fields. It restyles the
 * drawer titles in bold, logs one analytics event, starts an asynchronous symbol-set fetch whose
 * callback gets this activity, and then shows the home fragment. Each bottom-tab tap creates a new
 * fragment and passes it to showFragment. showFragment replaces the container's content and
 * reapplies the bold font to the tab labels. Public static fields hold the preferences handle and
 * the live instance, so other classes can reach them.
 */
package com.pelvotro.devlightstudio.drarovan.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvotro.devlightstudio.R;

import app.ads.InterstitialAdManager;
import app.core.callbacks.Observer;
import app.core.model.SymbolSet;
import app.core.network.ApiClient;
import app.core.network.SymbolApi;
import app.font.style.FontLoader;
import app.listeners.DecoreTextAdListener;
import app.listeners.EmotionArtAdListener;
import app.listeners.FontConfigCallback;
import app.ui.fragments.EmojiFragment;
import app.ui.fragments.FontsFragment;
import app.ui.fragments.QuotesFragment;

import java.util.ArrayList;
import java.util.Objects;

public class BaseActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener , Observer {
    public static SymbolSet symbolSet;
    public BottomSheetDialog configHelper;
    /** The home tab's symbol sheet, made on the first tap of its symbol button. */
    public BottomSheetDialog sheetDialog;
    /**
     * Set in onCreate and cleared in onDestroy only while it still points to this activity. If an
     * older instance is destroyed after a newer one is created, the newer one's value is kept.
     */
    public static Observer instance;
    public TextView titleView;
    /**
     * This is the last fragment chosen from the bottom bar. It stays null until the first tab tap,
     * because onCreate shows homeFragment without assigning it here.
     */
    public Fragment currentFragment = null;
    public BottomNavigationView bottomNav;
    /**
     * Static handle to the app-private preferences file opened in onCreate. It is null until an
     * instance of this activity has been created.
     */
    public static SharedPreferences prefs;
    public Toolbar toolbar;
    public BottomSheetBehavior sheetBehavior;
    public NavigationView navView;
    public FirebaseAnalytics mFirebaseAnalytics;
    public AdView adView;
    /**
     * A new instance is made on every home-tab tap, so nothing kept in the previous home fragment
     * carries over.
     */
    public EmojiFragment homeFragment;

    /**
     * The toolbar title is set from the tapped item before the switch. An unknown id therefore
     * still changes the title, even though it returns false.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            titleView.setText(item.getTitle());
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    // Each tap builds a fresh fragment, even when its tab is already selected, and
                    // showFragment then replaces the container content.
                    homeFragment = new EmojiFragment(BaseActivity.this);
                    currentFragment = homeFragment;
                    showFragment(currentFragment);
                    return true;

                case R.id.navigation_dashboard:
                    currentFragment = new QuotesFragment();
                    showFragment(currentFragment);
                    return  true;

                case R.id.navigation_notifications:
                    currentFragment = new FontsFragment();
                    showFragment(currentFragment);
                    return  true;
            }
            // Returning false for an unmatched id tells the bar not to mark that item as selected.
            return false;
        }
    };



    /**
     * Drawer items open the decorate and emoticon screens the way the dashboard's buttons open
     * theirs: from the second tap of the shared adState counter on, through an interstitial when
     * one is loaded (its listener opens the screen when the ad closes), else a new ad is asked for
     * and the screen opens at once. The drawer then closes.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        boolean decore = item.getItemId() == R.id.nav_decore_text;
        boolean known = decore || item.getItemId() == R.id.nav_emotion_art;
        if (known) {
            InterstitialAdManager ads = InterstitialAdManager.getInstance(this);
            // The counter is increased before the test. The first tap makes adState 1 and opens
            // the screen directly without loading an ad. The second makes it 2, and the ad is
            // shown only if isAdLoaded is true.
            if ((InterstitialAdManager.adState += 1) >= 2 && ads.isAdLoaded()) {
                ads.showAd();
                // The callback is set on the shared static interstitialAd right after showAd.
                // decore picks which of the two listeners receives this activity.
                InterstitialAdManager.interstitialAd.setFullScreenContentCallback(decore ? new DecoreTextAdListener(this) : new EmotionArtAdListener(this));
            } else {
                // Reached when no ad is ready or on the first tap. From the second tap on, a new
                // load is requested here, so a later tap can show it.
                if (InterstitialAdManager.adState >= 2) {
                    ads.loadAd();
                }
                startActivity(new Intent(this, decore ? DecoreTextActivity.class : EmotionArtActivity.class));
            }
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
        return known;
    }

    public static class SectionsPagerAdapter extends FragmentPagerAdapter {
        public SymbolSet symbolSet;
        public SectionsPagerAdapter(FragmentManager fm, SymbolSet symbolSet) {
            super(fm);
            this.symbolSet = symbolSet;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            Objects.requireNonNull(this.symbolSet);
            throw null;
        }

        @Override
        public int getCount() {
            Objects.requireNonNull(this.symbolSet);
            throw null;
        }
    }

    /**
     * commit schedules the replacement rather than running it at once, so the new fragment is
     * attached after this method returns.
     */
    public final void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container,fragment);
        fragmentTransaction.commit();

        // The bar's first child is cast to its menu view. Each item has a large and a small label,
        // and both get the bold typeface, so the font stays the same when the selection moves.
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) bottomNav.getChildAt(0);
        for (int i = 0; i < bottomNavigationMenuView.getChildCount(); i++) {
            BottomNavigationItemView bnvItem = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(i);
            View vLabel = bnvItem.findViewById(R.id.largeLabel);
            if ((vLabel != null) && (vLabel instanceof TextView)) {
                Typeface typeface = FontLoader.loadTypeface(this,null,Typeface.BOLD);
                ((TextView)vLabel).setTypeface(typeface);
            }
            vLabel = bnvItem.findViewById(R.id.smallLabel);
            if ((vLabel != null) && (vLabel instanceof TextView)) {
                Typeface typeface = FontLoader.loadTypeface(this,null,Typeface.BOLD);
                ((TextView)vLabel).setTypeface(typeface);
            }
        }

        // The listener is reattached on every call. The first showFragment call, from onCreate, is
        // what makes the tabs respond to taps.
        bottomNav.setOnNavigationItemSelectedListener(navListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);

        // The banner is created in code and added to its container. Its size is set only inside
        // the posted runnable, which runs after the container has been laid out.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
        FrameLayout adContainerView = findViewById(R.id.banner_ad_layout);
        adContainerView.addView(adView);

        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        // Create an ad request.
                        AdRequest adRequest = new AdRequest.Builder().build();

                        // Size the adaptive banner to the screen width in dp.
                        DisplayMetrics displayMetrics = app.util.SettingsBuilder.getDisplayMetrics(getWindowManager().getDefaultDisplay());
                        // Pixel width divided by density gives the width in dp. For example, 1080
                        // px at density 2.75 is 392.7, truncated to 392 dp.
                        int screenWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
                        // The anchored adaptive size chooses a banner height for the current
                        // orientation at that dp width.
                        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                                BaseActivity.this,
                                screenWidth);

                        adView.setAdSize(adSize);
                        // The size has to be set before loadAd, which is why the request is made
                        // last.
                        adView.loadAd(adRequest);
                    }
                });

        toolbar =  findViewById(R.id.toolbar);
        titleView = toolbar.findViewById(R.id.toolBarTitle);
        // This is the starting title; each tapped tab later replaces it with that item's title.
        titleView.setText("Text Style");
        bottomNav = findViewById(R.id.bottom_navigation);
        // The static field keeps a reference to this activity until it is destroyed.
        instance = this;
        setSupportActionBar(toolbar);
         // The file is opened from the application context, so the static field does not depend on
         // this activity's context.
         prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
         SharedPreferences.Editor editor = prefs.edit();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        navView = findViewById(R.id.nav_view);
        // Because the toggle is built with the toolbar, its arrow drawable is what the toolbar
        // shows as the navigation indicator.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Register the drawer toggle and sync its indicator with the drawer state.
        if (drawer.mListeners == null) {
            // The listener list on the DrawerLayout can be null when nothing is registered yet, so
            // it is created before the toggle is added.
            drawer.mListeners = new ArrayList<>();
        }
        drawer.mListeners.add(toggle);
        DrawerLayout toggleDrawer = toggle.mDrawerLayout;
        View startDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
        // Position 1.0 draws the arrow and 0.0 the hamburger, matching whether the start drawer is
        // open. A missing start drawer counts as closed.
        toggle.setPosition((startDrawer != null ? toggleDrawer.isDrawerOpen(startDrawer) : false) ? 1.0F : 0.0F);
        DrawerArrowDrawable arrowDrawable = toggle.mSlider;
        DrawerLayout stateDrawer = toggle.mDrawerLayout;
        View openDrawer = stateDrawer.findDrawerWithGravity(Gravity.START);
        // The content description follows the same open or closed check:
        // toggle.mOpenDrawerContentDescRes when open, toggle.mCloseDrawerContentDescRes when closed.
        int descriptionRes = (openDrawer != null ? stateDrawer.isDrawerOpen(openDrawer) : false) ? toggle.mOpenDrawerContentDescRes : toggle.mCloseDrawerContentDescRes;
        // The warning is logged at most once per toggle, because the flag is set right after
        // logging.
        if (!toggle.mWarnedForDisplayHomeAsUp && !toggle.mActivityImpl.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.mWarnedForDisplayHomeAsUp = true;
        }
        // Installs the slider drawable and the chosen description together as the action bar's up
        // indicator.
        toggle.mActivityImpl.setActionBarUpIndicator(arrowDrawable, descriptionRes);
        navView.setNavigationItemSelectedListener(this);

        Menu menu = navView.getMenu();
        MenuItem mi;
        TypefaceSpan customFont = null;
        // Restyles each drawer item title with the bold typeface. From Android P onward it is
        // applied through a TypefaceSpan, with sans-serif when loading returns null.
        for (int i = 0; i < menu.size(); i++) {
            mi = menu.getItem(i);
            String title = mi.getTitle().toString();
            // The typeface is loaded again for each menu item inside the loop.
            Typeface titleTypeface = FontLoader.loadTypeface(this,null,Typeface.BOLD);
            SpannableString spanString = new SpannableString(title);
            spanString.setSpan(titleTypeface, 0, title.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (titleTypeface == null) {
                    customFont = new TypefaceSpan("sans-serif");
                } else {
                    customFont = new TypefaceSpan(titleTypeface);
                }
                spanString.setSpan(customFont, 0, title.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            } else {
                spanString.setSpan(titleTypeface, 0, title.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            // The title is replaced on the MenuItem itself, so the drawer shows the spanned text.
            mi.setTitle(spanString);
        }



        navView.setNavigationItemSelectedListener(this);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "main_activity");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "main_activity");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "text");
        // Logs one select_content event, with the same id and name, each time this activity is
        // created.
        mFirebaseAnalytics.logEvent("select_content", bundle);

        // BottomSheetBehavior.from throws unless the view's layout params carry a
        // BottomSheetBehavior.
        sheetBehavior = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet));

        BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        };
        Log.w("BottomSheetBehavior",
                "BottomSheetBehavior now supports multiple callbacks. `setBottomSheetCallback()` removes all existing callbacks, including ones set internally by library authors, which may result in unintended behavior. This may change in the future. Please use `addBottomSheetCallback()` and `removeBottomSheetCallback()` instead to set your own callbacks.");
        // Clearing and then adding leaves the empty callback above as the only registered one. It
        // ignores every state change and slide.
        sheetBehavior.callbacks.clear();
        sheetBehavior.callbacks.add(bottomSheetCallback);

        // enqueue runs the request in the background. FontConfigCallback receives this activity
        // and may run after the home fragment is already shown.
        ApiClient.getClient().create(SymbolApi.class).getSymbolSet().enqueue(new FontConfigCallback(this));

        // Show the home fragment initially
        homeFragment = new EmojiFragment(this);
        showFragment(homeFragment);
    }



    @Override
    public void onDestroy() {
        if (adView != null) {
            // The banner is destroyed before super.onDestroy, so it stops before the activity is
            // torn down.
            adView.destroy();
        }
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            // The banner pauses before the superclass pause and resumes after the superclass
            // resume, so it runs only while the activity is in the foreground.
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
}
