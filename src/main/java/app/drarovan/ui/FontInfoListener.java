package app.drarovan.ui;

import android.view.LayoutInflater;
import android.view.View;

import com.pelvotro.devlightstudio.R;

/**
 * Shows an info popup inflated from a layout, with the adapter's context as the dialog owner.
 */
public class FontInfoListener implements View.OnClickListener {

    private final FontStyleAdapter adapter;

    public FontInfoListener(FontStyleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Inflated with no parent, so root layout params in the XML are dropped.
        View dialogLayout = LayoutInflater.from(adapter.context).inflate(R.layout.info_popup, null);
        b.b.c.i_2.a_2 dialog = new b.b.c.i_2.a_2(adapter.context);
        dialog.a.o = dialogLayout;
        dialog.a().show();
    }

}
