/*
 * On tap, rebuilds the owning fragment's decor list with the fragment's quote rendered in the
 * tapped font. It then marks the tapped position as selected in the font list.
 */
package app.drarovan.ui;

import android.view.View;

import app.ui.fragments.QuotesFragment;
import app.core.model.WordEntry;
import app.core.settings.FontStyledText;

public class FontSelectClickListener implements View.OnClickListener {
    public final FontAdapter adapter;
    public final WordEntry item;
    public final int position;

    public FontSelectClickListener(FontAdapter adapter, WordEntry item, int position) {

        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Assumes the owner is a QuotesFragment; otherwise this throws ClassCastException.
        QuotesFragment fragment = (QuotesFragment) adapter.owner;
        (fragment.adapter = new DecorStyleAdapter(fragment.getContext(), fragment.fonts,
                new FontStyledText(fragment.quote, item.word, fragment.getContext()).build())).notifyDataSetChanged();
        // A new adapter is set, so the list shows rows built from the newly styled quote.
        fragment.listView.setAdapter(fragment.adapter);
        adapter.selectedPosition = position;
        // Rebinds every row so the old selection loses its border and the new one gains it.
        adapter.notifyDataSetChanged();
    }
}
