/*
 * Shows the gradient backgrounds by setting backgroundsRecycler to a BackgroundAdapter over the
 * activity's gradientDrawables.
 */
package app.listeners;

import android.view.View;

import app.drarovan.ui.BackgroundAdapter;

import com.pelvotro.devlightstudio.drarovan.activities.ImageMakerActivity;

public class ImageMakerAdapterListener implements View.OnClickListener {

    public final ImageMakerActivity activity;

    public ImageMakerAdapterListener(ImageMakerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // ImageMakerGridListener passes textureDrawables with 2, so this final argument differs
        // between the two lists.
        activity.backgroundsRecycler.setAdapter(new BackgroundAdapter(activity.gradientDrawables,activity,ImageMakerActivity.stickerView,activity.textSticker,1));

    }
}
