/*
 * A text-decorating screen. The user types into an input field, and a preview shows that text
 * converted by a font style and decorated with strings chosen from a grid. Four bottom tabs each
 * load a different string array into a new DecorTextAdapter, which receives the preview and input
 * views. The text watcher and the reset button read textStyle, symbolDecoration, rightDecoration
 * and leftDecoration from the adapter's static fields. Buttons copy, share, repeat or reset the
 * preview. An adaptive banner ad is built in onCreate and paused, resumed and destroyed with the
 * activity.
 */
package com.pelvotro.devlightstudio.drarovan.activities;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelvotro.devlightstudio.R;

import app.core.settings.FontStyledText;
import app.drarovan.ui.DecorTextAdapter;

import com.google.android.gms.ads.AdSize;

public class DecoreTextActivity extends AppCompatActivity {
    public RecyclerView recycler;
    public TextView previewText;
    public ImageButton copyButton;
    public ImageButton shareButton;
    /**
     * Filled by the fonts tab. The first array holds style names from a resource array; the second
     * holds each style's rendering of "ABC".
     */
    public static String[] fontStyleNames, fontPreviews;
    public int fontCount;
    /**
     * Read by the text watcher: "sym" adds the symbol decoration after each character, "style"
     * wraps the text, and any other value shows the raw input. Because the field is static, it
     * keeps the last value set, even in a new instance of this activity.
     */
    public static String mode = "sym";
    public static String[] styleLeft;
    public EditText inputText;
    public Button resetButton;
    public Button repeatButton;
    /**
     * Holds the preview text produced by the latest repeat press. Reset clears it.
     */
    public String accumulated = "";
    /**
     * Copy count for the next repeat press. It runs from 1 up to 6; once it reaches 6, further
     * presses are ignored until reset.
     */
    public int repeatCount = 1;
    public ImageButton whatsappButton;
    public AdView adView;

    /**
     * Each tab builds a fresh adapter over a resource array. Symbols, emoji and fonts use a
     * 7-column grid; the style tab uses 3 columns.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener tabListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.symboll:
                    mode = "sym";
                    recycler.setVisibility(View.VISIBLE);
                    hideKeyboard(DecoreTextActivity.this);
                    recycler = findViewById(R.id.recycler_decore);
                    recycler.setHasFixedSize(true);
                    recycler.setLayoutManager(new GridLayoutManager(DecoreTextActivity.this,7));
                    String[] decorations = getResources().getStringArray(R.array.Symboll);
                    recycler.setAdapter(new DecorTextAdapter(decorations,DecoreTextActivity.this,previewText,inputText,"sym"));
                    return true;

                case R.id.emoji:
                    mode = "sym";
                    recycler.setVisibility(View.VISIBLE);
                    hideKeyboard(DecoreTextActivity.this);
                    recycler.setLayoutManager(new GridLayoutManager(DecoreTextActivity.this,7));
                    decorations = getResources().getStringArray(R.array.emoji);
                    recycler.setAdapter(new DecorTextAdapter(decorations,DecoreTextActivity.this,previewText,inputText,"sym"));
                    return  true;

                case R.id.fonts:
                    recycler.setVisibility(View.VISIBLE);
                    hideKeyboard(DecoreTextActivity.this);
                    recycler.setLayoutManager(new GridLayoutManager(DecoreTextActivity.this,7));
                    fontStyleNames = getResources().getStringArray(R.array.fontstyle_decore);
                    fontPreviews = new String[fontStyleNames.length];
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        fontCount = fontStyleNames.length;
                    else fontCount = fontStyleNames.length;
                    // Each style name renders the sample "ABC", so the cells show previews rather
                    // than names. The adapter is given the kind "text" here.
                    for (int i = 0; i < fontCount; i++) {
                        FontStyledText fsStyle = new FontStyledText("ABC",fontStyleNames[i],DecoreTextActivity.this);
                        fontPreviews[i] = fsStyle.getStyledText();
                    }
                    recycler.setAdapter(new DecorTextAdapter(fontPreviews,DecoreTextActivity.this,previewText,inputText, "text"));
                    return  true;

                case R.id.style:
                    mode = "style";
                    recycler.setVisibility(View.VISIBLE);
                    hideKeyboard(DecoreTextActivity.this);
                    recycler.setLayoutManager(new GridLayoutManager(DecoreTextActivity.this,3));
                    // Only the right array goes to the adapter; the left array is kept in the
                    // static styleLeft.
                    String[] arrayRight = getResources().getStringArray(R.array.Style_decore_right);
                    styleLeft = getResources().getStringArray(R.array.Style_decore_left);
                    recycler.setAdapter(new DecorTextAdapter(arrayRight,DecoreTextActivity.this,previewText,inputText,"style"));
                    return  true;
            }
            return false;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decore_text);

        // Shows the up arrow. Its tap arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The same banner setup as the main screen: the view is added now and sized and loaded in
        // a runnable posted to run after layout.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
        FrameLayout adContainerView =  findViewById(R.id.banner_ad_layout);
        adContainerView.addView(adView);

        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        AdRequest adRequest = new AdRequest.Builder().build();

                        DisplayMetrics displayMetrics = app.util.SettingsBuilder.getDisplayMetrics(getWindowManager().getDefaultDisplay());
                        // For example, 720 px at density 2.0 gives a banner width of 360 dp.
                        int screenWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
                        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                                DecoreTextActivity.this,
                                screenWidth);

                        adView.setAdSize(adSize);
                        adView.loadAd(adRequest);
                    }
                });

        // Runs before any view has focus, so hideKeyboard takes its window token from a new View.
        hideKeyboard(this);
        inputText = findViewById(R.id.etPreview);
        previewText = findViewById(R.id.previewtext);
        // Lets a long preview scroll inside its TextView.
        previewText.setMovementMethod(new ScrollingMovementMethod());
        shareButton = findViewById(R.id.share);
        copyButton = findViewById(R.id.copy);
        whatsappButton = findViewById(R.id.whatsapp);
        repeatButton = findViewById(R.id.repeater);
        resetButton = findViewById(R.id.reset);
        recycler = findViewById(R.id.recycler_decore);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new GridLayoutManager(this,7));
        String[] decorations = getResources().getStringArray(R.array.Symboll);
        // The first grid shows the symbols array, just as the symbols tab does.
        recycler.setAdapter(new DecorTextAdapter(decorations,this ,previewText,inputText,"sym"));
        BottomNavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setOnNavigationItemSelectedListener(tabListener);
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit rebuilds the preview from the whole input, replacing any earlier
                // repeat output. The repeat counter is not reset here.
                FontStyledText fsStyle = new FontStyledText(inputText.getText().toString(),DecorTextAdapter.textStyle,DecoreTextActivity.this);
                if(mode == "sym") {
                    // For example, with symbolDecoration "*" and styled text "a b", decorate
                    // returns "a* b*".
                    previewText.setText(decorate(DecoreTextActivity.this,fsStyle.getStyledText(),DecorTextAdapter.symbolDecoration));
                } else if(mode == "style") {
                    // The right decoration goes before the styled text and the left decoration
                    // after it.
                    previewText.setText(DecorTextAdapter.rightDecoration + fsStyle.getStyledText() + DecorTextAdapter.leftDecoration);
                }
                else
                    previewText.setText(inputText.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the preview, not the input, as plain text through the system chooser.
                // FLAG_ACTIVITY_NEW_DOCUMENT opens the target as its own document task.
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Enjoy text");
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, previewText.getText().toString());
                startActivity(Intent.createChooser(shareIntent, "Share Via!"));
            }
        });

        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the preview, so decorations and repeats are included, and confirms with a
                // short toast.
                ClipData clip = android.content.ClipData.newPlainText("text", previewText.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(DecoreTextActivity.this, "Text Copied", Toast.LENGTH_SHORT).show();
            }
        });

        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                // Same intent as the share button, but setPackage limits it to the one app package
                // named here.
                shareIntent.setPackage("com.whatsapp");
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Enjoy text");
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, previewText.getText().toString());
                startActivity(Intent.createChooser(shareIntent, "Share Via!"));
            }
        });

        // Shows the preview repeatCount times, up to 5 presses.
        repeatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Press n shows n copies of the text shown before the first press; after press n-1
                // accumulated holds n-1 copies of it. For example, with preview "ab": press 1 gives
                // "ab", press 2 gives "abab", press 3 gives "ababab". After the fifth press nothing
                // changes until reset.
                if(repeatCount <= 5) {
                    String unit = repeatCount == 1 ? previewText.getText().toString()
                            : accumulated.substring(0, accumulated.length() / (repeatCount - 1));
                    accumulated = "";
                    for(int i=1;i<=repeatCount;i++)
                        accumulated += unit;

                    previewText.setText(accumulated);
                    // The label shows how many copies are now displayed; then the counter moves on
                    // to the next press.
                    repeatButton.setText(String.valueOf(repeatCount)+ "x");
                    repeatCount ++;
                }
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the counter and label to 1x. The preview is always rebuilt with decorate,
                // as in "sym" mode, whatever the current mode is.
                repeatButton.setText("1x");
                repeatCount = 1;
                accumulated = "";
                FontStyledText fsStyle = new FontStyledText(inputText.getText().toString(),DecorTextAdapter.textStyle,DecoreTextActivity.this);
                previewText.setText(decorate(DecoreTextActivity.this,fsStyle.getStyledText(),DecorTextAdapter.symbolDecoration));
            }
        });
    }

    // Appends the decoration after every character that is not a space.
    public static String decorate(DecoreTextActivity activity, String text, String decoration) {
        // Each character fills one array slot, so the output keeps the input order. Only the space
        // character is left undecorated; other whitespace gets the decoration. Empty text gives an
        // empty result.
        String[] convertedText = new String[text.length()];
        String result = "";

        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == ' ') {
                convertedText[i] = Character.toString(text.charAt(i));
            } else {
                convertedText[i] = Character.toString(text.charAt(i)) + decoration;
            }
        }

        for (int i = 0; i < text.length(); i++) result += convertedText[i];

        return result;
    }


    public static void hideKeyboard(Activity activity) {
        // Hides the soft keyboard using the window token of the focused view. When nothing has
        // focus, a new View is made so there is still a view to take a token from.
        InputMethodManager inputManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocusedView = activity.getCurrentFocus();
        if (currentFocusedView == null) {
            currentFocusedView = new View(activity);
        }
        inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(),
                0);
    }



    @Override
    public void onDestroy() {
        if (adView != null) {
            // The banner is destroyed here, before super.onDestroy.
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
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
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {
            // The up arrow behaves like back, returning to the previous screen. Other items go to
            // the superclass.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
