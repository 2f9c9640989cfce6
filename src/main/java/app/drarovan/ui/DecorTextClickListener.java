/*
 * Applies the tapped row's value to the shared preview according to the adapter's mode, and stores
 * it in the adapter's static fields so later renders reuse it. "sym" decorates the styled input
 * with the tapped symbol. "style" wraps the styled input between the tapped string and the
 * matching DecoreTextActivity.styleLeft entry. "text" restyles the input with the tapped font name
 * and decorates it with the last chosen symbol.
 */
package app.drarovan.ui;

import android.view.View;

import com.pelvotro.devlightstudio.drarovan.activities.DecoreTextActivity;

import app.core.settings.FontStyledText;

public class DecorTextClickListener implements View.OnClickListener {
    public final DecorTextAdapter adapter;
    public final int position;

    public DecorTextClickListener(DecorTextAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The input is restyled with the current text style on every click, so edits to the input
        // show up.
        FontStyledText styledText = new FontStyledText(adapter.input.getText().toString(), adapter.textStyle, adapter.context);
        if (adapter.mode == "sym") {
            adapter.preview.setText(adapter.decorateText(adapter, styledText.build(), adapter.texts[position]));
            adapter.symbolDecoration = adapter.texts[position];
        } else if (adapter.mode == "style") {
            // DecoreTextActivity.styleLeft must have an entry at every position texts has.
            adapter.preview.setText(adapter.texts[position] + styledText.build() + DecoreTextActivity.styleLeft[position]);
            adapter.leftDecoration = DecoreTextActivity.styleLeft[position];
            adapter.rightDecoration = adapter.texts[position];
        } else if (adapter.mode == "text") {
            // Uses the tapped font name here, not the stored style, and stores it only after
            // building the preview.
            adapter.preview.setText(adapter.decorateText(adapter, new FontStyledText(adapter.input.getText().toString(), DecoreTextActivity.fontStyleNames[position], adapter.context).build(), adapter.symbolDecoration));
            adapter.textStyle = DecoreTextActivity.fontStyleNames[position];
        }
    }
}
