/*
 * Opens a dialog with one text field that cannot be cancelled by tapping outside it. OK turns
 * non-empty input into a new TextSticker and adds it to the shared static stickerView. The sticker
 * uses the activity's current textColor and typeface. It also replaces activity.textSticker, which
 * the font and background listeners later pass to their adapters. Cancel just closes the dialog.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pelvotro.devlightstudio.R;
import com.pelvotro.devlightstudio.drarovan.activities.ImageMakerActivity;

import com.xiaopo.flying.sticker.TextSticker;

public class AddTextClickListener implements View.OnClickListener {
    public final ImageMakerActivity activity;

    public AddTextClickListener(ImageMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        View dialogView = LayoutInflater.from(activity)
                .inflate(R.layout.edittext_popup,
                        null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                activity);

        alertDialogBuilder.setView(dialogView);


        final EditText input = dialogView
                .findViewById(R.id.editTextDialogUserInput);
        // Tapping outside the dialog or pressing back does not close it, so it closes only through
        // OK or Cancel.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Empty input shows a toast and adds nothing; text made only of spaces has
                        // a length above zero and passes.
                        if (input.getText().length() == 0) {
                            Toast.makeText(activity, "blank text", Toast.LENGTH_SHORT)
                                    .show();
                            return;
                        }

                        // Each OK makes a fresh sticker and overwrites the field, so earlier
                        // stickers stay on the view but are no longer referenced here.
                        activity.textSticker = new TextSticker(activity);
                        activity.textSticker.setText(input.getText()
                                .toString());
                        activity.textSticker.setTextColor(activity.textColor);
                        // Applies 30sp at once and keeps it as the largest size resizeText() starts
                        // from.
                        activity.textSticker.setMaxTextSize(30.0F);
                        activity.textSticker.resizeText();

                        activity.textSticker.setTypeface(activity.typeface);

                        ImageMakerActivity.stickerView.addSticker(activity.textSticker);

                    }
                });
        alertDialogBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();

                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show alert
        alertDialog.show();
    }
}
