/*
 * Robolectric tests for ImageViewerActivity and FullScreenViewActivity, run over PNGs in the
 * "StylishFont" folder under the parent of the app's files dir. viewer() writes three dated
 * pictures out of order and opens the viewer through the image maker's button. The tests then
 * check the list order, opening a picture full screen, sharing, closing, and the empty and missing
 * folder cases. assertChooserSendsPng is also used by ImageMakerTest; it checks a shared picture
 * by decoding it through the content resolver. fingers builds multi-pointer events for the pinch
 * test.
 */
package com.pelvotro.devlightstudio.drarovan.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.pelvotro.devlightstudio.R;
import com.pelvotro.devlightstudio.drarovan.customs.TouchImageView;

import app.ads.InterstitialAdManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImageViewerTest {
    private File dir;

    @Before
    public void setUp() {
        InterstitialAdManager.instance = null;
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.adState = 1;
        ImageMakerActivity.stickerView = null;
        // setUp only builds the path. Tests that never call viewer() find the folder absent.
        dir = new File(RuntimeEnvironment.getApplication().getFilesDir().getParentFile(), "StylishFont");
    }

    /** Saves pictures of 2022, 2021, 2023 (20, 10, 30 px wide), and opens the viewer from the image maker. */
    private ImageViewerActivity viewer() throws IOException {
        // For k = 2, 1, 3 this writes 20220101, 20210101 and 20230101, with widths 20, 10 and 30
        // px and a height of 10 px each. Writing them out of order means the oldest-first order
        // checked later cannot simply come from write order.
        dir.mkdirs();
        for (int k : new int[]{2, 1, 3}) {
            try (FileOutputStream fo = new FileOutputStream(new File(dir, "202" + k + "0101_000000.png"))) {
                Bitmap.createBitmap(k * 10, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, fo);
            }
        }
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ImageMakerActivity.class)
                .putExtra("Typeface", "castro.ttf").putExtra("Text", "Hello");
        ImageMakerActivity maker = Robolectric.buildActivity(ImageMakerActivity.class, i).setup().get();
        // The viewer is built from the intent that the maker's button actually starts.
        maker.openImagesButton.performClick();
        Intent open = shadowOf(maker).getNextStartedActivity();
        return Robolectric.buildActivity(ImageViewerActivity.class, open).setup().get();
    }

    /** The picture goes out as a content Uri that the receiver is granted to read, not as a file path. */
    static void assertChooserSendsPng(Intent chooser, int height) throws IOException {
        // The helper checks the type, the content scheme and the read grant flag. It then decodes
        // the stream through the content resolver and compares the height, which proves the Uri
        // resolves to the picture.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        android.net.Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (java.io.InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            assertEquals(height, android.graphics.BitmapFactory.decodeStream(in).getHeight());
        }
    }

    private FullScreenViewActivity fullScreen(Intent i) {
        return Robolectric.buildActivity(FullScreenViewActivity.class, i).setup().get();
    }

    @Test
    public void viewerListsSavedPicturesOldestFirstAndOpensOrSharesOne() throws IOException {
        // The paths are sorted by name, and with yyyyMMdd names that means oldest first. Row 0
        // shows the 2021 picture, which is 10 px wide.
        ImageViewerActivity v = viewer();
        assertEquals(View.GONE, v.findViewById(R.id.emptyText).getVisibility());
        assertEquals(Arrays.asList(dir + "/20210101_000000.png", dir + "/20220101_000000.png",
                dir + "/20230101_000000.png"), v.adapter.paths);
        assertEquals(3, v.imageList.getChildCount());
        ImageView first = v.imageList.getChildAt(0).findViewById(R.id.img);
        assertEquals(10, ((BitmapDrawable) first.getDrawable()).getBitmap().getWidth());

        // Tapping an image opens full screen with the row index and only the folder's name, not a
        // path.
        v.imageList.getChildAt(1).findViewById(R.id.img).performClick();
        Intent open = shadowOf(v).getNextStartedActivity();
        assertEquals(FullScreenViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("position", -1));
        assertEquals("StylishFont", open.getStringExtra("dir"));

        // Row 0 shares its picture. The expected height is 10 px, as for every picture written
        // here.
        v.imageList.getChildAt(0).findViewById(R.id.img_share).performClick();
        assertChooserSendsPng(shadowOf(v).getNextStartedActivity(), 10);
    }

    @Test
    public void viewerSaysWhenNothingIsSaved() {
        // With no extras and no folder written, the empty message is visible and the list has no
        // rows.
        ImageViewerActivity v = Robolectric.buildActivity(ImageViewerActivity.class).setup().get();
        assertEquals(View.VISIBLE, v.findViewById(R.id.emptyText).getVisibility());
        assertEquals(0, v.imageList.getChildCount());
    }

    @Test
    public void fullScreenShowsTappedPictureSharesAndCloses() throws IOException {
        ImageViewerActivity v = viewer();
        v.imageList.getChildAt(1).findViewById(R.id.img).performClick();
        FullScreenViewActivity f = fullScreen(shadowOf(v).getNextStartedActivity());
        // The pager holds all three pictures and starts at position 1. Its first attached page
        // shows the 2022 picture, which is 20 px wide.
        assertEquals(3, f.adapter.getCount());
        assertEquals(1, f.viewPager.getCurrentItem());
        View page = f.viewPager.getChildAt(0);
        TouchImageView image = page.findViewById(R.id.imgDisplay);
        assertEquals(20, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        page.findViewById(R.id.img_share).performClick();
        // Sharing from a page sends that picture (10 px tall), and the close button finishes the
        // screen.
        assertChooserSendsPng(shadowOf(f).getNextStartedActivity(), 10);
        page.findViewById(R.id.btnClose).performClick();
        assertTrue(f.isFinishing());
    }

    @Test
    public void fullScreenSaysEmptyFolderAndMissingFolder() {
        // When the folder is missing, the screen shows an "Error!" dialog. Once the folder exists
        // but is empty, it shows a toast instead. In both cases the adapter is empty.
        Intent i = new Intent().putExtra("dir", "StylishFont");
        FullScreenViewActivity f = fullScreen(i);
        assertEquals("Error!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals(0, f.adapter.getCount());

        dir.mkdirs();
        f = fullScreen(i);
        assertEquals("Dir is empty. Please load some images in it !", ShadowToast.getTextOfLatestToast());
        assertEquals(0, f.adapter.getCount());
    }

    @Test
    public void pinchZoomsFullScreenPicture() throws IOException {
        ImageViewerActivity v = viewer();
        v.imageList.getChildAt(0).findViewById(R.id.img).performClick();
        FullScreenViewActivity f = fullScreen(shadowOf(v).getNextStartedActivity());
        TouchImageView image = f.viewPager.getChildAt(0).findViewById(R.id.imgDisplay);
        // Finger 0 goes down at t = 0 and finger 1 at t = 10, 50 px either side of the centre. The
        // moves at t = 20 to 100 spread them to d = 50 + t, from 70 to 150 px, which must raise
        // the scale above 1.
        fingers(image, MotionEvent.ACTION_DOWN, 0, 1, 50);
        fingers(image, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 10, 2, 50);
        for (int t = 20; t <= 100; t += 20) {
            fingers(image, MotionEvent.ACTION_MOVE, t, 2, 50 + t);
        }
        assertTrue(image.currentScale > 1f);
        // lifting the second finger ends the gesture, so the one left does not drag
        fingers(image, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 120, 2, 150);
        assertEquals(0, image.mode);
    }

    /** n fingers on a line through the view's centre, the first d px left of it, the second d px right. */
    private static void fingers(View view, int action, long time, int n, float d) {
        // Pointer ids run from 0 to n - 1, and the fingers sit symmetric about the centre. For
        // pointer down and up, the caller shifts the pointer index into the action. The remaining
        // obtain arguments are pointer count n, pressure and size precision 1, and zero for all
        // other states, device, flags and source.
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int p = 0; p < n; p++) {
            props[p] = new MotionEvent.PointerProperties();
            props[p].id = p;
            coords[p] = new MotionEvent.PointerCoords();
            coords[p].x = view.getWidth() / 2f + (p == 0 ? -d : d);
            coords[p].y = view.getHeight() / 2f;
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }
}
