/*
 * Opens an AmbilWarna colour dialog seeded with the activity's textColor. OK always stores the
 * chosen colour for future stickers. If the sticker selected on the shared stickerView is a
 * TextSticker, OK also recolours it and redraws the view. Cancel changes nothing.
 */
package app.listeners;

import android.view.View;

import com.pelvotro.devlightstudio.drarovan.activities.ImageMakerActivity;

import com.xiaopo.flying.sticker.TextSticker;
import yuku.ambilwarna.AmbilWarnaDialog;

public class ColorPickClickListener implements View.OnClickListener
{
    public final ImageMakerActivity activity;

    public ColorPickClickListener(ImageMakerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {


        // Starts from the current textColor; OK writes the pick back to textColor and recolours
        // the selected text sticker.
        AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(activity, activity.textColor, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                activity.textColor = color;
                // No selection (null fails instanceof) or a non-text sticker keeps its look; only
                // textColor changes.
                if (ImageMakerActivity.stickerView.getCurrentSticker() instanceof TextSticker) {
                    ((TextSticker) ImageMakerActivity.stickerView.getCurrentSticker()).setTextColor(color);
                    // Forces a redraw so the new colour shows at once.
                    ImageMakerActivity.stickerView.invalidate();
                }
            }

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
            }
        });
        colorPicker.show();


    }
}
