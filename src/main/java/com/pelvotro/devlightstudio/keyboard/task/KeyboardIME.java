package com.pelvotro.devlightstudio.keyboard.task;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelvotro.devlightstudio.R;
import com.pelvotro.devlightstudio.keyboard.ui.adapter.MyEmojiPagerAdapter;

import app.task.EnglishSuggestionTask;
import app.task.ImeRepeatListener;
import app.task.RepeatTask;
import app.theme.ThemeUtils;
import app.ui.model.Counter;

import java.util.ArrayList;
import java.util.List;

/**
 * The keyboard. Its input view holds the suggestion strip (tvSug1 to tvSug3), the framework
 * KeyboardView with res/xml/qwerty.xml and the emoji panel, a ViewPager over the emoji categories
 * with a row of tabs. Keys commit to the current input connection. The settings in
 * "apple_keyboard" are read when they are used, the key preview and the theme colours whenever the
 * input view is shown.
 */
public class KeyboardIME extends InputMethodService implements KeyboardView.OnKeyboardActionListener,
        MyEmojiPagerAdapter.Callback, View.OnClickListener, View.OnTouchListener {

    /**
     * Code of the key that opens the emoji panel.
     */
    public static final int KEYCODE_EMOJI = -100;
    /**
     * Labels of the emoji tabs, one for each category value 0 (recents) to 5 (symbols).
     */
    public static final String[] TABS = {"\uD83D\uDD58", "\uD83D\uDE00", "\uD83D\uDC3B", "\uD83C\uDF54",
            "\uD83C\uDFE0", "\u2764"};
    /**
     * This is also the default when no theme test matches, and it is the only background that
     * takes black text.
     */
    public static final int LIGHT_COLOR = 0xFFECEFF1;

    public View inputView;
    public TextView tvSug1, tvSug2, tvSug3;
    public KeyboardView keyboardView;
    public Keyboard keyboard;
    public View emojiPanel;
    public ViewPager emojiPager;
    public MyEmojiPagerAdapter emojiAdapter;
    public RepeatTask repeatTask;
    /**
     * The letters typed since the last space, enter or other character; suggestions follow it.
     */
    public String currentWord = "";

    /**
     * Hands the suggestion results back to the keyboard (EnglishSuggestionTask reads ime).
     */
    public static class SuggestionHost implements EnglishSuggestionTask.ResultListener {
        public final KeyboardIME ime;

        public SuggestionHost(KeyboardIME ime) {
            this.ime = ime;
        }
    }

    @Override
    public View onCreateInputView() {
        // Inflated without a parent, because the framework places the returned view itself.
        inputView = getLayoutInflater().inflate(R.layout.keyboard_view, null);
        tvSug1 = inputView.findViewById(R.id.tvSug1);
        tvSug2 = inputView.findViewById(R.id.tvSug2);
        tvSug3 = inputView.findViewById(R.id.tvSug3);
        tvSug1.setOnClickListener(this);
        tvSug2.setOnClickListener(this);
        tvSug3.setOnClickListener(this);

        keyboard = new Keyboard(this, R.xml.qwerty);
        keyboardView = inputView.findViewById(R.id.keyboard_view);
        keyboardView.setKeyboard(keyboard);
        keyboardView.setOnKeyboardActionListener(this);
        // This listener sees every touch on the keyboard, so any release ends the delete repeat.
        keyboardView.setOnTouchListener(this);

        emojiPanel = inputView.findViewById(R.id.emoji_panel);
        emojiPager = inputView.findViewById(R.id.emoji_pager);
        inputView.findViewById(R.id.btn_abc).setOnClickListener(this);
        LinearLayout tabs = inputView.findViewById(R.id.emoji_tabs);
        List<Counter> categories = new ArrayList<>();
        for (int i = 0; i < TABS.length; i++) {
            // A category's value is its tab index, so the pager pages, the tab tags and TABS must
            // stay in the same order.
            categories.add(new Counter(i));
            TextView tab = new TextView(this);
            tab.setText(TABS[i]);
            tab.setTextSize(20);
            tab.setGravity(Gravity.CENTER);
            // The Integer tag is what onClick uses to tell a tab from the other views.
            tab.setTag(i);
            tab.setOnClickListener(this);
            // Width 0 with weight 1 makes the tabs share the row equally.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        emojiAdapter = new MyEmojiPagerAdapter(this, categories);
        emojiAdapter.listener = this;
        emojiPager.setAdapter(emojiAdapter);

        // This must come after inputView, keyboardView and the suggestion views are set, because
        // it uses them.
        applySettings();
        return inputView;
    }

    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        // A new field starts with no current word.
        currentWord = "";
    }

    /**
     * When the user moves the cursor, the current word becomes the letters just before it, so a
     * tapped suggestion replaces that word and not the one typed last.
     */
    @Override
    public void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd,
                                  int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
        InputConnection ic = getCurrentInputConnection();
        // At most 64 characters are read, so a longer word is seen as only its last letters within
        // them.
        CharSequence before = ic == null ? null : ic.getTextBeforeCursor(64, 0);
        // This keeps the letters after the last non-letter. For example, "see you to" gives "to",
        // and text ending in a space gives "".
        String word = before == null ? "" : before.toString().replaceAll("(?s).*\\P{L}", "");
        // The update runs only on a change, so the selection moves that follow a key, which
        // already called afterChange, do not start a second lookup.
        if (!word.equals(currentWord)) {
            currentWord = word;
            afterChange();
        }
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        // This runs again on every show, so the latest settings and theme apply.
        applySettings();
        // Every show starts on the letters, even if the emoji panel was left open.
        showLetters();
        afterChange();
    }

    @Override
    public void onFinishInputView(boolean finishingInput) {
        // Stopped before the view goes, so a held delete does not outlive it.
        stopRepeat();
        super.onFinishInputView(finishingInput);
    }

    public SharedPreferences prefs() {
        // The preferences are looked up on each use, so the latest stored values are read.
        return getSharedPreferences("apple_keyboard", MODE_PRIVATE);
    }

    /**
     * Key preview from popup_on_key_press; background and strip colours from the "theme" setting.
     */
    public void applySettings() {
        keyboardView.setPreviewEnabled(prefs().getBoolean("popup_on_key_press", true));
        int color = themeColor();
        // Only the light background takes black text; every other theme colour takes white.
        int textColor = color == LIGHT_COLOR ? Color.BLACK : Color.WHITE;
        inputView.setBackgroundColor(color);
        keyboardView.setBackgroundColor(color);
        tvSug1.setTextColor(textColor);
        tvSug2.setTextColor(textColor);
        tvSug3.setTextColor(textColor);
    }

    public int themeColor() {
        // When more than one test is true, the first match in this order wins.
        if (ThemeUtils.isDarkTheme(this)) return 0xFF263238;
        if (ThemeUtils.isRedTheme(this)) return 0xFFC62828;
        if (ThemeUtils.isBlueTheme(this)) return 0xFF1565C0;
        if (ThemeUtils.isGreenTheme(this)) return 0xFF2E7D32;
        if (ThemeUtils.isOrangeTheme(this)) return 0xFFEF6C00;
        if (ThemeUtils.isPinkTheme(this)) return 0xFFD81B60;
        if (ThemeUtils.isLightGreenTheme(this)) return 0xFF7CB342;
        return LIGHT_COLOR;
    }

    /**
     * Key-down feedback (vibration, click sound); holding delete starts the repeat.
     */
    @Override
    public void onPress(int primaryCode) {
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            // The repeat starts on key-down and runs while the key is held; onRelease and onTouch
            // stop it.
            startRepeat();
        }
        if (prefs().getBoolean("vibrate_on_key_press", false)) {
            keyboardView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
        }
        if (prefs().getBoolean("sound_on_key_press", true)) {
            // The standard click plays unless a later line picks the delete, space or enter sound.
            // The volume of -1 means the system's default.
            int effect = AudioManager.FX_KEYPRESS_STANDARD;
            if (primaryCode == Keyboard.KEYCODE_DELETE) effect = AudioManager.FX_KEYPRESS_DELETE;
            if (primaryCode == ' ') effect = AudioManager.FX_KEYPRESS_SPACEBAR;
            if (primaryCode == '\n') effect = AudioManager.FX_KEYPRESS_RETURN;
            ((AudioManager) getSystemService(AUDIO_SERVICE)).playSoundEffect(effect, -1f);
        }
    }

    @Override
    public void onRelease(int primaryCode) {
        stopRepeat();
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // Shift and emoji only change the keyboard, so they work even without an input connection.
        if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            keyboardView.setShifted(!keyboardView.isShifted());
            return;
        }
        if (primaryCode == KEYCODE_EMOJI) {
            showEmojis();
            return;
        }
        InputConnection ic = getCurrentInputConnection();
        // With no field attached, the key is dropped.
        if (ic == null) return;
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            deleteOne(ic);
            onCharacterDeleted();
            return;
        }
        if (primaryCode == ' ') {
            typeSpace(ic);
        } else if (primaryCode == '\n') {
            // The field's own enter action is used when it takes one; otherwise a line break is
            // committed.
            if (!sendDefaultEditorAction(true)) ic.commitText("\n", 1);
            currentWord = "";
        } else {
            String text = String.valueOf((char) primaryCode);
            // Shift lasts for a single key, because afterChange then resets it from the sentence
            // rule.
            if (keyboardView.isShifted()) text = text.toUpperCase();
            ic.commitText(text, 1);
            // A digit or punctuation mark ends the word.
            currentWord = Character.isLetter(primaryCode) ? currentWord + text : "";
        }
        afterChange();
    }

    @Override
    public void onText(CharSequence text) {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null) return;
        ic.commitText(text, 1);
        // Text from a key's text attribute ends the word.
        currentWord = "";
        afterChange();
    }

    /**
     * Swipes do nothing.
     */
    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }

    /**
     * A second space right after a letter or digit and a space becomes ". " when
     * double_space_full_stop is on.
     */
    public void typeSpace(InputConnection ic) {
        // For example, after "hi" and a space, a second space sees "i " and the text becomes "hi.
        // ". Several spaces in a row do not repeat this, because the character before the space is
        // then a space.
        CharSequence before = ic.getTextBeforeCursor(2, 0);
        if (prefs().getBoolean("double_space_full_stop", true) && before != null && before.length() == 2
                && before.charAt(1) == ' ' && Character.isLetterOrDigit(before.charAt(0))) {
            // This removes the earlier space, which the full stop replaces.
            ic.deleteSurroundingText(1, 0);
            ic.commitText(". ", 1);
        } else {
            ic.commitText(" ", 1);
        }
        currentWord = "";
    }

    /**
     * Deletes the selection, or else one character (both halves of a surrogate pair) before the
     * cursor.
     */
    public void deleteOne(InputConnection ic) {
        // Committing empty text replaces the selection. If the editor gives no selected text
        // (null), one character is deleted instead.
        if (!TextUtils.isEmpty(ic.getSelectedText(0))) {
            ic.commitText("", 1);
            return;
        }
        CharSequence before = ic.getTextBeforeCursor(2, 0);
        // A character outside the BMP, such as most emoji, is two chars; deleting only one would
        // leave half a pair.
        boolean pair = before != null && before.length() == 2
                && Character.isSurrogatePair(before.charAt(0), before.charAt(1));
        ic.deleteSurroundingText(pair ? 2 : 1, 0);
    }

    /**
     * Called after each deleted character (also by RepeatTask while delete is held).
     */
    public void onCharacterDeleted() {
        if (!currentWord.isEmpty()) {
            // An empty word stays empty. onUpdateSelection then sets it again from the text before
            // the cursor.
            currentWord = currentWord.substring(0, currentWord.length() - 1);
        }
        afterChange();
    }

    /**
     * Shift follows auto_capitalisation at a sentence start; the suggestions follow currentWord.
     */
    public void afterChange() {
        // This is skipped until onCreateInputView has built the views.
        if (keyboardView == null) return;
        keyboardView.setShifted(prefs().getBoolean("auto_capitalisation", true) && atSentenceStart());
        // The old suggestions are cleared before the new ones are looked up.
        tvSug1.setText("");
        tvSug2.setText("");
        tvSug3.setText("");
        // execute() queues the task on AsyncTask's serial executor. This is why the delete repeat
        // uses the thread pool instead.
        new EnglishSuggestionTask(new SuggestionHost(this)).execute(this, currentWord);
    }

    /**
     * True at the start of the text, after a new line, or after ".", "!" or "?" and a space.
     */
    public boolean atSentenceStart() {
        InputConnection ic = getCurrentInputConnection();
        CharSequence before = ic == null ? null : ic.getTextBeforeCursor(64, 0);
        // With no input connection there is no automatic shift.
        if (before == null) return false;
        String text = before.toString();
        String trimmed = text.trim();
        // Empty or whitespace-only text counts as a sentence start, and so does a line end.
        if (trimmed.isEmpty() || text.endsWith("\n")) return true;
        char last = trimmed.charAt(trimmed.length() - 1);
        // For example, "Hi. " and "Hi.  " are starts, while "Hi." without the space is not.
        return text.endsWith(" ") && (last == '.' || last == '!' || last == '?');
    }

    /**
     * Replaces the current word with the tapped suggestion and a space.
     */
    public void pickSuggestion(CharSequence word) {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null || TextUtils.isEmpty(word)) return;
        // As many characters are deleted as currentWord has, so it must match the text before the
        // cursor; onUpdateSelection keeps it in step.
        ic.deleteSurroundingText(currentWord.length(), 0);
        ic.commitText(word + " ", 1);
        currentWord = "";
        afterChange();
    }

    public void startRepeat() {
        stopRepeat();
        repeatTask = new RepeatTask(new ImeRepeatListener(this));
        // Not the serial executor: the repeat runs until release and would hold up the suggestions.
        repeatTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void stopRepeat() {
        if (repeatTask != null) {
            // The repeat is stopped through the flag only; cancel() is not called.
            repeatTask.stopped = true;
            repeatTask = null;
        }
    }

    @Override
    public void onEmojiSelected(String emoji) {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null) return;
        ic.commitText(emoji, 1);
        currentWord = "";
        afterChange();
    }

    /**
     * Shows the emoji panel at the recents, or at the smileys while there are no recents.
     */
    public void showEmojis() {
        keyboardView.setVisibility(View.GONE);
        emojiPanel.setVisibility(View.VISIBLE);
        // Category 1 is the smileys tab.
        showCategory(emojiAdapter.emojiManager.getRecentEmojis().isEmpty() ? 1 : 0);
    }

    public void showLetters() {
        emojiPanel.setVisibility(View.GONE);
        keyboardView.setVisibility(View.VISIBLE);
    }

    /**
     * Turns to a category; the recents page is built again so that it shows the latest recents.
     */
    public void showCategory(int category) {
        if (category == 0) {
            // The adapter is set again only for the recents; a change to another page keeps its
            // existing views.
            emojiPager.setAdapter(emojiAdapter);
        }
        emojiPager.setCurrentItem(category);
    }

    /**
     * Emoji tabs carry their category as tag; the other clickable views are the letters button
     * and the suggestions.
     */
    @Override
    public void onClick(View view) {
        if (view.getTag() instanceof Integer) {
            showCategory((Integer) view.getTag());
        } else if (view.getId() == R.id.btn_abc) {
            showLetters();
        } else {
            // pickSuggestion ignores an empty suggestion.
            pickSuggestion(((TextView) view).getText());
        }
    }

    /**
     * Stops the delete repeat when the finger leaves the keyboard, even off the delete key.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            stopRepeat();
        }
        // Returning false lets the KeyboardView still handle the touch.
        return false;
    }
}
