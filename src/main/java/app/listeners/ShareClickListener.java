/*
 * On a click, locks the sticker view, renders the sticker layout to a bitmap and writes it as a
 * PNG into the app's external cache. It then hands a FileProvider content URI to an ACTION_SEND
 * chooser; if the file cannot be written, a toast shows the error message instead.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.pelvotro.devlightstudio.drarovan.activities.ImageMakerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Captures the sticker layout as the save button does and shares it as a PNG through the system
 * chooser, like ShareImageClickListener.
 */
public class ShareClickListener implements View.OnClickListener {
    public final ImageMakerActivity activity;

    public ShareClickListener(ImageMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Locked so the capture holds no selection border or icons.
        ImageMakerActivity.stickerView.setLocked(true);
        Bitmap bitmap = ImageMakerActivity.captureView(activity.stickerLayout);
        try {
            // The file name is fixed, so each share overwrites the file the previous one wrote.
            File f = new File(activity.getExternalCacheDir(), "sample" + ".png");
            // try-with-resources closes the stream before the intent is built, so the PNG is fully
            // written before another app can read it.
            try (FileOutputStream fo = new FileOutputStream(f)) {
                // PNG is lossless, so the quality value 100 has no effect here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fo);
            }

            Intent share = new Intent(Intent.ACTION_SEND);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority must match a provider declared for this package; the read-permission
            // flag above lets the chosen app open this URI.
            share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity,
                    activity.getPackageName() + ".fileprovider", f));
            share.setType("image/png");
            activity.startActivity(Intent.createChooser(share, "Share image via"));
        } catch (IOException e) {
            // Reached when opening, writing or closing the file fails; nothing is shared in that
            // case.
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
