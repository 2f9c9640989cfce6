/*
 * When a row is tapped, sets the adapter's sticker view background to the drawable at the captured
 * position. It reads the adapter's fields at click time, so changes made to them after binding
 * take effect.
 */
package app.drarovan.ui;

import android.view.View;

import androidx.core.content.ContextCompat;

public class BackgroundClickListener implements View.OnClickListener {
    public final BackgroundAdapter adapter;
    public final int position;

    public BackgroundClickListener(BackgroundAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.stickerView.setBackground(ContextCompat.getDrawable(adapter.context, adapter.backgrounds[position]));
    }
}
