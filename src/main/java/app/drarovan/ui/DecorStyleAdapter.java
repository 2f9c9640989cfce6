/*
 * Builds one row per style. Each row shows the given text wrapped in a pair of decorations, its
 * character count and a label with the style's rank, with buttons that share, copy, send to one
 * app, show info or open a detail view. The constructor loads the decoration arrays from resources
 * into static fields, so all instances share them. Row position indexes both the styles list and
 * the two arrays, so each array needs at least as many entries as there are styles.
 */
package app.drarovan.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvotro.devlightstudio.R;

import java.util.List;

import app.core.model.WordEntry;

/**
 * Each row wraps the text in matching right and left decorations taken from resource arrays
 * at the same index.
 */
public class DecorStyleAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<WordEntry> styles;
    public String text;
    /**
     * Static, so each new adapter replaces them; both stay null until the first adapter is
     * constructed.
     */
    public static String [] rightDecor = null, leftDecor = null;

    public DecorStyleAdapter(Context context, List<WordEntry> styles, String text) {
        this.context = context;
        this.styles = styles;
        this.text = text;
        rightDecor = context.getResources().getStringArray(R.array.Style_decore_right);
        leftDecor = context.getResources().getStringArray(R.array.Style_decore_left);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.decor_row, parent, false);
        return new DecorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, int position) {
        final DecorViewHolder holder = (DecorViewHolder)holder_;

        // Puts the right-array entry before the text and the left-array entry after it. Example:
        // "<" and ">" around "hi" give "<hi>" with a count of 4. The count is String.length, so a
        // surrogate pair counts as two.
        final String displayed = rightDecor[position]+text+leftDecor[position];
        holder.text.setText(displayed);
        holder.charCount.setText(displayed.length()+" Chars");
        // The label shows the style's rank, not the row position.
        holder.fontStyleLabel.setText(new StringBuilder("Decor Style ").append(styles.get(position).rank).toString());

        // Each bind creates fresh listeners tied to this holder; they read the holder's text view
        // when clicked.
        holder.shareButton.setOnClickListener(new ShareTextClickListener(this, holder));
        holder.copyButton.setOnClickListener(new CopyTextClickListener(this, holder));
        holder.whatsappButton.setOnClickListener(new ShareTextWhatsAppListener(this, holder));
        holder.infoButton.setOnClickListener(new InfoPopupClickListener(this));
        holder.text.setOnClickListener(new DetailTextClickListener(this, holder));
    }

    @Override
    public int getItemCount() {
        // Logs the size every time the RecyclerView asks for the count.
        Log.v("bc_count", ""+ styles.size());
        return styles.size();
    }

    public class DecorViewHolder extends RecyclerView.ViewHolder{
        public TextView text, charCount, fontStyleLabel;
        public ImageView shareButton, copyButton, whatsappButton, infoButton;

        public DecorViewHolder(@NonNull View view) {
            super(view);
            text = view.findViewById(R.id.tvDisplaytext);
            fontStyleLabel = view.findViewById(R.id.fontstyle);
            shareButton =  view.findViewById(R.id.share);

            copyButton = view.findViewById(R.id.copy);
            whatsappButton = view.findViewById(R.id.whatsapp);
            LinearLayout cardBoard = (LinearLayout) view.findViewById(R.id.row);
            infoButton = view.findViewById(R.id.info);
            charCount = view.findViewById(R.id.char_count);
        }
    }
}
