/*
 * Lists one row per WordEntry, each showing text built by FontStyledText from the adapter's input
 * text and that entry's word. Binding creates one FontStyledText per row and gives it to the
 * share, copy, targeted-share and detail listeners, so every action on a row uses that row's
 * style. The info listener gets only the adapter. Each row also shows the styled length and a
 * number derived from the entry's rank.
 */
package app.drarovan.ui;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.model.WordEntry;
import app.core.settings.FontStyledText;
import com.pelvotro.devlightstudio.R;

import java.util.List;

public class FontStyleAdapter extends RecyclerView.Adapter<FontStyleAdapter.FontStyleViewHolder> {
    public String text;
    public Context context;
    public List<WordEntry> items;

    public FontStyleAdapter(Context context, List<WordEntry> items, String text) {
        this.context = context;
        this.items = items;
        this.text = text;
    }

    @Override
    public FontStyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fontstyle_row, parent, false);
        return new FontStyleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FontStyleViewHolder holder, int position) {
        WordEntry entry = items.get(position);
        // Visibility is set in both branches because holders are recycled. Without the else
        // branch, a holder that once showed the info button for a later row would keep it when
        // rebound to an earlier one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && position >= 108)
            holder.infoButton.setVisibility(View.VISIBLE);
        else holder.infoButton.setVisibility(View.GONE);


        // A fresh FontStyledText on each bind means a recycled holder's listeners never refer to
        // the previous row's text.
        final FontStyledText styledText = new FontStyledText(this.text, entry.word, this.context);

        String styled = styledText.getStyledText();
        holder.displayText.setText(styled);
        // length counts UTF-16 code units, so each character above U+FFFF counts as 2. For
        // example, two such characters show "4 Chars".
        holder.charCount.setText(styled.length() + " Chars");
        // One is added to the rank for display, so rank 0 shows as "1".
        holder.styleName.setText(new StringBuilder("").append(entry.rank + 1).toString());

        //share listener
        holder.shareButton.setOnClickListener(new FontGenericShareListener(this, styledText));
        holder.copyButton.setOnClickListener(new FontCopyListener(this, styledText));
        holder.whatsappButton.setOnClickListener(new FontShareListener(this, styledText));
        holder.infoButton.setOnClickListener(new FontInfoListener(this));
        holder.itemView.setOnClickListener(new FontDetailListener(this, styledText));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class FontStyleViewHolder extends RecyclerView.ViewHolder {
        public TextView displayText;
        public TextView styleName;
        public ImageView shareButton;
        public ImageView copyButton;
        public ImageView whatsappButton;
        public ImageView infoButton;
        public TextView charCount;
        public FontStyleViewHolder(View v) {
            super(v);
            displayText = v.findViewById(R.id.tvDisplaytext);
            styleName = v.findViewById(R.id.fontstyle);
            shareButton = v.findViewById(R.id.share);
            copyButton = v.findViewById(R.id.copy);
            whatsappButton = v.findViewById(R.id.whatsapp);
            //make info option for latest android versions
            LinearLayout mainLayout = v.findViewById(R.id.row);

            infoButton = v.findViewById(R.id.info);
            charCount=v.findViewById(R.id.char_count);
        }
    }
}
