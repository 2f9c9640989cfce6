/*
 * Starts ImageViewerActivity from the image maker.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.pelvotro.devlightstudio.drarovan.activities.ImageMakerActivity;
import com.pelvotro.devlightstudio.drarovan.activities.ImageViewerActivity;

public class OpenViewerClickListener implements View.OnClickListener {

    public final ImageMakerActivity activity;

    public OpenViewerClickListener(ImageMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The base context only supplies the package for the component; the launch goes through
        // the activity, so no new-task flag is needed.
        activity.startActivity(new Intent(activity.getBaseContext(),
                ImageViewerActivity.class));
    }
}
