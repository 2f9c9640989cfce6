/*
 * Opens DetailTextActivity for a tapped row and passes that row's styled text under the
 * "textstyle" extra.
 */
package app.drarovan.ui;

import android.content.Intent;
import android.view.View;

import app.core.settings.FontStyledText;
import com.pelvotro.devlightstudio.drarovan.activities.DetailTextActivity;

public class FontDetailListener implements View.OnClickListener {
    private final FontStyledText styledText;

    public FontDetailListener(FontStyleAdapter adapter, FontStyledText styledText) {
        this.styledText = styledText;
    }


    @Override
    public void onClick(View v) {
        Intent detailTextIntent = new Intent(v.getContext(), DetailTextActivity.class);
        detailTextIntent.putExtra("textstyle", styledText.getStyledText());
        // startActivities with a one-element array starts just this activity, using the tapped
        // view's context as the launcher.
        v.getContext().startActivities(new Intent[]{detailTextIntent});
    }
}
