/*
 * Opens ImageMakerActivity with the tapped row's font asset path under "Typeface" and the
 * adapter's text under "Text". fontPaths and text are read at tap time, not at bind time, so
 * changing those fields after binding changes what is sent.
 */
package app.drarovan.ui;

import android.content.Intent;
import android.view.View;

import com.pelvotro.devlightstudio.drarovan.activities.ImageMakerActivity;

public class ImageMakerListener implements View.OnClickListener {
    private final ImageFontAdapter adapter;
    private final int position;

    public ImageMakerListener(ImageFontAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent imageIntent = new Intent(v.getContext(), ImageMakerActivity.class);
        imageIntent.putExtra("Typeface", adapter.fontPaths[position]);
        imageIntent.putExtra("Text", adapter.text);
        adapter.context.startActivities(new Intent[]{imageIntent});
    }
}
