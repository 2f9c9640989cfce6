/*
 * Builds a plain-text ACTION_SEND intent for the emoticon in one fixed row and opens the system
 * chooser when that row is long-pressed.
 */
package app.drarovan.ui;

import android.content.Intent;
import android.view.View;

/**
 * A long press on an emoticon row shares that emoticon through the system chooser.
 */
public class EmojiLongClickListener implements View.OnLongClickListener {
    private final int position;
    private final EmojiAdapter adapter;

    public EmojiLongClickListener(EmojiAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The row index is fixed when the listener is built and is looked up in adapter.texts only
        // at press time.
        share.putExtra(Intent.EXTRA_TEXT, adapter.texts[position]);
        v.getContext().startActivity(Intent.createChooser(share, "Share Via!"));
        // Returning true consumes the long press, so the view does not also treat it as a click.
        return true;
    }
}
