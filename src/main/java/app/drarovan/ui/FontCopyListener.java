/*
 * Click handler for the copy button of a FontStyleAdapter row. It holds that row's FontStyledText
 * and calls getStyledText again on each tap rather than storing the string. It reaches the
 * clipboard service through the adapter's context.
 */
package app.drarovan.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.core.App;
import app.core.settings.FontStyledText;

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
        // The styled text is placed on the clipboard, and a toast says so.
        ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label "text" only describes the clip; the content pasted elsewhere is the styled
        // string.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", styledText.getStyledText()));
        Toast.makeText(adapter.context, "Text Copied", Toast.LENGTH_SHORT).show();
    }
}
