package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.pelvotro.devlightstudio.drarovan.activities.ImageMakerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Captures the sticker layout as the save button does and shares it as a PNG through the system
 * chooser, like ShareImageClickListener.
 */
public class ShareClickListener2 implements View.OnClickListener {
    public final ImageMakerActivity activity;

    public ShareClickListener2(ImageMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Locked so the capture holds no selection border or icons; captureView also lifts the
        // StrictMode VM policy, which lets a file:// Uri be shared.
        ImageMakerActivity.stickerView.setLocked(true);
        Bitmap bitmap = ImageMakerActivity.captureView(activity.stickerLayout);
        try {
            // Fixed file name, so each share overwrites the last.
            File f = new File(activity.getExternalCacheDir(), "sample" + ".png");
            FileOutputStream fo = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fo);
            fo.close();
            f.setReadable(true, false);

            Intent share = new Intent(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
            share.setType("image/png");
            activity.startActivity(Intent.createChooser(share, "Share image via"));
        } catch (IOException e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
