/*
 * Opens DetailTextActivity with the row's currently displayed text in the "textstyle" extra.
 */
package app.drarovan.ui;

import android.content.Intent;
import android.view.View;

import com.pelvotro.devlightstudio.drarovan.activities.DetailTextActivity;

public
/**
 * a listener action to open the detail activity for
 * the row
 */
class DetailTextClickListener implements View.OnClickListener{
    public final DecorStyleAdapter.DecorViewHolder holder;

    public DetailTextClickListener(DecorStyleAdapter adapter, DecorStyleAdapter.DecorViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), DetailTextActivity.class);
        // Stored as a CharSequence extra, read when clicked, so it reflects what the row shows at
        // that moment.
        intent.putExtra("textstyle", holder.text.getText());
        v.getContext().startActivities(new Intent[]{intent});
    }
}
