package app.ui.click;

import android.view.View;

/**
 * Assumes clicks arrive on one thread, since lastClickTime is read and written without
 * synchronization.
 */
public abstract class DoubleClickListener implements View.OnClickListener {
    public long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long clickTime = System.currentTimeMillis();
        // Two clicks closer than 300 ms count as a double click, for example at 1000 ms and then
        // 1250 ms.
        if (clickTime - lastClickTime < 300) {
            onDoubleClick(v); // двойное
            // Clearing the time keeps a third quick click from counting as another double.
            lastClickTime = 0; // reset
        } else {
            onSingleClick(v); // одиночное
            // Only a single click starts the window for the next one.
            lastClickTime = clickTime;
        }
    }

    public abstract void onSingleClick(View v);
    public abstract void onDoubleClick(View v);
}
