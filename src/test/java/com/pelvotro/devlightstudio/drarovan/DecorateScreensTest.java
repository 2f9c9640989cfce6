/*
 * Drives DecoreTextActivity and EmotionArtActivity under Robolectric. The tests type into the
 * field, tap picker cells and check the preview text, then check what copy, share, repeat and
 * reset produce. Clipboard, share intents and tab switching are read or driven through
 * StylishTextTest's helpers. EmotionArtActivity is checked on its own, for tap-to-copy and
 * long-press-to-share.
 */
package com.pelvotro.devlightstudio.drarovan;

import static com.pelvotro.devlightstudio.drarovan.StylishTextTest.clip;
import static com.pelvotro.devlightstudio.drarovan.StylishTextTest.extra;
import static com.pelvotro.devlightstudio.drarovan.StylishTextTest.shared;
import static com.pelvotro.devlightstudio.drarovan.StylishTextTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvotro.devlightstudio.R;
import com.pelvotro.devlightstudio.drarovan.activities.DecoreTextActivity;
import com.pelvotro.devlightstudio.drarovan.activities.EmotionArtActivity;

import app.drarovan.ui.DecorTextAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The drawer's screens: the decorate screen and the text emoticons. */
@RunWith(RobolectricTestRunner.class)
public class DecorateScreensTest {
    DecoreTextActivity a;
    TextView preview;

    @Before
    public void setUp() {
        // These fields are static and outlive a single activity, so they are set before every
        // build to give each test the same starting preview.
        DecoreTextActivity.mode = "sym";
        DecorTextAdapter.textStyle = "Smallcaps";
        DecorTextAdapter.symbolDecoration = "★";
        DecorTextAdapter.leftDecoration = DecorTextAdapter.rightDecoration = "ıllıllı";
        a = Robolectric.buildActivity(DecoreTextActivity.class).setup().get();
        preview = a.findViewById(R.id.previewtext);
    }

    void type(String s) {
        ((EditText) a.findViewById(R.id.etPreview)).setText(s);
    }

    /** Taps cell i of the picker grid. */
    void pick(int i) {
        ((RecyclerView) a.findViewById(R.id.recycler_decore)).getChildAt(i).findViewById(R.id.tvDecore).performClick();
    }

    String shown() {
        return preview.getText().toString();
    }

    @Test
    public void decorateTabsBuildThePreviewWhichCanBeSentAndLeft() {
        type("ab c");
        // Smallcaps with ★: each character gets ★ after it, while the space stays bare, so "ab c"
        // becomes 7 characters.
        assertEquals("ᴀ★ʙ★ ᴄ★", shown());
        RecyclerView grid = a.findViewById(R.id.recycler_decore);
        // The symbol tab has one cell per Symboll entry, and picking cell 1 swaps ☆ in for ★
        // across the whole preview.
        assertEquals(a.getResources().getStringArray(R.array.Symboll).length, grid.getChildCount());
        pick(1);
        assertEquals("ᴀ☆ʙ☆ ᴄ☆", shown());

        tab(a, R.id.nav_view, 1);
        // Tab 1 refills the same grid with the emoji array, and the picked emoji replaces the
        // symbol after every letter.
        assertEquals(a.getResources().getStringArray(R.array.emoji).length, grid.getChildCount());
        pick(0);
        assertEquals("ᴀ😀ʙ😀 ᴄ😀", shown());

        tab(a, R.id.nav_view, 2);
        // Tab 2 lists text styles: cell 0 shows the Smallcaps sample, and picking cell 1 restyles
        // the letters while keeping the emoji.
        assertEquals("ᴀʙᴄ", ((TextView) grid.getChildAt(0).findViewById(R.id.tvDecore)).getText().toString());
        pick(1);
        assertEquals("ａ😀ｂ😀 ｃ😀", shown());

        tab(a, R.id.nav_view, 3);
        String[] right = a.getResources().getStringArray(R.array.Style_decore_right);
        String[] left = a.getResources().getStringArray(R.array.Style_decore_left);
        // Tab 3 drops the per-letter symbol and wraps the whole text instead. The
        // Style_decore_right entry goes in front and the Style_decore_left entry goes behind.
        pick(2);
        assertEquals(right[2] + "ａｂ ｃ" + left[2], shown());
        // Retyping keeps both the wrap and the style, so the preview is rebuilt from the field's
        // current text.
        type("x");
        assertEquals(right[2] + "ｘ" + left[2], shown());

        // Copy, share and the WhatsApp button all carry the preview text; the WhatsApp share is
        // aimed at the com.whatsapp package.
        a.findViewById(R.id.copy).performClick();
        assertEquals(right[2] + "ｘ" + left[2], clip());
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.share).performClick();
        assertEquals(right[2] + "ｘ" + left[2], extra(shared(a)));
        a.findViewById(R.id.whatsapp).performClick();
        assertEquals("com.whatsapp", shared(a).getPackage());

        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(a.isFinishing());
    }

    @Test
    public void repeatStopsAfterFivePressesAndResetRedecorates() {
        tab(a, R.id.nav_view, 3);
        pick(0);
        type("a");
        Button repeat = a.findViewById(R.id.repeater);
        String first = shown();
        // The first press leaves the preview unchanged. From the second press on, each press
        // appends one more copy and the label counts the copies. Counting stops at 5x, so a sixth
        // press changes nothing.
        repeat.performClick();
        assertEquals(first, shown());
        repeat.performClick();
        assertEquals(first + first, shown());
        assertEquals("2x", repeat.getText().toString());
        for (int i = 0; i < 3; i++) {
            repeat.performClick();
        }
        assertEquals("5x", repeat.getText().toString());
        assertEquals(first.repeat(5), shown());
        repeat.performClick();
        assertEquals(first.repeat(5), shown());

        // Reset returns the label to 1x and the preview to symbol mode with ★ and no wrap, so "a"
        // shows ᴀ★. The next press again leaves the preview as it is.
        a.findViewById(R.id.reset).performClick();
        assertEquals("1x", repeat.getText().toString());
        assertEquals("ᴀ★", shown());
        repeat.performClick();
        assertEquals("ᴀ★", shown());
    }

    @Test
    public void emoticonTapCopiesAndLongPressShares() {
        EmotionArtActivity e = Robolectric.buildActivity(EmotionArtActivity.class).setup().get();
        String[] emoticons = e.getResources().getStringArray(R.array.emoticons);
        RecyclerView rows = e.findViewById(R.id.rv_emoticons);
        // The list has one row per emoticons entry, and each row shows its string in tvEmotin.
        assertEquals(emoticons.length, rows.getChildCount());
        assertEquals(emoticons[1], ((TextView) rows.getChildAt(1).findViewById(R.id.tvEmotin)).getText().toString());
        // Tapping a card copies its emoticon and shows a toast; a long press returns true and
        // shares the emoticon of the row pressed.
        rows.getChildAt(1).findViewById(R.id.emotioncard).performClick();
        assertEquals(emoticons[1], clip());
        assertEquals("Text Emoji Copied", ShadowToast.getTextOfLatestToast());
        assertTrue(rows.getChildAt(2).findViewById(R.id.emotioncard).performLongClick());
        assertEquals(emoticons[2], extra(shared(e)));
    }
}
