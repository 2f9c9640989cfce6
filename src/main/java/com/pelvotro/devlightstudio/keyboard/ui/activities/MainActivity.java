package com.pelvotro.devlightstudio.keyboard.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvotro.devlightstudio.R;

/**
 * Set-up screen shown while the keyboard is not enabled or not the default: one button opens the
 * system's input-method settings, the other the input-method picker.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_enable_keyboard).setOnClickListener(this);
        // onClick treats any view other than the enable button as the picker button, so only these
        // two views may use this listener.
        findViewById(R.id.btn_choose_keyboard).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_enable_keyboard) {
            // Opens the system list where keyboards are switched on.
            startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
        } else {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showInputMethodPicker();
        }
    }
}
