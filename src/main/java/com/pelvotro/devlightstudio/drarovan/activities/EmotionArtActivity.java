package com.pelvotro.devlightstudio.drarovan.activities;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvotro.devlightstudio.R;

import app.drarovan.ui.EmojiAdapter;

/**
 * Lists the text emoticons: a tap copies one (EmojiCopyListener), a long press shares it
 * (EmojiLongClickListener).
 */
public class EmotionArtActivity extends AppCompatActivity {
    /** The clipboard EmojiCopyListener writes to; set before any row can be tapped. */
    public static ClipboardManager clipboardManager;
    public RecyclerView emoticonList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emotion_art);
        // The clipboard is stored before the adapter is set, so it is ready when the first row can
        // be tapped. Each new instance replaces the static value.
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        emoticonList = findViewById(R.id.rv_emoticons);
        // A single vertical column.
        emoticonList.setLayoutManager(new LinearLayoutManager(this));
        emoticonList.setAdapter(new EmojiAdapter(getResources().getStringArray(R.array.emoticons), this));
    }
}
