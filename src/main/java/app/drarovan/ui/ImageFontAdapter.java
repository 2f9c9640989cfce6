/*
 * Previews the same user text in every asset font listed in fontPaths, one row each. Tapping a row
 * triggers ImageMakerListener with the row position. The listener reads the font path and the text
 * back from this adapter's public fields and opens the image maker.
 */
package app.drarovan.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvotro.devlightstudio.R;

public class ImageFontAdapter extends RecyclerView.Adapter<ImageFontAdapter.ImageFontViewHolder> {
    public String[] fontPaths;
    public Context context;
    public String text;

    public ImageFontAdapter(String text, String[] fontPaths, Resources resources, Context context) {
        this.text = text;
        this.fontPaths = fontPaths;
        this.context = context;

    }


    @Override
    public ImageFontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_font_row, parent, false);
        return new ImageFontViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageFontViewHolder holder, int position) {
        // As in FontCardAdapter, the typeface is loaded from assets on each bind. The path at this
        // position is also the one ImageMakerListener later sends, so both read the same array
        // with the same index.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontPaths[position]);
        holder.text.setTypeface(typeface);
        holder.text.setText(this.text);

        holder.card.setOnClickListener(new ImageMakerListener(this, position));
    }

    @Override
    public int getItemCount() {
        return fontPaths.length;
    }

    public class ImageFontViewHolder extends RecyclerView.ViewHolder {
        public TextView text;
        public RelativeLayout card;

        public ImageFontViewHolder(View v) {
            super(v);
            text = v.findViewById(R.id.tvfonttext);
            card = v.findViewById(R.id.cardlayout);

        }
    }
}
