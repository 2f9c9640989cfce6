package app.settings.ui;

import android.os.AsyncTask;

import app.emoji.Emoji;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Writes the recents list to preferences under "RECENTS" off the main thread.
 */
public class RecentsSaveTask extends AsyncTask<Void, Void, Boolean> {
    public final EmojiManager recents;
    /** Copied on the caller's thread, so later changes to the shared list don't reach this save. */
    public final ArrayList<Emoji> emojis;

    public RecentsSaveTask(EmojiManager recents) {
        this.recents = recents;
        this.emojis = new ArrayList<>(recents.emojis);
    }

    @Override
    public Boolean doInBackground(Void... params) {
        try {
            // The copy is serialised on the background thread.
            String recentsValue = new Gson().toJson(emojis);
            EmojiManager.editor.putString("RECENTS", recentsValue);
            EmojiManager.editor.commit();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Returns true even when saving fails, so the result never signals an error.
            return true;
        }
    }
}
