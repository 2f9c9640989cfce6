package app.listeners;

import android.view.View;

import com.pelvotro.devlightstudio.drarovan.activities.ImageMakerActivity;

import com.xiaopo.flying.sticker.TextSticker;
import j.a.g_2;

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
        g_2 colorPicker = new g_2(activity, activity.textColor, new g_2.a_2() {
            @Override
            public void a(g_2 dialog, int color) {
                activity.textColor = color;
                if (ImageMakerActivity.stickerView.getCurrentSticker() instanceof TextSticker) {
                    ((TextSticker) ImageMakerActivity.stickerView.getCurrentSticker()).setTextColor(color);
                    ImageMakerActivity.stickerView.invalidate();
                }
            }

            @Override
            public void b(g_2 dialog) {
            }
        });
        colorPicker.a.show();


    }
}
