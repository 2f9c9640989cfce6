/*
 * Builds a plain-text ACTION_SEND intent carrying the activity's textStyle and a fixed subject.
 * The intent is limited to one package and wrapped in a chooser.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.pelvotro.devlightstudio.drarovan.activities.DetailTextActivity;

public class ShareTextClickListener implements View.OnClickListener {
    public final DetailTextActivity activity;
    public ShareTextClickListener(DetailTextActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The target opens as its own document entry in the recent-apps list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        // With a package set, only that app can receive the intent; if it is not installed, the
        // chooser has no target.
        intent.setPackage("com.whatsapp");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Enjoy text");
        intent.putExtra(Intent.EXTRA_TEXT,activity.textStyle);
        activity.startActivity(Intent.createChooser(intent, "Share Via!"));
    }

}
