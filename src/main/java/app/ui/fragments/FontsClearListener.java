/*
 * Empties FontsFragment's input on click, which fires FontsTextWatcher and resets the list to the
 * default sample.
 */
package app.ui.fragments;

import android.view.View;

public class FontsClearListener implements View.OnClickListener {

    public final FontsFragment fragment;
    public FontsClearListener(FontsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.inputText.setText("");
    }
}
