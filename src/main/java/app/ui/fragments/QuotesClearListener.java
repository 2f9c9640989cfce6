/*
 * Empties QuotesFragment's input on click; QuotesTextWatcher then shows "Stylish Fonts" in the
 * decoration list.
 */
package app.ui.fragments;

import android.view.View;

public class QuotesClearListener implements View.OnClickListener {

    public final QuotesFragment fragment;
    public QuotesClearListener(QuotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.inputText.setText("");
    }
}
