package app.drarovan.ui;

import android.content.Intent;
import android.view.View;

/**
 * Sends the decor row's text as plain text to any app that takes it, through the system chooser.
 */
public class ShareTextClickListener implements View.OnClickListener {
    public final DecorStyleAdapter.DecorViewHolder holder;

    public ShareTextClickListener(DecorStyleAdapter adapter, DecorStyleAdapter.DecorViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // Read at click time, so the share sends what the row shows now, even after the holder is
        // rebound.
        share.putExtra(Intent.EXTRA_TEXT, holder.text.getText().toString());
        v.getContext().startActivity(Intent.createChooser(share, "Share Via!"));
    }
}
