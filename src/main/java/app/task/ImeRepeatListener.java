/*
 * Wraps a KeyboardIME so that RepeatTask can cast its listener back and reach the input
 * connection.
 */
package app.task;

import com.pelvotro.devlightstudio.keyboard.task.KeyboardIME;

public class ImeRepeatListener implements RepeatTask.RepeatListener {
    public final KeyboardIME ime;

    public ImeRepeatListener(KeyboardIME keyboardIME) {
        ime = keyboardIME;
    }
}
