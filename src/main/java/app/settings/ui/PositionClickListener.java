/*
 * Forwards a click on one settings row to the adapter's key-press listener, passing the row
 * position captured when the row view was built.
 */
package app.settings.ui;

import android.view.View;

import app.ui.view.KeyPressListener;

public class PositionClickListener implements View.OnClickListener {
    public final SettingsAdapter adapter;
    public final int position;

    public PositionClickListener(SettingsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so one set after the row was bound is still used;
        // with none set the click does nothing.
        KeyPressListener listener = adapter.listener;
        if (listener != null) {
            listener.onKeyPress(position);
        }
    }
}
