/*
 * Asks the system for an app that returns an image through ACTION_GET_CONTENT, with the result
 * delivered to ImageMakerActivity under Crop.REQUEST_PICK. If no app can handle the request, a
 * toast shows the crop library's pick-error string.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.pelvotro.devlightstudio.R;
import com.pelvotro.devlightstudio.drarovan.activities.ImageMakerActivity;
import com.soundcloud.android.crop.Crop;

public class PickImageClickListener implements View.OnClickListener {
    public final ImageMakerActivity activity;

    public PickImageClickListener(ImageMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // startActivityForResult throws ActivityNotFoundException when no installed app handles
        // the intent.
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            // Crop.REQUEST_PICK must match the code checked in the activity's result handler.
            activity.startActivityForResult(intent, Crop.REQUEST_PICK);

        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(activity, R.string.crop__pick_error, Toast.LENGTH_SHORT).show();
        }
    }
}
