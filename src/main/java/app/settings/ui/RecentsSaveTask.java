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

    public RecentsSaveTask(EmojiManager recents) {
        this.recents = recents;
    }

    @Override
    public Boolean doInBackground(Void... params) {
        ArrayList<Emoji> emojis = recents.emojis;

        try {
            // The list is serialised on the background thread, so it must not be changed while
            // this runs.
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
