/*
 * Sends a row's styled text, with a fixed subject line, as plain text to one app. setPackage
 * limits the ACTION_SEND intent to that package name, and the intent is still wrapped in a
 * chooser.
 */
package app.drarovan.ui;

import android.content.Intent;
import android.view.View;

import app.core.settings.FontStyledText;

public class FontShareListener implements View.OnClickListener {
    private final FontStyledText styledText;

    public FontShareListener(FontStyleAdapter adapter, FontStyledText styledText) {
        this.styledText = styledText;
    }

    @Override
    public void onClick(View v) {
        final Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // FLAG_ACTIVITY_NEW_DOCUMENT asks the system to open the target as its own document entry
        // in the recents screen.
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        share.setPackage("com.whatsapp");
        share.putExtra(Intent.EXTRA_SUBJECT, "Enjoy text");
        share.putExtra(Intent.EXTRA_TEXT, styledText.getStyledText());

        v.getContext().startActivity(Intent.createChooser(share, "Share Via!"));
    }
}
