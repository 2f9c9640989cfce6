/*
 * When a row's info button is tapped, shows a dialog built from the info_popup layout in the
 * adapter's context.
 */
package app.drarovan.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.pelvotro.devlightstudio.R;

public class FontInfoListener implements View.OnClickListener {

    private final FontStyleAdapter adapter;

    public FontInfoListener(FontStyleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // A null parent is passed because the dialog supplies its own container. A new dialog is
        // built on every tap.
        View dialogLayout = LayoutInflater.from(adapter.context).inflate(R.layout.info_popup, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setView(dialogLayout);
        builder.create().show();
    }

}
