/*
 * Renders the same text once per font style as a list of buttons and highlights the last selected
 * one with a rounded border. A tap runs FontSelectClickListener, which updates selectedPosition
 * and refreshes all rows so only the new choice keeps the border. SectionIndexer is implemented
 * with no sections, and every position maps to section 0.
 */
package app.drarovan.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SectionIndexer;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvotro.devlightstudio.R;

import java.util.List;

import app.core.callbacks.Marker;
import app.core.model.WordEntry;
import app.core.settings.FontStyledText;

public class FontAdapter extends RecyclerView.Adapter implements SectionIndexer {
    public List<WordEntry> fonts;
    public Context context;
    public String text;
    public Marker owner;

    public FontAdapter(Context context, List<WordEntry> fonts, String text, Marker owner) {
        this.context = context;
        this.fonts = fonts;
        this.text = text;
        this.owner = owner;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fonts_layout, parent, false);
        return new FontViewHolder(view);
    }

    /**
     * -1 means nothing is selected, so no row gets the border.
     */
    public int selectedPosition = -1;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, final int position) {
        final FontViewHolder holder = (FontViewHolder) holder_;
        final WordEntry item = fonts.get(position);
        // Null for unselected rows, so a recycled holder drops a border left from its earlier
        // position.
        Drawable background = null;
        if(selectedPosition == position) {
            background = holder.button.getContext().getResources().getDrawable(R.drawable.text_border_rounded);
        }
        holder.button.setBackground(background);
        // item.word names the font style used to render the text.
        holder.button.setText(new FontStyledText(text, item.word, context).build());
        holder.button.setOnClickListener(new FontSelectClickListener(this, item, position));
    }


    @Override
    public int getItemCount() {
        return fonts.size();
    }

    @Override
    public Object[] getSections() {
        // An empty array means no section index is offered.
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    public class FontViewHolder extends RecyclerView.ViewHolder {
        public Button button;

        public FontViewHolder(@NonNull View view) {
            super(view);
            button = view.findViewById(R.id.tvDisplaytext);
        }
    }
}
