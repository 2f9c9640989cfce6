package app.drarovan.ui;

import android.content.ClipData;
import android.view.View;

import app.core.App;
import app.core.settings.FontStyledText;

/**
 * Click handler for the copy button of a styled font row.
 */
public class FontCopyListener implements View.OnClickListener {
    private final FontStyledText styledText;
    private final FontStyleAdapter adapter;

    public FontCopyListener(FontStyleAdapter adapter, FontStyledText styledText) {
        this.adapter = adapter;
        this.styledText = styledText;
    }

    @Override
    public void onClick(View v) {
        int i = App.NONE;
        // The clip is built but never placed on the clipboard.
        ClipData.newPlainText("text", styledText.getStyledText());
        // Always ends in a NullPointerException.
        throw null;
    }
}
