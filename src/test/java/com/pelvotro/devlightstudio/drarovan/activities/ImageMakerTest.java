/*
 * Robolectric tests for ImageMakerActivity, which is launched the way a fonts-tab card launches
 * it: with a font file name and a text. setUp clears the ad statics and the static stickerView,
 * builds the activity, and then reads back the StickerView that the activity stored in that
 * static. Touch helpers send raw events to that view at sticker-corner positions. The remaining
 * helpers read the background strip's rows and the resource the canvas background was created
 * from. Tests cover the corner icons, backgrounds, the text and colour dialogs, font cards, saving
 * with permission handling, sharing, pick-then-crop, and the ad counter on back press.
 */
package com.pelvotro.devlightstudio.drarovan.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pelvotro.devlightstudio.R;
import com.soundcloud.android.crop.CropImageActivity;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import app.ads.InterstitialAdManager;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ImageMakerTest {
    private ImageMakerActivity a;
    private StickerView sv;

    @Before
    public void setUp() {
        InterstitialAdManager.instance = null;
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.adState = 1;
        // This is cleared first so that sv is the view created by this launch, not one left over
        // from an earlier test.
        ImageMakerActivity.stickerView = null;
        // as a row of the fonts tab starts it
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ImageMakerActivity.class)
                .putExtra("Typeface", "castro.ttf").putExtra("Text", "Hello");
        // stickerView is only read after setup(), because onCreate is what assigns it.
        a = Robolectric.buildActivity(ImageMakerActivity.class, i).setup().get();
        sv = ImageMakerActivity.stickerView;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void touch(int action, float x, float y) {
        // Each call is a single-pointer event with down time and event time both 0 and no meta
        // state.
        sv.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        // A down and an up at the same point make a tap. Placed on a sticker corner, the tap lands
        // on that corner's icon.
        touch(MotionEvent.ACTION_UP, x, y);
    }

    private View row(int index) {
        return a.backgroundsRecycler.getChildAt(index);
    }

    private int backgroundRes() {
        // getCreatedFromResId returns the drawable resource the background was built from, which
        // lets tests compare it with R.drawable ids.
        return shadowOf(sv.getBackground()).getCreatedFromResId();
    }

    @Test
    public void opensTextStickerInFontWithIconsOverTexture() {
        // On launch, the intent's text is the only sticker. It is selected, drawn with the loaded
        // typeface, and sits over texture t1.
        TextSticker s = a.textSticker;
        assertEquals(1, sv.getStickerCount());
        assertSame(s, sv.getCurrentSticker());
        assertEquals("Hello", s.getText());
        assertNotNull(a.typeface);
        assertSame(a.typeface, s.textPaint.getTypeface());
        assertEquals(R.drawable.t1, backgroundRes());

        // Corners come back as x,y pairs. Tapping the pair at 2,3 flips the sticker, and dragging
        // the pair at 6,7 outward by 30 px widens it (the x distance from c[0] to c[6]). Tapping
        // the pair at 0,1 deletes the sticker.
        float[] c = s.getMappedCorners();
        tap(c[2], c[3]);
        assertTrue(s.flipped);
        float width = c[6] - c[0];
        touch(MotionEvent.ACTION_DOWN, c[6], c[7]);
        touch(MotionEvent.ACTION_MOVE, c[6] + 30, c[7] + 30);
        touch(MotionEvent.ACTION_UP, c[6] + 30, c[7] + 30);
        c = s.getMappedCorners();
        assertTrue(c[6] - c[0] > width);
        tap(c[0], c[1]);
        assertEquals(0, sv.getStickerCount());
    }

    @Test
    public void backgroundButtonsFillStripAndRowSetsBackground() {
        // The gradient button fills the strip with one row per gradientDrawables entry. Row 1
        // previews g2, and tapping it makes g2 the canvas background.
        a.gradientButton.performClick();
        assertEquals(a.gradientDrawables.length, a.backgroundsRecycler.getChildCount());
        ImageView image = row(1).findViewById(R.id.grediant);
        assertEquals(R.drawable.g2, shadowOf(image.getBackground()).getCreatedFromResId());
        image.performClick();
        assertEquals(R.drawable.g2, backgroundRes());

        // Going to font styles and then to the background button shows the textures, one row per
        // textureDrawables entry.
        a.fontStyleButton.performClick();
        a.backgroundButton.performClick();
        assertEquals(a.textureDrawables.length, a.backgroundsRecycler.getChildCount());
        a.gradientButton.performClick();
        a.textureButton.performClick();
        image = row(0).findViewById(R.id.grediant);
        // Texture rows hold a BitmapDrawable, so the resource id is read from its bitmap. Row 0 is
        // t9.
        assertEquals(R.drawable.t9, shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getCreatedFromResId());
        image.performClick();
        assertEquals(R.drawable.t9, backgroundRes());
    }

    private void addText(String text) {
        // This opens the text dialog, types into its input and confirms. Idling lets the work
        // posted by the click finish.
        a.textButton.performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.editTextDialogUserInput)).setText(text);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void addTextAddsStickerInCurrentColourAndFontButNotBlank() {
        // textColor is set directly so the new sticker can be checked for the colour in force when
        // it was created.
        a.textColor = Color.BLUE;
        addText("New");
        assertEquals(2, sv.getStickerCount());
        TextSticker s = a.textSticker;
        assertSame(s, sv.getCurrentSticker());
        assertEquals("New", s.getText());
        assertEquals(Color.BLUE, s.textPaint.getColor());
        assertSame(a.typeface, s.textPaint.getTypeface());

        // An empty entry only shows a toast. The sticker count stays at 2.
        addText("");
        assertEquals("blank text", ShadowToast.getTextOfLatestToast());
        assertEquals(2, sv.getStickerCount());
    }

    @Test
    public void colourPickerRecoloursTextSticker() {
        // Confirming the picker writes the colour to textColor and also to the selected sticker's
        // paint.
        a.fontColorView.performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // The bars are found by searching the dialog's views for the first SeekBar and taking its
        // parent, which avoids needing the picker's view ids.
        ViewGroup bars = (ViewGroup) ((SeekBar) findSeekBar(d.getWindow().getDecorView())).getParent();
        // white to red: hue 0, full saturation
        ((SeekBar) bars.getChildAt(2)).setProgress(360);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Color.RED, a.textColor);
        assertEquals(Color.RED, a.textSticker.textPaint.getColor());
    }

    private static View findSeekBar(View v) {
        // This is a depth-first search in child order. It returns the first SeekBar it meets, or
        // null if the tree has none.
        if (v instanceof SeekBar) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findSeekBar(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void fontCardAppliesFontToSelectedStickerOnly() {
        // Tapping card 1 gives the selected sticker the very Typeface object that the card's
        // preview uses.
        a.fontStyleButton.performClick();
        View card = row(1);
        card.findViewById(R.id.fontcard).performClick();
        assertSame(((TextView) card.findViewById(R.id.fonttextstyle)).getTypeface(), a.textSticker.textPaint.getTypeface());

        // A tap at (2, 2) hits no sticker and clears the selection. With nothing selected, a card
        // tap shows "Select Text" instead of changing a font.
        tap(2, 2);
        assertNull(sv.getCurrentSticker());
        row(0).findViewById(R.id.fontcard).performClick();
        assertEquals("Select Text", ShadowToast.getTextOfLatestToast());
    }

    private File[] saved() {
        // Saved pictures go to "StylishFont" under the parent of filesDir. listFiles returns null
        // while that folder does not exist.
        return new File(a.getFilesDir().getParentFile(), "StylishFont").listFiles();
    }

    @Test
    public void saveWritesTimestampedPng() {
        // With the permission already granted, save writes straight away. The file is named as 8
        // digits, an underscore, 6 digits and ".png". Its height equals stickerLayout's, so the
        // file is a capture of that layout, and the sticker view is locked afterwards.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.saveButton.performClick();
        File[] files = saved();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().matches("\\d{8}_\\d{6}\\.png"));
        assertEquals(a.stickerLayout.getHeight(), BitmapFactory.decodeFile(files[0].getPath()).getHeight());
        assertTrue(sv.isLocked());
    }

    @Test
    public void saveAsksPermissionThenSavesOrSaysItIsNeeded() {
        // Without the permission, save requests it with code 1 and writes nothing. A denial shows
        // a toast and still writes nothing. A grant writes one file.
        a.saveButton.performClick();
        assertEquals(1, shadowOf(a).getLastRequestedPermission().requestCode);
        assertNull(saved());
        String[] p = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        a.onRequestPermissionsResult(1, p, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Enabel permission to save", ShadowToast.getTextOfLatestToast());
        assertNull(saved());
        a.onRequestPermissionsResult(1, p, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, saved().length);

        // API 23 asks too
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to M for one click and restored in finally, so later tests see the
        // real value. Each request replaces the last recorded one, so assertNotSame shows that the
        // click asked again.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.M);
        try {
            a.saveButton.performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertNotSame(asked, shadowOf(a).getLastRequestedPermission());
    }

    @Test
    public void shareSendsCapturedPngThroughChooser() throws Exception {
        // The chooser wraps an ACTION_SEND intent. The shared helper decodes the PNG and checks
        // that its height matches stickerLayout.
        a.shareButton.performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        ImageViewerTest.assertChooserSendsPng(chooser, a.stickerLayout.getHeight());
    }

    @Test
    public void pickedImageIsCroppedAndBecomesBackground() throws Exception {
        // The refresh button starts a pick with request code 9162 and ACTION_GET_CONTENT.
        a.refreshButton.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(9162, pick.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // a cancelled pick or crop changes nothing
        a.onActivityResult(9162, Activity.RESULT_CANCELED, null);
        a.onActivityResult(6709, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        assertEquals(R.drawable.t1, backgroundRes());
        File png = new File(a.getCacheDir(), "picked.png");
        // A 40 by 40 PNG in the cache folder is handed back as the picked Uri, which then goes
        // through the real crop screen.
        try (FileOutputStream fo = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, fo);
        }
        a.onActivityResult(9162, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        CropImageActivity c = crop(6709);
        a.onActivityResult(6709, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());
        // the cropped picture (no longer texture t1), 4/5 of the side as the crop frame starts
        assertEquals(32, ((BitmapDrawable) sv.getBackground()).getBitmap().getWidth());

        // Deleting the file before the second pick makes the crop screen finish with result code
        // 404. The toast then mentions the file name.
        png.delete();
        a.onActivityResult(9162, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        c = crop(6709);
        a.onActivityResult(6709, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        assertEquals(404, shadowOf(c).getResultCode());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("picked.png"));
    }

    private CropImageActivity crop(int code) throws InterruptedException {
        // The crop screen is built from the intent the activity requested. Done is clicked until
        // the screen finishes, up to 100 rounds with idling and a 50 ms sleep each, because the
        // crop completes asynchronously. The caller reads the result from the shadow.
        ShadowActivity.IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(code, crop.requestCode);
        CropImageActivity c = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        for (int i = 0; i < 100 && !c.isFinishing(); i++) {
            c.findViewById(com.soundcloud.android.crop.R.id.btn_done).performClick();
            idle();
            Thread.sleep(50);
        }
        return c;
    }

    @Test
    public void backCountsThenShowsLoadedAdAndCloses() {
        // From adState 1, back raises the counter to 2 and closes the screen at once. Idling then
        // finishes an ad load.
        a.onBackPressed();
        assertEquals(2, InterstitialAdManager.adState);
        assertTrue(a.isFinishing());
        idle();
        assertTrue(InterstitialAdManager.getInstance(a).isAdLoaded());

        // A second screen is built from the same intent. With the counter at 2 and an ad loaded,
        // back shows the ad on this screen, and the screen only finishes once idling completes the
        // ad, leaving adState at 0.
        ImageMakerActivity b = Robolectric.buildActivity(ImageMakerActivity.class, a.getIntent()).setup().get();
        b.onBackPressed();
        // shown on the screen that asked, not on the first one
        assertSame(b, InterstitialAdManager.instance.context);
        assertFalse(b.isFinishing());
        idle();
        assertTrue(b.isFinishing());
        assertEquals(0, InterstitialAdManager.adState);
    }
}
