package app.listeners;

import android.view.View;

import com.pelvotro.devlightstudio.drarovan.activities.ImageMakerActivity;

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


        // Starts from the current textColor; the callback is empty, so the pick is never written
        // back.
        g_2 colorPicker = new g_2(activity, activity.textColor, new g_2.a_2() {
        });
        colorPicker.a.show();


    }
}
