/*
 * Lists asset font files as cards, each previewing a fixed sample word in its own typeface.
 * Tapping a card hands that typeface to FontApplyListener, which applies it to the selected
 * sticker in the shared StickerView. The context supplies the assets and the toasts. fontPaths
 * gives both the row count and each row's asset path.
 */
package app.drarovan.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvotro.devlightstudio.R;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

public class FontCardAdapter extends RecyclerView.Adapter<FontCardAdapter.FontCardViewHolder> {
    public String[] fontPaths;
    public Context context;
    public StickerView stickerView;

    public FontCardAdapter(String[] fontPaths, Context context, TextSticker sticker, StickerView stickerView) {
        this.context = context;
        this.fontPaths = fontPaths;
        this.stickerView = stickerView;
    }

    @Override
    public FontCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fontcard, parent, false);
        return new FontCardViewHolder(view);
    }


    @Override
    public void onBindViewHolder(FontCardViewHolder viewHolder, int position) {
        viewHolder.fontText.setText("FontStyle");
        // A Typeface is loaded from assets on every bind, including when a recycled row is
        // rebound. The same object goes to the listener, so the font applied to the sticker
        // matches the preview.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontPaths[position]);
        viewHolder.fontText.setTypeface(typeface);

        viewHolder.fontCard.setOnClickListener(new FontApplyListener(this, typeface));
    }

    @Override
    public int getItemCount() {
        return fontPaths.length;
    }

    public class FontCardViewHolder extends RecyclerView.ViewHolder {
        public TextView fontText;
        public RelativeLayout fontCard;

        public FontCardViewHolder(View v) {
            super(v);
            fontText = v.findViewById(R.id.fonttextstyle);
            fontCard = v.findViewById(R.id.fontcard);
        }
    }


}
