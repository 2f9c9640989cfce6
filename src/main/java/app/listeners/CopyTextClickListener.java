/*
 * Copies the activity's textStyle to the clipboard as plain text labelled "text", using the
 * activity's clipboardManager, and confirms with a toast.
 */
package app.listeners;

import android.content.ClipData;
import android.view.View;
import android.widget.Toast;

import com.pelvotro.devlightstudio.drarovan.activities.DetailTextActivity;

public class CopyTextClickListener implements View.OnClickListener {
    public final DetailTextActivity activity;
    public CopyTextClickListener(DetailTextActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // textStyle is read at click time, so the current value is copied.
        ClipData clipData = ClipData.newPlainText("text", activity.textStyle);
        activity.clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(activity,"Text Copied",Toast.LENGTH_SHORT).show();
    }
}
