/* Stand-in for the AmbilWarna colour picker dialog yuku.ambilwarna.AmbilWarnaDialog with its
   listener OnAmbilWarnaListener. */
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * A dialog with a colour preview and hue, saturation and value SeekBars (each 0..360,
 * hue in degrees, the others as fractions of 360). OK reports the colour, Cancel reports cancel.
 */
public class AmbilWarnaDialog implements SeekBar.OnSeekBarChangeListener, DialogInterface.OnClickListener {
    private static final float[] MAX = {360f, 1f, 1f};

    final AlertDialog dialog;
    public final SeekBar[] bars = new SeekBar[3];
    private final float[] hsv = new float[3];
    private final View preview;
    private final OnAmbilWarnaListener listener;

    /** The picker's listener. */
    public interface OnAmbilWarnaListener {
        /** OK was pressed with this colour. */
        void onOk(AmbilWarnaDialog dialog, int color);

        /** Cancel was pressed. */
        void onCancel(AmbilWarnaDialog dialog);
    }

    public AmbilWarnaDialog(Context context, int color, OnAmbilWarnaListener listener) {
        this.listener = listener;
        Color.colorToHSV(color, hsv);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        preview = new View(context);
        preview.setBackgroundColor(color);
        layout.addView(preview, LinearLayout.LayoutParams.MATCH_PARENT, 120);
        // The real picker shows a hue strip and a saturation-value square, not three SeekBars.
        for (int i = 0; i < 3; i++) {
            bars[i] = new SeekBar(context);
            bars[i].setMax(360);
            bars[i].setProgress(Math.round(hsv[i] / MAX[i] * 360));
            bars[i].setOnSeekBarChangeListener(this);
            layout.addView(bars[i]);
        }
        // Only the two buttons reach the listener here; the real dialog also calls onCancel when
        // cancelled by Back, and skips listener calls when the listener is null.
        dialog = new AlertDialog.Builder(context).setView(layout)
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, this).create();
    }

    public void show() {
        dialog.show();
    }

    public int getColor() {
        return Color.HSVToColor(hsv);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        for (int i = 0; i < 3; i++) {
            if (bars[i] == seekBar) {
                hsv[i] = progress * MAX[i] / 360;
            }
        }
        preview.setBackgroundColor(getColor());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            listener.onOk(this, getColor());
        } else {
            listener.onCancel(this);
        }
    }
}
