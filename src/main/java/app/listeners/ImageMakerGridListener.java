/*
 * Shows the texture backgrounds by setting backgroundsRecycler to a BackgroundAdapter over the
 * activity's textureDrawables.
 */
package app.listeners;

import android.view.View;

import app.drarovan.ui.BackgroundAdapter;

import com.pelvotro.devlightstudio.drarovan.activities.ImageMakerActivity;

public class ImageMakerGridListener implements View.OnClickListener {

    public final ImageMakerActivity activity;

    public ImageMakerGridListener(ImageMakerActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // The adapter also gets the shared stickerView and the current textSticker, read at click
        // time.
        activity.backgroundsRecycler.setAdapter(new BackgroundAdapter(activity.textureDrawables,activity,ImageMakerActivity.stickerView,activity.textSticker,2));

    }
}
