/*
 * Shares a row's styled text through the system chooser with a plain-text ACTION_SEND intent, so
 * the user picks the receiving app under the title "Share Via!".
 */
package app.drarovan.ui;

import android.content.Intent;
import android.view.View;

import app.core.settings.FontStyledText;

public class FontGenericShareListener implements View.OnClickListener {
    private final FontStyledText styledText;

    public FontGenericShareListener(FontStyleAdapter adapter, FontStyledText styledText) {
        this.styledText = styledText;
    }

    @Override
    public void onClick(View v) {
        final Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");

        share.putExtra(Intent.EXTRA_TEXT, styledText.getStyledText());

        v.getContext().startActivity(Intent.createChooser(share, "Share Via!"));

    }
}
