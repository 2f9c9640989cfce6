/*
 * Shows image files from a list of paths as center-cropped thumbnails. Tapping an image opens it
 * full screen through FullScreenOpenListener, and the share icon sends it through
 * ShareImageClickListener. Both listeners read this adapter's context and paths fields when
 * clicked, so those must stay valid while rows are shown.
 */
package app.drarovan.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvotro.devlightstudio.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter {

    public List<String> paths;
    public Context context;

    public ImageListAdapter(Context context, List<String> paths) {
        new Handler();
        this.paths = paths;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_layout, parent, false);
        return new ImageViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        final ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        imageViewHolder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Decodes the whole file at full size on every bind; an unreadable path gives a null
        // bitmap and an empty cell.
        imageViewHolder.image.setImageBitmap(getImage(paths.get(position)));

        imageViewHolder.image.setOnClickListener(new FullScreenOpenListener(this, position));

        imageViewHolder.shareButton.setOnClickListener(new ShareImageClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    Bitmap getImage(String path) {
        // decodeFile returns null instead of throwing when the file is missing or not an image.
        return BitmapFactory.decodeFile(path);
    }

    // Returns null when the file cannot be opened
    Bitmap loadBitmap(String path) {
        try (FileInputStream in = new FileInputStream(new File(path))) {
            // Also returns null for data that is not an image, so callers see null both for that
            // and for an I/O failure.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }


    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView shareButton;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            TextView title = itemView.findViewById(R.id.title);
            image = itemView.findViewById(R.id.img);
            shareButton = itemView.findViewById(R.id.img_share);
        }
    }
}
