/*
 * Swaps the activity's backgroundsRecycler adapter for a FontCardAdapter over
 * FontForImageActivity.FONT_FILES.
 */
package app.listeners;

import android.view.View;

import app.drarovan.ui.FontCardAdapter;

import com.pelvotro.devlightstudio.drarovan.activities.FontForImageActivity;
import com.pelvotro.devlightstudio.drarovan.activities.ImageMakerActivity;

public class FontListClickListener implements View.OnClickListener {

    public final ImageMakerActivity activity;

    public FontListClickListener(ImageMakerActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // textSticker is read at click time, so the adapter gets whichever sticker was added most
        // recently.
        activity.backgroundsRecycler.setAdapter(new FontCardAdapter(FontForImageActivity.FONT_FILES,activity,activity.textSticker,ImageMakerActivity.stickerView));

    }
}
