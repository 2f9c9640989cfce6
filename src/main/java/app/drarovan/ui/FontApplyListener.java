/*
 * Applies one typeface to the sticker currently selected in the adapter's StickerView. If nothing
 * is selected, it shows a toast asking the user to select text.
 */
package app.drarovan.ui;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Toast;

import com.xiaopo.flying.sticker.TextSticker;

public class FontApplyListener implements View.OnClickListener {
    private final Typeface typeface;
    private final FontCardAdapter adapter;

    public FontApplyListener(FontCardAdapter adapter, Typeface typeface) {
        this.adapter = adapter;
        this.typeface = typeface;
    }

    @Override
    public void onClick(View v) {
        if (adapter.stickerView.getCurrentSticker() == null) {
            Toast.makeText(adapter.context, "Select Text", Toast.LENGTH_SHORT).show();
            return;
        }

        // The cast expects the selected sticker to be a TextSticker. invalidate then redraws the
        // view so the new typeface appears at once.
        TextSticker sticker = (TextSticker) adapter.stickerView.getCurrentSticker();
        sticker.setTypeface(typeface);
        adapter.stickerView.invalidate();
    }
}
