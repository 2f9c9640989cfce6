/* Stand-in for androidx.recyclerview.widget.LinearLayoutManager: items in one column or one row. */
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Lays a RecyclerView's items out vertically (one column) or horizontally (one row).
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;

    public LinearLayoutManager(Context context) {
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // Unchecked; the library rejects orientations other than 0 and 1.
        this.orientation = orientation;
        this.reverse = reverseLayout;
    }
}
