/*
 * Shares the image at the captured position. It decodes the file, writes it as a PNG into the
 * app's external cache, and sends it with ACTION_SEND through a chooser using a FileProvider Uri.
 * Any failure, including a null bitmap from an unreadable file, is caught and shown as a toast
 * with the exception message.
 */
package app.drarovan.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

public class ShareImageClickListener implements View.OnClickListener {
    public final ImageListAdapter adapter;
    public final int position;

    public ShareImageClickListener(ImageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View v) {

        try {
            // Null when the file cannot be read or decoded, which makes compress below throw into
            // the catch.
            Bitmap b = adapter.loadBitmap(adapter.paths.get(position));


            // The name is fixed, so each share overwrites the previous file.
            File f = new File(adapter.context.getExternalCacheDir(), "sample" + ".png");
            try (FileOutputStream fo = new FileOutputStream(f)) {
                // Quality is ignored for PNG, which is lossless.
                b.compress(Bitmap.CompressFormat.PNG, 100, fo);
                fo.flush();
            }

            // The file stays private; the receiver reads it through a content Uri it is granted.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(adapter.context,
                    adapter.context.getPackageName() + ".fileprovider", f));
            share.setType("image/png");
            adapter.context.startActivity(Intent.createChooser(share, "Share image via"));

        } catch (Exception e) {
            Toast.makeText(adapter.context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }
}
