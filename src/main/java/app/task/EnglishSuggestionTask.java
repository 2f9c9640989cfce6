/*
 * Finds up to three suggestions for a query on a background thread and writes them into the
 * keyboard's suggestion views. An empty query gives a fixed list. Otherwise the bundled raw word
 * list is scanned in file order for lines that start with the query. A cancelled task, including
 * one stopped through the static pendingQuery, never updates the views.
 */
package app.task;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.pelvotro.devlightstudio.R;
import com.pelvotro.devlightstudio.keyboard.task.KeyboardIME;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EnglishSuggestionTask extends AsyncTask<Object, Void, List<String>> {

    public interface ResultListener {

    }

    /**
     * Shared by every instance: a non-empty value equal to a running task's lowercased, trimmed
     * query makes that task cancel itself before its next line read.
     */
    public static String pendingQuery = "";

    public ResultListener listener;

    public EnglishSuggestionTask(ResultListener resultListener) {
        listener = resultListener;
    }

    @Override
    public List<String> doInBackground(Object... params) {
        // params must hold a Context at index 0 and a String at index 1, or the casts fail.
        Context context = (Context) params[0];
        String query = ((String) params[1]).toLowerCase().trim();
        ArrayList<String> suggestions = new ArrayList<>();
        // Whitespace-only queries also take this branch, since trim leaves them empty.
        if (TextUtils.isEmpty(query)) {
            suggestions.add("Thanks");
            suggestions.add("I");
            suggestions.add("We");
        } else {
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    context.getResources().openRawResource(R.raw.google_10000_english)
            ));
            // Closing the reader also closes the raw resource stream.
            try (reader) {
                String line = "";
                boolean foundStarting = false;
                while (line != null) {
                    if (!TextUtils.isEmpty(pendingQuery) && query.equals(pendingQuery)) {
                        Log.i("EngSuggestionTask", "cancelled 1: " + query);
                        cancel(true);
                        break;
                    }
                    if (isCancelled()) {
                        Log.i("EngSuggestionTask", "cancelled 2: " + query);
                        break;
                    }
                    // Each line, the first included, is read here before its match test.
                    line = reader.readLine();
                    if (line == null) continue;
                    if (line.startsWith(query)) {
                        if (!foundStarting)
                            foundStarting = true;
                        // The query is non-empty here and the line starts with it, so the line has
                        // at least one character. A matching line "the" is stored as "The".
                        line = line.substring(0, 1).toUpperCase() + line.substring(1);
                        suggestions.add(line);
                    }
                    // Only the first three matching lines in file order are kept, and the rest of
                    // the file is not read.
                    if (suggestions.size() >= 3) break;
                }
            } catch (Throwable t) {

            }
        }
        // If reading failed or was cancelled partway, the suggestions collected so far are
        // returned.
        return suggestions;
    }

    @Override
    public void onPostExecute(List<String> suggestions) {
        super.onPostExecute(suggestions);
        if (!isCancelled() && listener != null && suggestions != null && !suggestions.isEmpty()) {
            // The listener must be a KeyboardIME.SuggestionHost with a non-null ime, or this
            // throws on the main thread.
            KeyboardIME host = ((KeyboardIME.SuggestionHost) listener).ime;
            Objects.requireNonNull(host);
            // Result i fills slot i+1, and with fewer than three results the remaining slots keep
            // their earlier text.
            for (int i = 0; i < suggestions.size(); i++) {
                String str = suggestions.get(i);
                TextView tv = null;
                if (i == 0) {
                    tv = host.tvSug1;
                } else if (i == 1) {
                    tv = host.tvSug2;
                } else if (i == 2) {
                    tv = host.tvSug3;
                }
                if (tv != null) {
                    tv.setText(str);
                }
            }
        }
    }
}
