/*
 * Runs an editor that composes a text sticker over a background and saves the composed bitmap as a
 * PNG. onCreate reads the "Text" and "Typeface" extras and builds a styled TextSticker on the
 * StickerView. It also wires each toolbar button to a listener that receives this activity, and
 * fills a horizontal background strip from textureDrawables. Picked and cropped images return
 * through onActivityResult and replace the sticker view's background. saveImage writes the bitmap
 * field into app-private storage, and it runs again from onRequestPermissionsResult when request
 * code 1 is granted. The back key counts presses in a shared counter and may show an interstitial
 * ad before finishing.
 */
package com.pelvotro.devlightstudio.drarovan.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.pelvotro.devlightstudio.R;
import com.soundcloud.android.crop.Crop;
import com.soundcloud.android.crop.CropImageActivity;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import app.ads.InterstitialAdManager;
import app.drarovan.ui.BackgroundAdapter;
import app.listeners.AddTextClickListener;
import app.listeners.BackgroundClickListener;
import app.listeners.ColorPickClickListener;
import app.listeners.FontListClickListener;
import app.listeners.ImageMakerAdapterListener;
import app.listeners.ImageMakerGridListener;
import app.listeners.OpenViewerClickListener;
import app.listeners.PickImageClickListener;
import app.listeners.SaveImageClickListener;
import app.listeners.ShareClickListener;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

public class ImageMakerActivity extends AppCompatActivity {
    public AdView adView;
    public ImageButton fontStyleButton;
    /**
     * Set to white in onCreate and applied to the text sticker there.
     */
    public int textColor;
    public LinearLayout stickerLayout;
    public ImageButton saveButton;
    public ImageButton backgroundButton, refreshButton, gradientButton, textureButton, textButton , openImagesButton;
    /**
     * This default is overwritten in onCreate by the "Text" extra, which is null when the intent
     * lacks that extra.
     */
    public String text = "Good Morning";
    public ImageView fontColorView;
    public ImageButton shareButton;
    public RecyclerView backgroundsRecycler;
    /**
     * Not assigned in this class; saveImage compresses whatever it holds, so it must be set before
     * saveImage runs.
     */
    public Bitmap bitmap;
    public TextSticker textSticker;
    public Typeface typeface;
    /**
     * Asset path of the font, taken from the "Typeface" extra and loaded into typeface in
     * onCreate.
     */
    public String typefaceName;
    public FrameLayout frameLayout;

    /**
     * Drawable resource ids; unlike textureDrawables, this array is not read by any method of this
     * class.
     */
    public int[] gradientDrawables = new int[]{
            R.drawable.g1,
            R.drawable.g2,
            R.drawable.g3,
            R.drawable.g6,
            R.drawable.g7,
            R.drawable.g8,
            R.drawable.g9,
            R.drawable.g10,
            R.drawable.g11,
            R.drawable.g12,
            R.drawable.g13,
            R.drawable.g14,
            R.drawable.g15};

    /**
     * This is static, so the latest instance created replaces it for every holder of the class
     * reference. The listeners and onActivityResult all act on that most recent view, which is
     * cleared when its activity is destroyed.
     */
    public static StickerView stickerView;
    /**
     * Resource ids given to the BackgroundAdapter in onCreate. R.drawable.t31 appears twice, so
     * the array holds that id at two positions.
     */
    public int[] textureDrawables = new int[]{R.drawable.t9, R.drawable.t10, R.drawable.t7, R.drawable.t17, R.drawable.t16,
            R.drawable.t4, R.drawable.t5, R.drawable.t6, R.drawable.t1, R.drawable.t2, R.drawable.t3,
            R.drawable.t8, R.drawable.t11, R.drawable.t12, R.drawable.t31, R.drawable.t13, R.drawable.t14,
            R.drawable.t15, R.drawable.t19, R.drawable.t21, R.drawable.t22,
            R.drawable.t23, R.drawable.t25, R.drawable.t26, R.drawable.t29, R.drawable.t31, R.drawable.t34};

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery pick succeeded. Its URI goes to the crop screen with a square 1:1 aspect, and
        // a fixed "cropped" file in the cache directory is the output target.
        if (requestCode == Crop.REQUEST_PICK && resultCode == Activity.RESULT_OK) {
            Uri imageUri = data.getData();
            Uri outputUri = Uri.fromFile(new File(getCacheDir(), "cropped"));

            Intent intent = new Intent();

                        /* This is the data to be passed to the second screen */
            intent.setData(imageUri);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            intent.putExtra("aspect_x", 1);
            intent.putExtra("aspect_y", 1);
            intent.setClass(ImageMakerActivity.this, CropImageActivity.class);
            startActivityForResult(intent, Crop.REQUEST_CROP);

        } else if (requestCode == Crop.REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK) {
                // The crop screen returns its output location in the EXTRA_OUTPUT extra. That
                // stream is decoded into the new background, and try-with-resources closes it even
                // when decoding throws.
                Uri resultUri = data.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                try (InputStream in = this.getContentResolver().openInputStream(resultUri)) {
                    stickerView.setBackground(Drawable.createFromStream(in,
                            "name"));
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else if (resultCode == Crop.RESULT_ERROR) {
                // The error result from the crop screen carries the failure as a Serializable under
                // the "error" extra.
                Throwable error = (Throwable) data.getSerializableExtra("error");
                Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }


        }


        // This is a separate if, not part of the chain above, so it is checked for every result.
        // Request code 1 is also the permission request code, but that one arrives through
        // onRequestPermissionsResult.
        if (requestCode == 1 && data != null) {
            Uri contentURI = data.getData();
            if (contentURI != null) {
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // Queries the MediaStore DATA column for the picked row, and the cursor is closed
                // before the crop screen is launched.
                Cursor cursor = getContentResolver().query(contentURI, filePathColumn, null, null, null);
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
                    String path = cursor.getString(columnIndex);
                }
                cursor.close();

                Intent intent = new Intent();

                /* This is the data to be passed to the second screen */
                intent.setData(contentURI);
                // Unlike the REQUEST_PICK branch, the crop output target here is the picked URI
                // itself rather than a cache file.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, contentURI);
                intent.putExtra("aspect_x", 1);
                intent.putExtra("aspect_y", 1);
                intent.setClass(ImageMakerActivity.this, CropImageActivity.class);
                startActivityForResult(intent, Crop.REQUEST_CROP);
                // The uncropped image is set as the background right away, and the crop result
                // later replaces it through the REQUEST_CROP branch.
                try (InputStream in = this.getContentResolver().openInputStream(contentURI)) {
                    stickerView.setBackground(Drawable.createFromStream(in,
                            "name"));
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

        }
    }


    @Override
    public void onBackPressed() {
        // adState is a static counter on InterstitialAdManager, so presses add up across instances
        // of this activity. Trace: at 0, a press makes it 1 and just finishes; a later press makes
        // it 2 and shows an ad if one is loaded.
        InterstitialAdManager.adState++;
        if (InterstitialAdManager.adState >= 2) {
            if (InterstitialAdManager.getInstance(this).isAdLoaded()) {
                InterstitialAdManager.getInstance(this).showAd();
                // The activity finishes inside the dismissal or failure callback, which is why the
                // code below returns early. Dismissal also resets the counter and loads the next ad.
                InterstitialAdManager.getInstance(this).interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("TAG", "The ad was dismissed.");
                        // Make Ad.
                        InterstitialAdManager.getInstance(ImageMakerActivity.this).loadAd();
                        InterstitialAdManager.adState = 0;

                        ImageMakerActivity.this.finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d("TAG", "The ad failed to show.");
                        // Make Ad.
                        InterstitialAdManager.getInstance(ImageMakerActivity.this).loadAd();
                        ImageMakerActivity.this.finish();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d("TAG", "The ad was shown.");
                    }
                });
                return;
            } else {
                // Make Ad.
                InterstitialAdManager.getInstance(ImageMakerActivity.this).loadAd();
            }
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_maker);

        getSupportActionBar();
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
        FrameLayout adContainerView = findViewById(R.id.banner_ad_layout);
        adContainerView.addView(adView);
        // Deferred through post, so the banner is sized and requested after onCreate returns.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });

        fontColorView = findViewById(R.id.fontcolor);
        shareButton = findViewById(R.id.share);
        backgroundButton = findViewById(R.id.bkontuch);
        refreshButton = findViewById(R.id.refresh);
        frameLayout = findViewById(R.id.frame);
        backgroundsRecycler = findViewById(R.id.Backgrounds);
        gradientButton = findViewById(R.id.bkgradiant);
        textureButton = findViewById(R.id.bkTexture);
        saveButton = findViewById(R.id.savebutton);
        openImagesButton= findViewById(R.id.openImages);
        fontStyleButton = findViewById(R.id.fontstyle);
        textButton = findViewById(R.id.etText);
        stickerLayout = findViewById(R.id.llsticker);
        textColor = Color.WHITE;
        Intent intent = getIntent();
        // Both extras are needed: createFromAsset reads typefaceName as a path inside the app's
        // assets and throws when that font asset does not exist.
        typefaceName = intent.getStringExtra("Typeface");
        text = intent.getStringExtra("Text");
        typeface = Typeface.createFromAsset(getAssets(), typefaceName);
        // Each listener gets this activity, so it can reach the public fields such as textSticker
        // and bitmap and the static stickerView.
        textButton.setOnClickListener(new AddTextClickListener(this));
        fontColorView.setOnClickListener(new ColorPickClickListener(this));
        openImagesButton.setOnClickListener(new OpenViewerClickListener(this));
        refreshButton.setOnClickListener(new PickImageClickListener(this));
        saveButton.setOnClickListener(new SaveImageClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));
        backgroundButton.setOnClickListener(new BackgroundClickListener(this));
        gradientButton.setOnClickListener(new ImageMakerAdapterListener(this));
        textureButton.setOnClickListener(new ImageMakerGridListener(this));
        fontStyleButton.setOnClickListener(new FontListClickListener(this));
        backgroundsRecycler.setHasFixedSize(true);
        // setHasFixedSize lets the horizontal strip skip re-measuring itself when only its items
        // change.
        backgroundsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Assigned later than the listeners but still inside onCreate, so it is set before any of
        // their clicks can arrive.
        stickerView = findViewById(R.id.sticker);

        textSticker = new TextSticker(this);

        textSticker.setDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.sticker_transparent_background));


        textSticker.setText(text);
        textSticker.setTextColor(textColor);
        textSticker.resizeText();

        textSticker.setTypeface(typeface);
        // The starting background is texture t1 until a strip item or an image result replaces it.
        stickerView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.t1));

        // The second argument is the icon's corner on the sticker.
        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this,
                R.drawable.emoji_1f1ea_1f1fa), 3);
        zoomIcon.setIconEvent(new ZoomIconEvent());

        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.emoji_1f1ea_1f1f8),
                0);
        deleteIcon.setIconEvent(new DeleteIconEvent());
        BitmapStickerIcon flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.emoji_1f1ea_1f1f9),
                1);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());

        // Unlocked so the sticker responds to touches; the view's click listener below unlocks it
        // again on every tap.
        stickerView.setLocked(false);
        stickerView.setConstrained(true);


        // List order is delete, zoom, flip; each icon's corner comes from its constructor
        // argument, not from its place in this list.
        stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));
        stickerView.addSticker(textSticker);
        stickerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerView.setLocked(false);
            }
        });
        BackgroundAdapter textureAdapter =
                new BackgroundAdapter(textureDrawables, this, stickerView, textSticker, 2);
        backgroundsRecycler.setAdapter(textureAdapter);
        // Empty anonymous implementation: it overrides no callback, so every sticker operation
        // keeps the interface's default behaviour.
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {});

    }

    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad.
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Return the adaptive banner size.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * The view must already be laid out, since createBitmap throws for a zero width or height.
     * Cost example: a 1080x1080 view takes 1080*1080*4 = 4,665,600 bytes at ARGB_8888.
     */
    public static Bitmap captureView(View view) {
// Define a bitmap with the same size as the view
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
// Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
// Get the view's background
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            // has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas);
        } else {
            // does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE);
        }
// draw the view on the canvas
        view.draw(canvas);
//return the bitmap
        return returnedBitmap;
    }

    public final void saveImage() {

        // The name has one-second resolution (yyyyMMdd_HHmmss). Two saves in the same second
        // produce the same name, and the later FileOutputStream truncates and replaces the earlier
        // file.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(System.currentTimeMillis());

        // The target is a StylishFont folder in the app's private data directory, the parent of
        // the files directory.
        File storage = new File(getFilesDir().getParentFile() + "/StylishFont");

        // mkdir creates only this last folder and returns false without error when it already
        // exists; its result is not checked.
        storage.mkdir();

        String name_image = timeStamp + ".png";

        FileOutputStream outStream;
        try {

            File outFile = new File(storage, name_image);
            outStream = new FileOutputStream(outFile);
            // PNG is lossless, so Bitmap.compress ignores the quality value 100 for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            outStream.flush();
            outStream.close();
            Toast.makeText(this, name_image + "save to gellery", Toast.LENGTH_SHORT).show();


        } catch (FileNotFoundException e) {
            // An output file that cannot be opened is only logged as a stack trace, while other
            // I/O errors reach the user as a toast.
            e.printStackTrace();

        } catch (IOException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();

        }


    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // Clears the static reference only while it still points at this activity's view. A view
        // from a newer instance that has already replaced it stays in place.
        if (stickerView != null && stickerView.getContext() == this) {
            stickerView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The ad is paused before super.onPause and resumed after super.onResume, the same order
        // as in the other lifecycle overrides.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {

            // An empty grantResults array means the request was interrupted, and it is handled the
            // same as a denial.
            if (grantResults.length > 0 && grantResults[0]
                    == PackageManager.PERMISSION_GRANTED) {

                saveImage();
            } else {

                Toast.makeText(this, "Enabel permission to save", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
