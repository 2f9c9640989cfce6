/*
 * Lists background resource ids in a RecyclerView. When a row is tapped, BackgroundClickListener
 * sets that resource as the sticker view's background. The listener reads this adapter's public id
 * array, context and sticker view at click time, so those fields must stay valid while rows can be
 * clicked. The mode decides how each thumbnail is drawn: mode 1 sets the resource as the view's
 * background drawable, and mode 2 decodes a downsampled bitmap aimed at 80 by 80 pixels. Any other
 * mode leaves the image unset but still wires the click.
 */
package app.drarovan.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvotro.devlightstudio.R;
import com.xiaopo.flying.sticker.StickerView;

import com.xiaopo.flying.sticker.TextSticker;

public class BackgroundAdapter extends RecyclerView.Adapter {
    /**
     * Each entry is a drawable resource id; its index is the row position, and the array length is
     * the item count.
     */
    public int backgrounds[];
    public Context context;
    public StickerView stickerView;
    /**
     * 1 draws thumbnails as background drawables and 2 as sampled bitmaps; any other value draws
     * nothing.
     */
    public int mode;


    /**
     * The sticker argument is not kept.
     */
    public BackgroundAdapter(int[] backgrounds, Context context, StickerView stickerView, TextSticker sticker, int mode) {
        this.backgrounds = backgrounds;
        this.context = context;
        this.stickerView = stickerView;
        this.mode = mode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.background_row, parent, false);
        return new BackgroundViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        BackgroundViewHolder backgroundViewHolder = (BackgroundViewHolder) holder;
        if (mode == 1) {
            backgroundViewHolder.image.setBackground(ContextCompat.getDrawable(context, backgrounds[position]));
        }
        if (mode == 2) {
            // Decodes a reduced bitmap so a large resource is not held at full size for a small
            // thumbnail.
            backgroundViewHolder.image.setImageBitmap(decodeSampledBitmapFromResource(context.getResources(), backgrounds[position], 80, 80));
        }

        // A new listener captures this adapter and the bound position, replacing any listener left
        // on a recycled holder from an earlier bind.
        backgroundViewHolder.image.setOnClickListener(new BackgroundClickListener(this, position));
    }

    // Picks the largest power-of-two sample size that keeps both halved sides at least the requested size
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions into options and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // Example: a 1000 by 600 image with an 80 by 80 request has halves 500 and 300. The
            // sample goes 1 to 2 (500 and 300 pass) and then 2 to 4 (250 and 150 pass). It stops
            // at 4 because 300/4 is 75, below 80, so the decode is 250 by 150.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        options.inSampleSize = inSampleSize;
        // The second pass decodes the pixels at the chosen sample size.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    @Override
    public int getItemCount() {
        return backgrounds.length;
    }

    public class BackgroundViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public BackgroundViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.grediant);
        }
    }
}
