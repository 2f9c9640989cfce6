/*
 * On a tap, copies the adapter's string at the stored position to the clipboard held in a static
 * field of EmotionArtActivity, then shows a short toast; that static field must already be set
 * before any card is tapped.
 */
package app.drarovan.ui;

import android.content.ClipData;
import android.view.View;
import android.widget.Toast;

import com.pelvotro.devlightstudio.drarovan.activities.EmotionArtActivity;

public class EmojiCopyListener implements View.OnClickListener {
    private final int position;
    private final EmojiAdapter adapter;

    public EmojiCopyListener(EmojiAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        EmotionArtActivity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", adapter.texts[position]));
        Toast.makeText(adapter.context, "Text Emoji Copied", Toast.LENGTH_SHORT).show();
    }
}
