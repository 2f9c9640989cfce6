/*
 * Sends the row's displayed text as plain text with ACTION_SEND to one app package, through a
 * chooser titled "Share Via!".
 */
package app.drarovan.ui;

import android.content.Intent;
import android.view.View;

public class ShareTextWhatsAppListener implements View.OnClickListener{
    public final DecorStyleAdapter.DecorViewHolder holder;

    public ShareTextWhatsAppListener(DecorStyleAdapter adapter, DecorStyleAdapter.DecorViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
        whatsappIntent.setType("text/plain");
        whatsappIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        // Limits the possible targets to that single package.
        whatsappIntent.setPackage("com.whatsapp");
        whatsappIntent.putExtra(Intent.EXTRA_SUBJECT, "Enjoy text");
        // Read from the holder's view at click time, so it sends what the row currently shows.
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, holder.text.getText());
        v.getContext().startActivity(Intent.createChooser(whatsappIntent, "Share Via!"));
    }
}
