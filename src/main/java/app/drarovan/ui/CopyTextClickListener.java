/*
 * Copies the displayed text of a DecorStyleAdapter row to the system clipboard and shows a short
 * toast.
 */
package app.drarovan.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public
/**
 * click listener for the copy button
 */
class CopyTextClickListener implements View.OnClickListener{
    public final DecorStyleAdapter adapter;
    public final DecorStyleAdapter.DecorViewHolder holder;

    public CopyTextClickListener(DecorStyleAdapter adapter, DecorStyleAdapter.DecorViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the holder's view at click time, so it copies whatever the row shows then, even
        // after the holder is rebound to another position; "text" is only the clip label.
        ClipData myClip = ClipData.newPlainText("text", holder.text.getText());
        clipboard.setPrimaryClip(myClip);

        Toast.makeText(adapter.context, "Text Copied", Toast.LENGTH_SHORT).show();
    }
}
