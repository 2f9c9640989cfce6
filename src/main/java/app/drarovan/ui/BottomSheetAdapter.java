/*
 * Shows Batch items as text rows, each displaying the item's symbol. Tapping a row appends that
 * symbol to the home fragment's input field, which is reached through the listener's host
 * activity. The holder keeps the symbol string set on bind, so the click handler uses the text of
 * the item the holder was last bound to. BottomSheetListener declares no methods and serves only
 * as the type the listener is passed as.
 */
package app.drarovan.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvotro.devlightstudio.R;
import com.pelvotro.devlightstudio.drarovan.activities.BaseActivity;

import java.util.List;
import java.util.Objects;

import app.ui.fragments.EmojiFragment;
import app.ui.fragments.SymbolsFragment;
import app.core.model.Batch;

public class BottomSheetAdapter extends RecyclerView.Adapter {
    public List<Batch> items;
    /**
     * May be null, in which case row clicks do nothing.
     */
    public BottomSheetListener listener;

    public BottomSheetAdapter(List<Batch> items, BottomSheetListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_sheet_item, parent, false);
        return new BottomSheetItemViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BottomSheetItemViewHolder bottomSheetViewHolder = (BottomSheetItemViewHolder) holder;
        // Fails fast on a null item.
        Objects.requireNonNull(items.get(position));
        // The row shows its symbol and appends it on click.
        bottomSheetViewHolder.text = items.get(position).symbol;
        bottomSheetViewHolder.textView.setText(bottomSheetViewHolder.text);
    }

    @Override
    public int getItemCount() {
        // A null list is reported as empty instead of throwing.
        return items != null ? items.size() : 0;
    }

    public class BottomSheetItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView textView;
        /**
         * Rewritten on each bind and read by onClick, so it always holds the current row's symbol.
         */
        public String text;

        public BottomSheetItemViewHolder(@NonNull View view) {
            super(view);
            // The holder itself is the click listener, set once at creation rather than on every
            // bind.
            view.setOnClickListener(this);
            textView = view.findViewById(R.id.textView);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Assumes the listener is a SymbolsFragment whose host is a BaseActivity;
                // anything else throws ClassCastException.
                EmojiFragment editor = ((BaseActivity) ((SymbolsFragment) listener).host).homeFragment;
                // The home tab may not exist yet, in which case the click does nothing.
                if (editor != null) {
                    // Appends to the end of the editable text, whatever the cursor position.
                    editor.inputText.getEditableText().append(text);
                }
            }
        }
    }

    public interface BottomSheetListener {
    }
}
