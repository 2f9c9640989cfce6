package com.pelvotro.devlightstudio.keyboard.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.pelvotro.devlightstudio.R;
import com.pelvotro.devlightstudio.keyboard.controller.AppController;
import com.pelvotro.devlightstudio.keyboard.ui.fragment.SettingsFragment;
import com.pelvotro.devlightstudio.keyboard.ui.fragment.ThemesFragment;

import app.ui.view.KeyboardView;

/**
 * Keyboard settings: a field to try the keyboard, then the settings list and the theme list one
 * below the other. While it lives it is registered in AppController under its simple name, so the
 * settings rows can show and hide the keyboard on the field.
 */
public class SettingsActivity extends AppCompatActivity implements KeyboardView {
    public EditText etTry;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        etTry = findViewById(R.id.et_try_keyboard);
        // Registered before the fragments are added, so they can find this screen when they start.
        AppController.callbackRegistry.register(SettingsActivity.class.getSimpleName(), this);

        // These are two separate transactions. Each commit runs later on the main thread, not at
        // once.
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        tx.replace(R.id.settings_container, new SettingsFragment());
        tx.commit();
        tx = getSupportFragmentManager().beginTransaction();
        tx.replace(R.id.themes_container, new ThemesFragment());
        tx.commit();
    }

    @Override
    public void onDestroy() {
        // Only this instance's own entry is removed, so a newer SettingsActivity registered under
        // the same name stays.
        AppController.callbackRegistry.unregister(SettingsActivity.class.getSimpleName(), this);
        super.onDestroy();
    }

    @Override
    public void showKeyboard() {
        // The field takes focus first, because showSoftInput acts on the focused view.
        etTry.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(etTry, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Flag 0 hides the keyboard even when it was shown explicitly.
     */
    @Override
    public void hideKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(etTry.getWindowToken(), 0);
    }
}
