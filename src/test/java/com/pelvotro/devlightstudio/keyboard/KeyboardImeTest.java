/*
 * Each test starts from reset(), which swaps the audio service cached in AudioManager for a
 * recording proxy, clears EmojiManager's static instance and context, and puts a focused EditText
 * in a fresh activity; unspy() puts the real service back afterwards. start() then builds
 * KeyboardIME, creates its input view and starts input on a connection that wraps the EditText's
 * own, so committed text lands in the field that text() reads. type() sends each character as the
 * press, key and release callbacks a key tap produces. Suggestions, delete repeats and saved
 * recents show up only later, so waitFor() polls through idle(), which sleeps in real time and
 * then runs the main looper. The tests check the field, the three suggestion labels, shift,
 * preview, background colour, haptic feedback and the sound calls the proxy recorded.
 */
package com.pelvotro.devlightstudio.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.IAudioService;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvotro.devlightstudio.R;
import com.pelvotro.devlightstudio.keyboard.task.KeyboardIME;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import app.settings.ui.EmojiManager;

/** KeyboardIME typing into an EditText through the editor's input connection. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardImeTest {
    /**
     * Set by reset() and start(); start() replaces ime and view on each call, so after
     * emojiPanelAndRecents calls it a second time, the test talks to the new service.
     */
    KeyboardIME ime;
    View view;
    EditText et;
    Activity activity;

    /**
     * Calls the AudioManager proxy received, each as the method name followed by its arguments,
     * e.g. playSoundEffectVolume[5, -1.0].
     */
    List<String> sounds = new ArrayList<>();
    /**
     * Set by reset() and run by unspy() after every test, so the proxy never carries into the next
     * test.
     */
    Runnable restore;

    /** Puts a recording stand-in for a system service's binder interface into the static field that caches it. */
    static Runnable spy(Class<?> holder, String field, Class<?> iface, List<String> calls) {
        // Kept so the returned Runnable can put it back; if nothing was cached yet, this is null
        // and restoring writes null again.
        Object real = ReflectionHelpers.getStaticField(holder, field);
        // Every call on the proxy is recorded and returns null; the ternary only turns add() into
        // an expression, and both of its branches give null. A no-argument call has null args and
        // records just the name. Because Proxy must unbox the result, a method with a primitive
        // return type would throw, so this only suits void calls or calls whose result is not
        // used.
        ReflectionHelpers.setStaticField(holder, field, Proxy.newProxyInstance(holder.getClassLoader(), new Class<?>[]{iface},
                (p, m, args) -> calls.add(m.getName() + (args == null ? "" : Arrays.toString(args))) ? null : null));
        return () -> ReflectionHelpers.setStaticField(holder, field, real);
    }

    @After
    public void unspy() {
        restore.run();
    }

    @Before
    public void reset() {
        restore = spy(AudioManager.class, "sService", IAudioService.class, sounds);
        // EmojiManager keeps a static instance and context, which would otherwise bring an earlier
        // test's activity and recents into this one.
        EmojiManager.instance = null;
        EmojiManager.appContext = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        et = new EditText(activity);
        activity.setContentView(et);
        et.requestFocus();
    }

    /** Builds the service and starts it on the EditText; the editor side turns a DEL key event into a deletion. */
    void start() {
        // create() runs the service's onCreate, which a bare constructor would not do.
        ime = Robolectric.buildService(KeyboardIME.class).create().get();
        view = ime.onCreateInputView();
        EditorInfo ei = new EditorInfo();
        InputConnection ic = new InputConnectionWrapper(et.onCreateInputConnection(ei), true) {
            @Override
            public boolean sendKeyEvent(KeyEvent e) {
                // deleteSurroundingText(1, 0) removes one character before the cursor and none
                // after it; all other key events pass through unchanged.
                return e.getKeyCode() == KeyEvent.KEYCODE_DEL ? deleteSurroundingText(1, 0) : super.sendKeyEvent(e);
            }
        };
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(ic, ei);
        // Called after startInput so the IME already holds the connection when it sets up its
        // view; false means a fresh start rather than a restart in the same editor.
        ime.onStartInputView(ei, false);
    }

    /**
     * Characters are used as key codes, so a letter sends its char value ('t' is 116), a space 32
     * and '\n' 10.
     */
    void type(String keys) {
        for (char c : keys.toCharArray()) {
            ime.onPress(c);
            ime.onKey(c, null);
            ime.onRelease(c);
        }
    }

    /**
     * Runs ms / 50 rounds of a 50 ms sleep followed by every task queued on the main looper, so
     * delayed or cross-thread work gets done; 120 gives two rounds, and anything below 50 does
     * nothing.
     */
    static void idle(int ms) throws InterruptedException {
        for (int i = 0; i < ms / 50; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 100 polls of about 50 ms each, so roughly five seconds; the final assert makes a
        // condition that is never met fail the test instead of hanging it.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) idle(50);
        assertTrue(done.getAsBoolean());
    }

    String text() {
        return et.getText().toString();
    }

    String sugs() {
        // Joined with commas in slot order, so one string comparison such as "The,That,This"
        // checks all three labels.
        return ime.tvSug1.getText() + "," + ime.tvSug2.getText() + "," + ime.tvSug3.getText();
    }

    /** Default settings: capital at a sentence start, word-list suggestions, a tap replaces the word, two spaces make ". ". */
    @Test
    public void typeSuggestTapAndDefaults() throws Exception {
        start();
        assertTrue(ime.keyboardView.isPreviewEnabled());
        // LIGHT_COLOR is the background of the default theme.
        assertEquals(KeyboardIME.LIGHT_COLOR, ((ColorDrawable) view.getBackground()).getColor());
        type("th");
        // Only the first letter is capitalised, because the empty field counts as a sentence
        // start.
        assertEquals("Th", text());
        waitFor(() -> sugs().equals("The,That,This"));
        // This is -1 with vibration off by default, against 3 in settingsChanged, where it is on.
        assertEquals(-1, shadowOf(ime.keyboardView).lastHapticFeedbackPerformed());

        ime.tvSug2.performClick();
        // The tap replaces "Th" with the second suggestion and adds a space.
        assertEquals("That ", text());
        assertFalse(ime.keyboardView.isShifted());
        waitFor(() -> sugs().equals("Thanks,I,We"));

        type("is  ");
        // The two spaces after "is" become ". ".
        assertEquals("That is. ", text());
        // Shift comes on because a new sentence begins.
        assertTrue(ime.keyboardView.isShifted());
        // With the newline, the recorded sounds are complete: four letters (t, h, i, s), two
        // spaces and one return; the suggestion tap added none.
        type("\n");
        assertEquals("That is. \n", text());
        // Click sounds: FX_KEYPRESS_STANDARD (5) for letters, SPACEBAR (6), RETURN (8).
        assertEquals(IntStream.of(5, 5, 5, 5, 6, 6, 8).mapToObj(e -> "playSoundEffectVolume[" + e + ", -1.0]")
                .collect(Collectors.toList()), sounds);
        // The word list's first line is offered too.
        type("yo");
        waitFor(() -> sugs().equals("You,Your,Yourself"));
    }

    /** The user moves the cursor back to a word: the suggestions and a tap follow that word. */
    @Test
    public void cursorMovedToAnotherWord() throws Exception {
        start();
        // With auto capitals on, the field reads "Hi th".
        type("hi th");
        et.setSelection(2);
        // Called by hand with the old cursor at 5 and the new one at 2, since nothing delivers it
        // here; -1, -1 means there is no composing region.
        ime.onUpdateSelection(5, 5, 2, 2, -1, -1);
        waitFor(() -> ime.tvSug1.getText().toString().startsWith("Hi"));
        String sug = ime.tvSug1.getText().toString();
        ime.tvSug1.performClick();
        // The suggestion replaces "Hi" and its added space sits next to the space already there,
        // giving two spaces before "th".
        assertEquals(sug + "  th", text());
    }

    /** Delete held repeats after a short delay and stops at release, even with ticks still queued. */
    @Test
    public void deleteHeldAndReleased() throws Exception {
        start();
        type("something");
        // -5 is the delete code, as in Keyboard.KEYCODE_DELETE; a press without onKey starts the
        // repeat.
        ime.onPress(-5);
        // 800 ms on the looper lets the repeat start and run some ticks; the extra 300 ms sleep
        // without idling leaves ticks queued but not yet run at release.
        idle(800);
        Thread.sleep(300);
        String atRelease = text();
        // Some, but not all, of "Something" is gone, and what is left is a prefix of it.
        assertTrue(atRelease, atRelease.length() < 9 && "Something".startsWith(atRelease));
        // The onKey at release deletes one more character, as a single tap would.
        ime.onKey(-5, null);
        ime.onRelease(-5);
        // Running the queued ticks after release must delete nothing further: the next line
        // expects exactly one character fewer than at release.
        idle(400);
        assertEquals(atRelease.substring(0, atRelease.length() - 1), text());
        // currentWord follows the deletions, so the next suggestions start with the shortened
        // word.
        assertEquals(text(), ime.currentWord);
        String word = text().toLowerCase();
        waitFor(() -> ime.tvSug1.getText().toString().toLowerCase().startsWith(word));
    }

    /** Every setting changed from its default: no capitals, no full stop, vibration, no preview, dark theme. */
    @Test
    public void settingsChanged() throws Exception {
        SharedPreferences.Editor prefs = activity.getSharedPreferences("apple_keyboard", 0).edit();
        // commit() writes synchronously, so the service reads these values when start() creates
        // it; "da" is the theme code checked by the colour below.
        prefs.putBoolean("auto_capitalisation", false).putBoolean("double_space_full_stop", false)
                .putBoolean("vibrate_on_key_press", true).putBoolean("sound_on_key_press", false).putBoolean("popup_on_key_press", false)
                .putString("theme", "da").commit();
        start();
        type("hi  ");
        // With auto capitals and the double-space full stop both off, the text stays as typed.
        assertEquals("hi  ", text());
        assertFalse(ime.keyboardView.isShifted());
        // -1 is the shift code, as in Keyboard.KEYCODE_SHIFT; it capitalises only the next letter,
        // so "ii" becomes "Ii".
        ime.onKey(-1, null);
        type("ii");
        assertEquals("hi  Ii", text());
        // Some haptic feedback was performed here, where the default run found -1.
        assertEquals(3, shadowOf(ime.keyboardView).lastHapticFeedbackPerformed());
        assertFalse(ime.keyboardView.isPreviewEnabled());
        assertEquals(0xFF263238, ((ColorDrawable) view.getBackground()).getColor());
        // With sound off, the audio service gets no calls at all.
        assertEquals(List.of(), sounds);
    }

    /** Emoji key, tabs, a tapped emoji committed and put first in the recents, kept across a restart. */
    @Test
    public void emojiPanelAndRecents() throws Exception {
        start();
        type("a");
        ime.onKey(KeyboardIME.KEYCODE_EMOJI, null);
        assertEquals(View.VISIBLE, ime.emojiPanel.getVisibility());
        assertEquals(View.GONE, ime.keyboardView.getVisibility());
        // The panel opens on page 1 while the recents page 0 is empty; after the restart below,
        // with one stored emoji, it opens on page 0.
        assertEquals(1, ime.emojiPager.getCurrentItem());

        LinearLayout tabs = view.findViewById(R.id.emoji_tabs);
        // Tab 4 opens the food and objects page, which the test then reads as the pager's first
        // child view.
        tabs.getChildAt(4).performClick();
        View page = ime.emojiPager.getChildAt(0);
        assertEquals("FOOD AND OBJECTS", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        GridView grid = page.findViewById(R.id.gridView);
        // The Emoji item's m field holds the text that is committed for it.
        String emoji = ((app.emoji.Emoji) grid.getItemAtPosition(2)).m;
        grid.performItemClick(null, 2, 2);
        // The emoji is committed after the "A" typed earlier.
        assertEquals("A" + emoji, text());
        view.findViewById(R.id.btn_abc).performClick();
        assertEquals(View.VISIBLE, ime.keyboardView.getVisibility());
        assertEquals(View.GONE, ime.emojiPanel.getVisibility());
        ime.onKey(-5, null);
        // One delete leaves just "A", so the whole emoji goes at once.
        assertEquals("A", text());

        SharedPreferences prefs = activity.getSharedPreferences("apple_keyboard", 0);
        // Recents are written under RECENTS in the keyboard's preference file, possibly later,
        // hence the wait.
        waitFor(() -> prefs.getString("RECENTS", "").contains(emoji));
        // Clearing the statics and starting a new service stands for a restart, so the recents
        // must come back from the preferences.
        EmojiManager.instance = null;
        EmojiManager.appContext = null;
        start();
        ime.onKey(KeyboardIME.KEYCODE_EMOJI, null);
        assertEquals(0, ime.emojiPager.getCurrentItem());
        grid = ime.emojiPager.getChildAt(0).findViewById(R.id.gridView);
        // The recents page holds only the one emoji used.
        assertEquals(1, grid.getCount());
        assertEquals(emoji, ((app.emoji.Emoji) grid.getItemAtPosition(0)).m);
    }
}
