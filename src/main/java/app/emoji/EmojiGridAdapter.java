package app.emoji;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Grid cells for an emoji page: each cell is a TextView showing the emoji's text. The third
 * argument of the constructor is kept only as a flag: the system font always draws the emoji.
 */
public class EmojiGridAdapter extends ArrayAdapter<Emoji> {
    public final boolean useSystemDefault;

    public EmojiGridAdapter(Context context, Emoji[] data, boolean useSystemDefault) {
        // Resource id 0 is never inflated, because getView below builds its own cells.
        super(context, 0, data);
        this.useSystemDefault = useSystemDefault;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = (TextView) convertView;
        // Styling happens only for new cells. Recycled cells keep their size and padding and only
        // get new text.
        if (cell == null) {
            cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
            // This is 6 dp in pixels: at density 2.0 it is 12 px, and the cast truncates.
            int pad = (int) (6 * getContext().getResources().getDisplayMetrics().density);
            cell.setPadding(pad, pad, pad, pad);
        }
        cell.setText(getItem(position).m);
        return cell;
    }
}
