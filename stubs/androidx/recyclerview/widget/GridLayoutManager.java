/* Stand-in for androidx.recyclerview.widget.GridLayoutManager: items in n columns. */
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Lays a RecyclerView's items out in rows of spanCount equal columns.
 */
public class GridLayoutManager extends LinearLayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        // No check for a spanCount below 1, which the library rejects.
        this.spans = spanCount;
    }
}
