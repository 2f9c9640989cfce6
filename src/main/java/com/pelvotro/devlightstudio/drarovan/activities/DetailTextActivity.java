package com.pelvotro.devlightstudio.drarovan.activities;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvotro.devlightstudio.R;

import app.listeners.CopyTextClickListener;
import app.listeners.ShareTextClickListener;

/**
 * Shows one styled text, the "textstyle" extra, with a copy and a share button.
 */
public class DetailTextActivity extends AppCompatActivity {
    public String textStyle;
    public ClipboardManager clipboardManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_text);
        // FontDetailListener sends a String and DetailTextClickListener a CharSequence: both read
        // as a CharSequence.
        CharSequence extra = getIntent().getCharSequenceExtra("textstyle");
        // A missing extra gives an empty text, so textStyle is never null after onCreate.
        textStyle = extra == null ? "" : extra.toString();
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ((TextView) findViewById(R.id.detail_text)).setText(textStyle);
        // Both listeners are given this activity rather than the text. textStyle and
        // clipboardManager are already set when the listeners are made.
        findViewById(R.id.detail_copy).setOnClickListener(new CopyTextClickListener(this));
        findViewById(R.id.detail_share).setOnClickListener(new ShareTextClickListener(this));
    }
}
