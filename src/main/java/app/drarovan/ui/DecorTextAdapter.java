/*
 * Lists decoration strings whose meaning depends on mode: symbols, style wrappers or font samples.
 * On tap, DecorTextClickListener rebuilds the preview from the input text. The static fields hold
 * the current font style and decorations, shared by every instance, so a pick made in one mode's
 * list is reused when another mode renders the preview. decorateText inserts a symbol after each
 * non-space character.
 */
package app.drarovan.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvotro.devlightstudio.R;

import java.util.Objects;

public class DecorTextAdapter extends RecyclerView.Adapter {
    public String texts[];
    public Context context;
    public TextView preview;
    public EditText input;
    /**
     * Compared with == against the literals "sym", "style" and "text". Literals are interned, so
     * the matches hold for those literals but not for an equal string built at runtime.
     */
    public String mode;
    public static String textStyle = "Smallcaps";
    /**
     * Defaults used until a row is clicked in "style" or "sym" mode.
     */
    public static String leftDecoration = "ıllıllı", rightDecoration = "ıllıllı",
    symbolDecoration="★";

    // Appends the symbol after every character except spaces
    public static String decorateText(DecorTextAdapter adapter, String text, String symbol) {
        // Throws NullPointerException when adapter is null.
        Objects.requireNonNull(adapter);
        // An empty text gives an empty result.
        int len = text.length();
        String[] pieces = new String[len];

        // Example: text "a b" with symbol "*" becomes "a* b*", because spaces are kept but get no
        // symbol.
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == ' ') {
                pieces[i] = Character.toString(text.charAt(i));
            }else {

                pieces[i] = Character.toString(text.charAt(i)) + symbol;
            }
        }

        StringBuilder sb = new StringBuilder();


        for (int i = 0; i < len; i++)
            sb.append(pieces[i]);

        return sb.toString();
    }

    public DecorTextAdapter(String[] texts, Context context, TextView preview, EditText input, String mode) {
        this.texts = texts;
        this.context = context;
        this.preview = preview;
        this.input = input;
        this.mode = mode;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.decor_text_row, parent, false);

        // In "style" mode the row comes from the alternative layout instead of the one inflated
        // above.
        if (mode == "style") {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.decor_text_row_2, parent, false);
            return new DecorTextViewHolder(view);
        } else {
            return new DecorTextViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, final int position) {
        DecorTextViewHolder holder = (DecorTextViewHolder) holder_;
        // The same texts entry is bound in every mode.
        holder.text.setText(texts[position]);

        if (mode != "style") {
            holder.text.setText(texts[position]);
        } else {
            holder.text.setText(texts[position]);
        }

        // The listener captures the position and reads the adapter's mode and fields only when
        // clicked.
        holder.text.setOnClickListener(new DecorTextClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return texts.length;
    }

    public class DecorTextViewHolder extends RecyclerView.ViewHolder {
        public TextView text;

        public DecorTextViewHolder(@NonNull View view) {
            super(view);
            text = view.findViewById(R.id.tvDecore);
            CardView cardBoard = (CardView) view.findViewById(R.id.Decorecard);
        }
    }
}
