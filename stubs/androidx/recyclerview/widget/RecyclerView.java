/* Stand-in for androidx.recyclerview.widget.RecyclerView (with Adapter, ViewHolder and
   LayoutManager): a scrolling view that holds a bound item view for
   every item. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.Observable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Creates and binds a holder for every item of its adapter at once and lays the item views out
 * as its layout manager says: one column, one row, or a grid of n columns. A finger drag scrolls.
 */
public class RecyclerView extends ViewGroup {
    public static final int VERTICAL = 1;

    private Adapter adapter;
    private LayoutManager layout;
    private int extent;
    private float lastTouch;
    private boolean dragging;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != adapter) {
            if (this.adapter != null) {
                this.adapter.mObservable.unregisterObserver(this);
            }
            if (adapter != null) {
                adapter.mObservable.registerObserver(this);
            }
            this.adapter = adapter;
        }
        rebuild();
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        rebuild();
    }

    /** Every item view is made at once, so there is no size to fix and no cache to size. */
    public void setHasFixedSize(boolean fixed) {
    }

    public void setItemViewCacheSize(int size) {
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        // Every rebuild, including one from notifyDataSetChanged, resets the scroll to the top,
        // which RecyclerView does not do.
        scrollTo(0, 0);
        if (adapter == null || layout == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Every item gets its own new holder, always with viewType 0 and no recycling;
            // RecyclerView reuses holders and asks the adapter's getItemViewType.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView, layout.reverse ? 0 : getChildCount());
        }
    }

    private boolean horizontal() {
        return layout != null && layout.orientation == 0;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int spans = layout == null ? 1 : layout.spans;
        int column = (MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight()) / spans;
        int used = 0;
        int line = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            if (horizontal()) {
                child.measure(getChildMeasureSpec(free, 0, lp.width),
                        getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), lp.height));
                used += child.getMeasuredWidth();
                line = Math.max(line, child.getMeasuredHeight());
            } else {
                child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(column, MeasureSpec.EXACTLY), 0, lp.width),
                        getChildMeasureSpec(free, 0, lp.height));
                line = Math.max(line, child.getMeasuredHeight());
                if (i % spans == spans - 1 || i == getChildCount() - 1) {
                    used += line;
                    line = 0;
                }
            }
        }
        extent = used;
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(
                resolveSize(horizontal() ? used + padH : MeasureSpec.getSize(widthSpec), widthSpec),
                resolveSize((horizontal() ? line : used) + padV, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int spans = layout == null ? 1 : layout.spans;
        int column = (r - l - getPaddingLeft() - getPaddingRight()) / spans;
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int line = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (horizontal()) {
                child.layout(x, y, x + w, y + h);
                x += w;
            } else {
                int left = getPaddingLeft() + (i % spans) * column;
                child.layout(left, y, left + w, y + h);
                line = Math.max(line, h);
                if (i % spans == spans - 1) {
                    y += line;
                    line = 0;
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return drag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        drag(event);
        return true;
    }

    /** Follows a finger along the list's axis once it has moved past the touch slop. */
    private boolean drag(MotionEvent event) {
        float at = horizontal() ? event.getX() : event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouch = at;
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // The first scrolling step includes the slop distance, and lifting the finger gives no
            // fling; RecyclerView subtracts the slop and flings on a fast release.
            int delta = (int) (lastTouch - at);
            if (Math.abs(delta) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                dragging = true;
            }
            if (dragging) {
                int size = horizontal() ? getWidth() : getHeight();
                int pos = Math.max(0, Math.min(extent - size, (horizontal() ? getScrollX() : getScrollY()) + delta));
                scrollTo(horizontal() ? pos : 0, horizontal() ? 0 : pos);
                lastTouch = at;
            }
        }
        return dragging;
    }

    /** Makes and binds the item views; notifyDataSetChanged rebuilds every list showing it. */
    public abstract static class Adapter<VH extends ViewHolder> {
        final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }
    }

    /** The lists an adapter is shown in. */
    public static class AdapterDataObservable extends Observable<RecyclerView> {
        public void notifyChanged() {
            for (RecyclerView view : new ArrayList<>(mObservers)) {
                // Each list rebuilds at once on notify, whereas RecyclerView defers the work to
                // its next layout pass.
                view.rebuild();
            }
        }
    }

    /** Holds one item view. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    /** The arrangement: orientation (0 horizontal, 1 vertical), columns and order. */
    public abstract static class LayoutManager {
        int orientation = VERTICAL;
        int spans = 1;
        boolean reverse;
    }
}
