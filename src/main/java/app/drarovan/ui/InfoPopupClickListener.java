/*
 * Inflates the info_popup layout into a new AlertDialog built on the adapter's context and shows
 * it. Each click builds a new dialog.
 */
package app.drarovan.ui;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.pelvotro.devlightstudio.R;

public
/**
 * a simple listener to display the popup dialog
 * that contain some information
 */
class InfoPopupClickListener implements View.OnClickListener{
    public final DecorStyleAdapter adapter;

    public InfoPopupClickListener(DecorStyleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // With a null parent, the layout's root layout parameters are not applied.
        View view = LayoutInflater.from(adapter.context).inflate(R.layout.info_popup, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setView(view);

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
