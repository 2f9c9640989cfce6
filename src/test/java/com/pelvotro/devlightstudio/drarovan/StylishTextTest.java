/*
 * Robolectric tests drive BaseActivity and the screens it starts through real clicks on their
 * views, then check what those clicks produce: list rows, the clipboard, toasts, dialogs and
 * started intents. InterstitialAdManager's statics and BaseActivity.symbolSet are reset before
 * each test, and the symbol server and its base-URL property are cleared after each, so no test
 * inherits another's state. The static helpers find views by child position, take the payload out
 * of the last chooser the activity started, and read the primary clip. The last test calls
 * FontStyledText directly with a table of style names, inputs and expected outputs.
 */
package com.pelvotro.devlightstudio.drarovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.navigation.NavigationView;
import com.pelvotro.devlightstudio.R;
import com.pelvotro.devlightstudio.drarovan.activities.BaseActivity;
import com.pelvotro.devlightstudio.drarovan.activities.DecoreTextActivity;
import com.pelvotro.devlightstudio.drarovan.activities.DetailTextActivity;
import com.pelvotro.devlightstudio.drarovan.activities.EmotionArtActivity;
import com.pelvotro.devlightstudio.drarovan.activities.ImageMakerActivity;

import app.ads.InterstitialAdManager;
import app.core.settings.FontStyledText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** BaseActivity's three tabs, the detail screen, the drawer and its ad counter, the symbol sheet. */
@RunWith(RobolectricTestRunner.class)
public class StylishTextTest {

    @Before
    public void resetStatics() {
        // These statics persist between tests in the same JVM. Setting adState to 1 gives every
        // test the same starting value for the ad counter.
        InterstitialAdManager.instance = null;
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.adState = 1;
        // With symbolSet cleared, the symbol-sheet test has to wait for a new load and cannot pick
        // up one left by an earlier test.
        BaseActivity.symbolSet = null;
    }

    @After
    public void stopServer() {
        // This runs after every test, whether or not the test started the server. Clearing the
        // property stops a later test from loading symbols from a port that is no longer open.
        symbolserver.SymbolServer.stop();
        System.clearProperty("symbols.base.url");
    }

    static BaseActivity base(Intent intent) {
        // setup() takes the activity through create, start and resume, so its views are laid out
        // and its lists are bound before the test reads them.
        return Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
    }

    static void idle() {
        // Robolectric's main looper is paused. This runs the tasks posted to it, so their effects
        // are visible before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps item i of a bottom navigation (child 0 is the menu view, its children the items). */
    static void tab(Activity a, int navId, int i) {
        ((ViewGroup) ((ViewGroup) a.findViewById(navId)).getChildAt(0)).getChildAt(i).performClick();
        // The looper is idled after the tap so the new tab's views exist before the caller looks
        // them up.
        idle();
    }

    static View cell(RecyclerView list, int row, int id) {
        // Rows are found by child index, which matches adapter position here because all rows are
        // attached at once (the home list has 122 children).
        return list.getChildAt(row).findViewById(id);
    }

    static String text(RecyclerView list, int row, int id) {
        return ((TextView) cell(list, row, id)).getText().toString();
    }

    static String clip() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // This reads the first item of the primary clip. If nothing was copied, getPrimaryClip
        // returns null and the test fails at this line.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The intent inside the chooser the activity started last. */
    static Intent shared(Activity a) {
        // getNextStartedActivity removes the intent it returns. Each click must therefore be
        // matched by exactly one call, or a later call reads the wrong intent.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The real share intent is wrapped in the chooser's EXTRA_INTENT. Its package, when set,
        // names the one app it is meant for.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    static String extra(Intent i) {
        return i.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void homeTabRowsShowTypedTextAndTheirButtonsWork() {
        BaseActivity a = base(new Intent());
        RecyclerView rows = a.findViewById(R.id.rvTextList);
        ((EditText) a.findViewById(R.id.tvEditText)).setText("Hi 5");
        // Field text "Hi 5" is typed after launch. Row 0 restyles both the letters and the digit
        // in bold, while row 20 (small caps) leaves the "5" unchanged.
        assertEquals(122, rows.getChildCount());
        assertEquals("𝐇𝐢 𝟓", text(rows, 0, R.id.tvDisplaytext));
        assertEquals("ʜɪ 5", text(rows, 20, R.id.tvDisplaytext));
        // The fontstyle label is the row's 1-based number: position 20 shows "21". The count is 4
        // because the space counts as a character.
        assertEquals("21", text(rows, 20, R.id.fontstyle));
        assertEquals("4 Chars", text(rows, 20, R.id.char_count));

        cell(rows, 20, R.id.share).performClick();
        Intent share = shared(a);
        assertEquals("ʜɪ 5", extra(share));
        // Share sets no package, so any app can take the text. The whatsapp button below sets
        // "com.whatsapp" and sends the same text.
        assertNull(share.getPackage());
        cell(rows, 20, R.id.whatsapp).performClick();
        share = shared(a);
        assertEquals("ʜɪ 5", extra(share));
        assertEquals("com.whatsapp", share.getPackage());
        cell(rows, 20, R.id.copy).performClick();
        assertEquals("ʜɪ 5", clip());
        // Copy places the styled text on the clipboard and shows a toast.
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());

        // A tap on the row itself, rather than on one of its buttons, opens the detail screen. The
        // styled text travels in the "textstyle" extra.
        rows.getChildAt(20).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(DetailTextActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("ʜɪ 5", detail.getStringExtra("textstyle"));
    }

    @Test
    public void infoButtonOnlyFromRow108AndOpensPopup() {
        RecyclerView rows = base(new Intent()).findViewById(R.id.rvTextList);
        // Rows 107 and 108 sit on either side of the cut-off, and rows 0 and 121 are the two ends.
        // Together they check both sides of the visibility boundary.
        assertEquals(View.GONE, cell(rows, 0, R.id.info).getVisibility());
        assertEquals(View.GONE, cell(rows, 107, R.id.info).getVisibility());
        assertEquals(View.VISIBLE, cell(rows, 108, R.id.info).getVisibility());
        assertEquals(View.VISIBLE, cell(rows, 121, R.id.info).getVisibility());
        cell(rows, 108, R.id.info).performClick();
        // This only shows that a dialog is on screen; its contents are not checked.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void messageExtraFillsFieldAndEmptyFieldShowsStylishFonts() {
        // The "message" extra fills the field at launch, and the rows restyle it.
        BaseActivity a = base(new Intent().putExtra("message", "Yo"));
        RecyclerView rows = a.findViewById(R.id.rvTextList);
        assertEquals("Yo", ((EditText) a.findViewById(R.id.tvEditText)).getText().toString());
        assertEquals("ʏᴏ", text(rows, 20, R.id.tvDisplaytext));
        // After the delete button empties the field, the rows show a sample phrase instead of
        // blank text. Row 20 shows that phrase in small caps.
        a.findViewById(R.id.btn_delete).performClick();
        assertEquals("", ((EditText) a.findViewById(R.id.tvEditText)).getText().toString());
        // The list is looked up again so the assertion reads it as it stands after the clear.
        rows = a.findViewById(R.id.rvTextList);
        assertEquals("ꜱᴛʏʟɪꜱʜ ꜰᴏɴᴛꜱ", text(rows, 20, R.id.tvDisplaytext));
    }

    @Test
    public void detailScreenShowsCopiesAndSharesTheRowText() {
        BaseActivity a = base(new Intent().putExtra("message", "ok"));
        ((RecyclerView) a.findViewById(R.id.rvTextList)).getChildAt(13).performClick();
        // Row 13 renders "ok" in full-width letters. Building the detail screen from the intent
        // the row actually sent passes the same extras through.
        Intent open = shadowOf(a).getNextStartedActivity();
        DetailTextActivity d = Robolectric.buildActivity(DetailTextActivity.class, open).setup().get();
        assertEquals("ｏｋ", ((TextView) d.findViewById(R.id.detail_text)).getText().toString());
        // On the detail screen, copy and share act on the text it displays.
        d.findViewById(R.id.detail_copy).performClick();
        assertEquals("ｏｋ", clip());
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());
        d.findViewById(R.id.detail_share).performClick();
        assertEquals("ｏｋ", extra(shared(d)));
    }

    @Test
    public void decorTabRowsAndFontRowRestyleTheQuote() {
        BaseActivity a = base(new Intent());
        // Index 1 of the bottom navigation is the decor tab.
        tab(a, R.id.bottom_navigation, 1);
        String[] right = a.getResources().getStringArray(R.array.Style_decore_right);
        String[] left = a.getResources().getStringArray(R.array.Style_decore_left);
        ((EditText) a.findViewById(R.id.tvEditText)).setText("ab");
        RecyclerView rows = a.findViewById(R.id.rvTextList);
        // In this tab, row i wraps the field text as right[i] + text + left[i], so there is one
        // row per entry of Style_decore_right.
        assertEquals(right.length, rows.getChildCount());
        assertEquals(right[1] + "ab" + left[1], text(rows, 1, R.id.tvDisplaytext));

        cell(rows, 1, R.id.share).performClick();
        assertEquals(right[1] + "ab" + left[1], extra(shared(a)));
        cell(rows, 1, R.id.whatsapp).performClick();
        assertEquals("com.whatsapp", shared(a).getPackage());
        cell(rows, 1, R.id.copy).performClick();
        assertEquals(right[1] + "ab" + left[1], clip());
        // Row 1 of this tab shows its info button and opens a dialog; on the home tab the button
        // first appears at row 108.
        cell(rows, 1, R.id.info).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Here the tap goes to the text view, not the row, and it still opens the detail screen
        // with the wrapped text.
        cell(rows, 1, R.id.tvDisplaytext).performClick();
        DetailTextActivity d = Robolectric.buildActivity(DetailTextActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals(right[1] + "ab" + left[1], ((TextView) d.findViewById(R.id.detail_text)).getText().toString());

        RecyclerView fonts = a.findViewById(R.id.rv_fonts);
        // This is the font strip. Cell 0 previews "ABC" in bold. Cell 1 has the same top as cell 0
        // but sits further right, so the strip is laid out horizontally.
        assertEquals("𝐀𝐁𝐂", ((TextView) fonts.getChildAt(0)).getText().toString());
        assertTrue(fonts.getChildAt(1).getLeft() > 0);
        assertEquals(fonts.getChildAt(0).getTop(), fonts.getChildAt(1).getTop());
        // Picking font 13 restyles the wrapped text in the decor rows into full-width letters; row
        // 0 is checked. The picked cell gets a background and cell 0 is left without one.
        fonts.getChildAt(13).performClick();
        rows = a.findViewById(R.id.rvTextList);
        assertEquals(right[0] + "ａｂ" + left[0], text(rows, 0, R.id.tvDisplaytext));
        assertNotNull(fonts.getChildAt(13).getBackground());
        assertNull(fonts.getChildAt(0).getBackground());
    }

    @Test
    public void fontsTabShowsEachFontFileAndOpensImageMaker() {
        // The "quotes2" extra supplies the default text shown on the fonts tab.
        BaseActivity a = base(new Intent().putExtra("quotes2", "Quote"));
        tab(a, R.id.bottom_navigation, 2);
        RecyclerView rows = a.findViewById(R.id.fontstyleList);
        // The fonts tab (index 2) has 48 cards. The last card shows the extra's text until the
        // sticker field is typed into.
        assertEquals(48, rows.getChildCount());
        assertEquals("Quote", text(rows, 47, R.id.tvfonttext));
        ((EditText) a.findViewById(R.id.etsticker)).setText("Mine");
        rows = a.findViewById(R.id.fontstyleList);
        assertEquals("Mine", text(rows, 3, R.id.tvfonttext));
        // Tapping card 3 opens the image maker. The intent carries that card's font file name and
        // the typed text.
        cell(rows, 3, R.id.cardlayout).performClick();
        Intent maker = shadowOf(a).getNextStartedActivity();
        assertEquals(ImageMakerActivity.class.getName(), maker.getComponent().getClassName());
        assertEquals("metro.otf", maker.getStringExtra("Typeface"));
        assertEquals("Mine", maker.getStringExtra("Text"));
    }

    @Test
    public void drawerItemsOpenTheirScreensAndCloseTheDrawer() {
        BaseActivity a = base(new Intent());
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        NavigationView nav = a.findViewById(R.id.nav_view);
        // titles in the bold drawer typeface
        Spanned title = (Spanned) nav.getMenu().getItem(0).getTitle();
        // Menu titles are Spanned with a TypefaceSpan that holds an actual Typeface object, not
        // just a family name.
        assertNotNull(title.getSpans(0, title.length(), TypefaceSpan.class)[0].getTypeface());
        drawer.openDrawer(Gravity.START);
        assertEquals(View.VISIBLE, nav.getVisibility());
        // Each tapped item starts its own screen and also sets the NavigationView to GONE.
        nav.getChildAt(0).performClick();
        assertEquals(DecoreTextActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, nav.getVisibility());
        nav.getChildAt(1).performClick();
        assertEquals(EmotionArtActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adCounterOpensAtOnceBelowTwoThenShowsLoadedAd() {
        BaseActivity a = base(new Intent());
        NavigationView nav = a.findViewById(R.id.nav_view);
        // The counter is started at 0. The first tap starts the screen straight away and, even
        // after idling, no ad is loaded.
        InterstitialAdManager.adState = 0;
        nav.getChildAt(1).performClick();
        idle();
        assertNotNull(shadowOf(a).getNextStartedActivity());
        assertNull(InterstitialAdManager.interstitialAd);

        // The second tap also starts the screen straight away. Idling afterwards finishes an ad
        // load.
        nav.getChildAt(1).performClick();
        assertEquals(EmotionArtActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        idle();
        assertNotNull(InterstitialAdManager.interstitialAd);

        // With an ad loaded, the third tap starts nothing at first. Idling runs the ad, after
        // which the screen starts and adState is back to 0.
        nav.getChildAt(0).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        idle();
        assertEquals(DecoreTextActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, InterstitialAdManager.adState);
    }

    @Test
    public void symbolSheetAppendsTappedSymbolToHomeField() throws Exception {
        // start(0) returns the port the server is listening on. The system property points the
        // symbol load at that server.
        int port = symbolserver.SymbolServer.start(0);
        System.setProperty("symbols.base.url", "http://localhost:" + port + "/");
        BaseActivity a = base(new Intent());
        EditText field = a.findViewById(R.id.tvEditText);
        field.setText("Hi");
        a.findViewById(R.id.btn_emoji).performClick();
        assertTrue(a.sheetDialog.isShowing());
        RecyclerView grid = null;
        // The symbols arrive asynchronously. The loop waits up to 200 rounds of 50 ms (about 10
        // s), each time idling the looper and looking up the grid again. It stops once the grid
        // exists, has children, and symbolSet is filled.
        for (int i = 0; i < 200 && (grid == null || grid.getChildCount() == 0 || BaseActivity.symbolSet == null); i++) {
            Thread.sleep(50);
            idle();
            grid = a.sheetDialog.findViewById(R.id.recyclerView);
        }
        // There is one cell per loaded symbol. Cells 0 and 5 share a top and cell 6 is lower, so
        // each grid row holds six symbols.
        assertEquals(BaseActivity.symbolSet.symbols.size(), grid.getChildCount());
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(5).getTop());
        assertTrue(grid.getChildAt(6).getTop() > grid.getChildAt(5).getTop());
        String symbol = BaseActivity.symbolSet.symbols.get(2).symbol;
        assertEquals(symbol, ((TextView) grid.getChildAt(2)).getText().toString());
        // Tapping a cell appends its symbol to the field's existing text rather than replacing it.
        grid.getChildAt(2).performClick();
        assertEquals("Hi" + symbol, field.getText().toString());
    }

    @Test
    public void styledTextRewritesEachStyleAndKeepsWhatItCannot() {
        Context c = RuntimeEnvironment.getApplication();
        // Each case is {style, input, expected}. Characters a style has no mapping for pass
        // through unchanged, such as the comma, space and digits in Smallcaps or the "!" in
        // Italic. Upside Down also reverses the order, so "ab1" comes out as the mapped "1", "b",
        // "a". An unknown style name returns the input as it is.
        String[][] cases = {
                {"Smallcaps", "Hello, World 42", "ʜᴇʟʟᴏ, ᴡᴏʀʟᴅ 42"},
                {"Bold", "Az9", "𝐀𝐳𝟗"},
                {"Italic", "hi!", "ℎ𝑖!"},
                {"Script", "Be", "ℬℯ"},
                {"Circled", "A0 1", "Ⓐ⓪ ①"},
                {"Upside Down", "ab1", "Ɩqɐ"},
                {"Regional", "ab", "🇦\u200B🇧"},
                {"Strikethrough", "a b", "a\u0336 b\u0336"},
                {"Hearts", "ab cd", "a♥b c♥d"},
                {"Brackets", "ab", "[a][b]"},
                {"No Such Style", "xyz", "xyz"},
        };
        for (String[] k : cases) {
            // The style name is the assertion message, so a failure names the style. getStyledText
            // and build must produce the same string.
            assertEquals(k[0], k[2], new FontStyledText(k[1], k[0], c).getStyledText());
            assertEquals(k[2], new FontStyledText(k[1], k[0], c).build());
        }
        // Every name in FontList and fontstyle_decore must change "Ab". This shows none of the
        // listed names falls through to the unknown-style path.
        for (int res : new int[] {R.array.FontList, R.array.fontstyle_decore}) {
            for (String name : c.getResources().getStringArray(res)) {
                assertNotEquals(name, "Ab", new FontStyledText("Ab", name, c).getStyledText());
            }
        }
    }
}
