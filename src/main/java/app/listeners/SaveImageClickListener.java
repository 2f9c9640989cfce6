/*
 * Locks the shared stickerView and captures stickerLayout into activity.bitmap. Below API 23, or
 * when write access is already granted, it saves at once. Otherwise it requests the permission and
 * does not save here.
 */
package app.listeners;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.pelvotro.devlightstudio.drarovan.activities.ImageMakerActivity;

public class SaveImageClickListener implements View.OnClickListener {
    public final ImageMakerActivity activity;

    public SaveImageClickListener(ImageMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        ImageMakerActivity.stickerView.setLocked(true);
        // The capture runs on every click, even when saving has to wait on a permission request.
        activity.bitmap = ImageMakerActivity.captureView(activity.stickerLayout);
        // Runtime permission is requested from API 23 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if(activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                // Request code 1 must match the code the activity's permission result handler
                // checks.
                activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
            } else {
                activity.saveImage();
            }
        } else {
            activity.saveImage();
        }
    }
}
