/*
 * Rebuilds FontsFragment's font list on every input change, showing the typed text, or "Stylish
 * Font" when the field is empty.
 */
package app.ui.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import app.drarovan.ui.ImageFontAdapter;

public class FontsTextWatcher implements TextWatcher {

    public final FontsFragment fragment;
    public FontsTextWatcher(FontsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Reads the field, not the charSequence argument; for example, deleting the last letter of
        // "a" gives length 0 and the default adapter.
        if (fragment.inputText.getText().length() == 0) {
            // The sample text is passed only to the constructor here, so each change builds a
            // whole new adapter.
            fragment.fontList.setAdapter(new ImageFontAdapter(
                    "Stylish Font",
                    FontsFragment.fontFiles,
                    fragment.getResources(),
                    fragment.getContext())
            );
        } else {
            fragment.fontList.setAdapter(new ImageFontAdapter(
                    fragment.inputText.getText().toString(),
                    FontsFragment.fontFiles,
                    fragment.getResources(),
                    fragment.getContext())
            );
        }
        if (fragment.inputText.getText().toString() == null) {
            fragment.fontList.setAdapter(new ImageFontAdapter(
                    "Stylish Font",
                    FontsFragment.fontFiles,
                    fragment.getResources(),
                    fragment.getContext())
            );
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {}
}
