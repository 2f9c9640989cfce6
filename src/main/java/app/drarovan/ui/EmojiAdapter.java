/*
 * Shows each string of a text array as a card in a RecyclerView list. Binding sets the row's text
 * and attaches a tap listener and a long-click listener, each given this adapter and the row
 * position so they can read texts and context back from the public fields.
 */
package app.drarovan.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvotro.devlightstudio.R;

public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder> {

    public Context context;
    public String[] texts;


    @Override
    public EmojiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_emotion, parent, false);

        return new EmojiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final EmojiViewHolder holder, final int position) {

        // Position indexes texts directly, so it stays in range only because getItemCount reports
        // the array length.
        holder.text.setText(texts[position]);
        holder.card.setOnClickListener(new EmojiCopyListener(this, position));
        holder.card.setOnLongClickListener(new EmojiLongClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        return texts.length;
    }

    public EmojiAdapter(String[] texts, Context context) {
        this.texts = texts;
        this.context = context;
    }

    public class EmojiViewHolder extends RecyclerView.ViewHolder {
        public TextView text;
        public CardView card;

        public EmojiViewHolder(View v) {
            super(v);
            // Views are looked up once per inflated row; later binds of a recycled holder reuse
            // them.
            text = v.findViewById(R.id.tvEmotin);
            card = v.findViewById(R.id.emotioncard);
        }
    }
}
