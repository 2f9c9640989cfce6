/* Stand-in for br.com.instachat.emojilibrary.model.layout.EmojiEditText: a plain EditText. */
package br.com.instachat.emojilibrary.model.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Text field for emoji input; the framework EditText shows emoji itself.
 */
public class EmojiEditText extends EditText {

    public EmojiEditText(Context context) {
        super(context);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
