package app.settings.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.emoji.Emoji;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Keeps the recent emojis, newest first. They are read once from the "RECENTS" JSON in the
 * "apple_keyboard" preferences; RecentsSaveTask writes them back through the shared editor.
 */
public class EmojiManager {
    public static Context appContext;
    public static EmojiManager instance;
    public static SharedPreferences.Editor editor;

    public ArrayList<Emoji> emojis = new ArrayList<>();

    public EmojiManager(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("apple_keyboard", Context.MODE_PRIVATE);
        // Each construction replaces the shared static editor.
        editor = prefs.edit();
        // An absent key reads as "[]", which gives an empty list. A stored "null" makes Gson
        // return null, hence the check below. Malformed JSON throws.
        Emoji[] saved = new Gson().fromJson(prefs.getString("RECENTS", "[]"), Emoji[].class);
        if (saved != null) {
            emojis.addAll(Arrays.asList(saved));
        }
    }

    public ArrayList<Emoji> getRecentEmojis() {
        return emojis;
    }
}
