/*
 * Focus listener bound to one EmojiEditText: on gaining focus it only checks that the field is
 * non-null, throwing NullPointerException if it is, and on losing focus it does nothing.
 */
package app.emoji.widget;

import android.view.View;

import br.com.instachat.emojilibrary.model.layout.EmojiEditText;

import java.util.Objects;

public class EmojiFocusListener implements View.OnFocusChangeListener {
    public final EmojiEditText editText;

    public EmojiFocusListener(EmojiEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            Objects.requireNonNull(editText);
        }
    }
}
