/* Stand-in for the AmbilWarna colour picker dialog yuku.ambilwarna.AmbilWarnaDialog (obfuscated
   j.a.g_2) with its listener a_2 (OnAmbilWarnaListener: a = onOk, b = onCancel). */
package j.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * A dialog (field a) with a colour preview and hue, saturation and value SeekBars (each 0..360,
 * hue in degrees, the others as fractions of 360). OK reports the colour, Cancel reports cancel.
 */
public class g_2 implements SeekBar.OnSeekBarChangeListener, DialogInterface.OnClickListener {
    private static final float[] MAX = {360f, 1f, 1f};

    public final AlertDialog a;
    public final SeekBar[] bars = new SeekBar[3];
    private final float[] hsv = new float[3];
    private final View preview;
    private final a_2 listener;

    /** The picker's listener. */
    public interface a_2 {
        /** OK was pressed with this colour. */
        void a(g_2 dialog, int color);

        /** Cancel was pressed. */
        void b(g_2 dialog);
    }

    public g_2(Context context, int color, a_2 listener) {
        this.listener = listener;
        Color.colorToHSV(color, hsv);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        preview = new View(context);
        preview.setBackgroundColor(color);
        layout.addView(preview, LinearLayout.LayoutParams.MATCH_PARENT, 120);
        for (int i = 0; i < 3; i++) {
            bars[i] = new SeekBar(context);
            bars[i].setMax(360);
            bars[i].setProgress(Math.round(hsv[i] / MAX[i] * 360));
            bars[i].setOnSeekBarChangeListener(this);
            layout.addView(bars[i]);
        }
        a = new AlertDialog.Builder(context).setView(layout)
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, this).create();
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
            listener.a(this, getColor());
        } else {
            listener.b(this);
        }
    }
}
