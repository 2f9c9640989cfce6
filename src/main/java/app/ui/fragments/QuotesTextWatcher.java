/*
 * Keeps QuotesFragment's quote in step with its input field and rebuilds the decoration list on
 * each change, using "Stylish Fonts" for an empty field.
 */
package app.ui.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import app.drarovan.ui.DecorStyleAdapter;

public class QuotesTextWatcher implements TextWatcher {

    public final QuotesFragment fragment;
    public QuotesTextWatcher(QuotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The fragment's quote field is set first, so the fragment and the new adapter hold the
        // same text; deleting the last character gives "" and so the default.
        fragment.quote = fragment.inputText.getText().toString();
        if (fragment.quote.isEmpty()) {
            fragment.quote = "Stylish Fonts";
        }
        fragment.adapter = new DecorStyleAdapter(fragment.getContext(), fragment.fonts, fragment.quote);
        fragment.adapter.notifyDataSetChanged();
        fragment.listView.setAdapter(fragment.adapter);
    }

    @Override
    public void afterTextChanged(Editable editable) {}
}
