/*
 * Repeats a delete key while it runs. A background loop ticks every 130 ms and, from the third
 * tick on, posts an update that sends KEYCODE_DEL through the keyboard's current input connection.
 * Setting the volatile stopped flag from another thread ends the loop and blocks any update still
 * queued.
 */
package app.task;

import android.os.AsyncTask;
import android.view.KeyEvent;

import com.pelvotro.devlightstudio.keyboard.task.KeyboardIME;

public class RepeatTask extends AsyncTask <Void, Void, Void>{
    public volatile boolean stopped = false;

    public interface RepeatListener {

    }

    public int ticks = 0;
    public RepeatListener listener;

    public RepeatTask(RepeatListener listener) {
        this.listener = listener;
    }

    @Override
    public Void doInBackground(Void... params) {
        while (!stopped) {
            ticks++;
            // Ticks 1 and 2 only sleep, so the first delete comes about 260 ms after the start,
            // then one follows every 130 ms.
            if (ticks >= 3)
                publishProgress();
            try {
                Thread.sleep(130);
            }catch (InterruptedException e) {

            }
        }
        return null;
    }

    @Override
    public void onProgressUpdate(Void... values) {
        // Ticks still queued when the key is released delete nothing.
        if (listener != null && !stopped) {
            KeyboardIME ime = ((ImeRepeatListener) listener).ime;
            if (ime.getCurrentInputConnection() != null) {
                ime.getCurrentInputConnection().sendKeyEvent(
                        new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                );
                ime.onCharacterDeleted();
            }
        }
    }
}
