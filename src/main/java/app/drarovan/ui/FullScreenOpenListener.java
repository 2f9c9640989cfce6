/*
 * Starts FullScreenViewActivity for the tapped image, passing its position and the fixed directory
 * name "StylishFont" as extras. It uses the adapter's context at click time.
 */
package app.drarovan.ui;

import android.content.Intent;
import android.view.View;

import com.pelvotro.devlightstudio.drarovan.activities.FullScreenViewActivity;

public class FullScreenOpenListener implements View.OnClickListener {
    public final ImageListAdapter adapter;
    public final int position;

    public FullScreenOpenListener(ImageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(adapter.context, FullScreenViewActivity.class);
        i.putExtra("position", position);
        i.putExtra("dir", "StylishFont");
        adapter.context.startActivity(i);
    }
}
