/*
 * Checks the keyboard's screens: which activity the dashboard's keyboard entry starts, the set-up
 * screen's two buttons, and the rows of the settings and theme lists in SettingsActivity. route()
 * builds an activity, clicks one view and reports what the click started; list(), row() and
 * checked() read a list through its adapter. reset() clears InterstitialAdManager's static
 * instance, ad and state before each test, and route() clears the state again on every call. The
 * picker button is checked with KeyboardImeTest.spy on the input-method service cache, and
 * KeyboardImeTest.waitFor covers lists and checks that update later.
 */
package com.pelvotro.devlightstudio.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.CompoundButton;

import com.android.internal.view.IInputMethodManager;
import com.pelvotro.devlightstudio.DashboardActivity;
import com.pelvotro.devlightstudio.R;
import com.pelvotro.devlightstudio.keyboard.controller.AppController;
import com.pelvotro.devlightstudio.keyboard.task.KeyboardIME;
import com.pelvotro.devlightstudio.keyboard.ui.activities.MainActivity;
import com.pelvotro.devlightstudio.keyboard.ui.activities.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Collections;

import app.ads.InterstitialAdManager;

/** The keyboard's screens: the dashboard's route, the set-up screen, the settings and theme lists. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardSettingsTest {

    @Before
    public void reset() {
        // These fields are static, so without this one test's ad state would carry into the next.
        InterstitialAdManager.instance = null;
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.adState = 0;
    }

    static String route(Class<? extends Activity> from, int button) {
        // Reset on each call, so the second and third routes in one test start from the same state
        // as the first.
        InterstitialAdManager.adState = 0;
        // setup() runs the activity through create, start and resume, so its views exist before
        // the click.
        Activity a = Robolectric.buildActivity(from).setup().get();
        a.findViewById(button).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        // An explicit intent gives the target class name and an implicit one its action, e.g.
        // Settings.ACTION_INPUT_METHOD_SETTINGS; next is used without a null check, so the click
        // must start an activity.
        return next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    /** MainActivity until the keyboard is enabled and the default, then SettingsActivity. */
    @Test
    public void dashboardRoutes() {
        // With no input method enabled, the dashboard sends the user to the set-up screen.
        assertEquals(MainActivity.class.getName(), route(DashboardActivity.class, R.id.tv_keyboard));
        // Not set up; it only provides a context for naming the service and reaching system
        // services.
        Activity a = Robolectric.buildActivity(Activity.class).get();
        ComponentName ime = new ComponentName(a, KeyboardIME.class);
        // Marks this keyboard as enabled in the shadow InputMethodManager.
        shadowOf((InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE)).setEnabledInputMethodInfoList(
                Collections.singletonList(new InputMethodInfo(ime.getPackageName(), ime.getClassName(), "kb", null)));
        // Enabled, but another input method is the default: the set-up screen still opens.
        Settings.Secure.putString(a.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, "other.ime/.Ime");
        assertEquals(MainActivity.class.getName(), route(DashboardActivity.class, R.id.tv_keyboard));
        // flattenToString gives the package/class form that this setting holds; once it names this
        // keyboard, the settings screen opens.
        Settings.Secure.putString(a.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, ime.flattenToString());
        assertEquals(SettingsActivity.class.getName(), route(DashboardActivity.class, R.id.tv_keyboard));
    }

    /** The set-up screen's buttons: input-method settings, then the picker. */
    @Test
    public void mainActivityButtons() {
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, route(MainActivity.class, R.id.btn_enable_keyboard));
        Activity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        // The picker appears through a service call rather than an activity start, so the service
        // cache in IInputMethodManagerGlobalInvoker, loaded by name through the activity's class
        // loader, is swapped for a recording proxy.
        Runnable restore = KeyboardImeTest.spy(ReflectionHelpers.loadClass(a.getClassLoader(),
                "android.view.inputmethod.IInputMethodManagerGlobalInvoker"), "sServiceCache", IInputMethodManager.class, calls);
        try {
            a.findViewById(R.id.btn_choose_keyboard).performClick();
        } finally {
            // Runs in finally so the real service returns even if the click throws.
            restore.run();
        }
        // Exactly one service call, the picker request, and no activity started.
        assertEquals(1, calls.size());
        assertTrue(calls.get(0).startsWith("showInputMethodPickerFromClient"));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    static ListView list(Activity a, int container) throws InterruptedException {
        ListView lv = a.findViewById(container).findViewById(R.id.lv_settings);
        // The lists fill in later, so this waits for at least 9 rows; the container id picks which
        // of the two lists with id lv_settings is meant.
        KeyboardImeTest.waitFor(() -> lv.getAdapter().getCount() >= 9);
        return lv;
    }

    static boolean checked(ListView lv, int pos, int box) {
        // Works for both CheckBox and RadioButton, since both are CompoundButtons.
        return ((CompoundButton) row(lv, pos).findViewById(box)).isChecked();
    }

    static View row(ListView lv, int pos) {
        // With a null convertView the adapter has no view to reuse, so each call gives a row built
        // from its current data; the checks below therefore fetch rows again instead of keeping
        // old ones.
        return lv.getAdapter().getView(pos, null, lv);
    }

    /** Rows 3 to 7 store their setting and flip the box; 1 shows and 10 hides the keyboard; 9 shares; the font banner opens the store. */
    @Test
    public void settingsRows() throws Exception {
        ActivityController<SettingsActivity> c = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity a = c.get();
        // The activity is registered with AppController under "SettingsActivity" while it lives;
        // the end of the test checks that destroy removes it.
        assertEquals(a, AppController.callbackRegistry.findCallback("SettingsActivity"));
        ListView lv = list(a, R.id.settings_container);
        assertEquals(11, lv.getAdapter().getCount());
        SharedPreferences prefs = a.getSharedPreferences("apple_keyboard", 0);
        String[] keys = {"auto_capitalisation", "double_space_full_stop", "vibrate_on_key_press",
                "sound_on_key_press", "popup_on_key_press"};
        // Defaults in key order: capitals on, full stop on, vibration off, sound on, popup on.
        boolean[] defaults = {true, true, false, true, true};
        for (int i = 0; i < 5; i++) {
            // Rows 3 to 7 hold the five settings in the same order as keys.
            View row = row(lv, i + 3);
            CheckBox box = row.findViewById(R.id.chkbox);
            assertEquals(keys[i], defaults[i], box.isChecked());
            // The click goes to the row's title area, not the box, and must still flip the box and
            // store the opposite of the default.
            row.findViewById(R.id.setting_title_background).performClick();
            assertEquals(keys[i], !defaults[i], box.isChecked());
            assertEquals(keys[i], !defaults[i], prefs.getBoolean(keys[i], defaults[i]));
        }
        // Fresh rows show the stored values once the adapter updates: auto capitals (row 3) off
        // and vibration (row 5) on.
        KeyboardImeTest.waitFor(() -> !checked(lv, 3, R.id.chkbox) && checked(lv, 5, R.id.chkbox));

        InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Row 1 shows the soft keyboard and focuses the try-it field etTry.
        row(lv, 1).findViewById(R.id.setting_title_background).performClick();
        assertTrue(shadowOf(imm).isSoftInputVisible());
        assertTrue(a.etTry.hasFocus());
        row(lv, 10).findViewById(R.id.setting_title_background).performClick();
        assertFalse(shadowOf(imm).isSoftInputVisible());

        row(lv, 9).findViewById(R.id.setting_title_background).performClick();
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text sits in EXTRA_TEXT of an ACTION_SEND intent.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hey check out"));
        a.findViewById(R.id.rlFontkeyboard).performClick();
        // The started intent's data must equal the google_play_url string.
        assertEquals(a.getString(R.string.google_play_url), shadowOf(a).getNextStartedActivity().getDataString());

        // Tearing the activity down through destroy must unregister it.
        c.pause().stop().destroy();
        assertNull(AppController.callbackRegistry.findCallback("SettingsActivity"));
    }

    /** Choosing a theme stores its code and the list shows it checked. */
    @Test
    public void themeChosen() throws Exception {
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListView lv = list(a, R.id.themes_container);
        // Theme row 1 is the one checked by default.
        assertTrue(checked(lv, 1, R.id.radioButton));
        row(lv, 8).findViewById(R.id.setting_title_background).performClick();
        SharedPreferences prefs = a.getSharedPreferences("apple_keyboard", 0);
        // Row 8 stores the theme code "gv".
        assertEquals("gv", prefs.getString("theme", ""));
        // Choosing it also sets pref_101 to true.
        assertTrue(prefs.getBoolean("pref_101", false));
        KeyboardImeTest.waitFor(() -> checked(lv, 8, R.id.radioButton) && !checked(lv, 1, R.id.radioButton));
    }
}
