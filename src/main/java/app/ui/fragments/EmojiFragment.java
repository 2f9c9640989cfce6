/*
 * Shows a text field above a list that renders the typed text in each font named by the FontList
 * array, and builds a new list adapter on every edit. The text falls back to "Stylish Fonts" when
 * empty and can be prefilled from the activity intent's "message" extra. An emoji button opens a
 * bottom sheet of symbols kept on the host activity; the dialog is created and stored there the
 * first time. host must be a BaseActivity given through the one-argument constructor; the
 * no-argument one leaves it null.
 */
package app.ui.fragments;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelvotro.devlightstudio.R;
import com.pelvotro.devlightstudio.drarovan.activities.BaseActivity;
import com.pelvotro.devlightstudio.drarovan.fragments.SheetFragment;

import app.core.callbacks.Observer;
import app.core.model.WordEntry;
import app.drarovan.ui.FontStyleAdapter;

import java.util.ArrayList;
import java.util.List;

public class EmojiFragment extends Fragment {

    public Observer host;
    public RecyclerView listView;
    public EditText inputText;
    public ImageButton clearButton;
    /**
     * Holds only the last entry built in the loop; each entry pairs a font name with its index.
     */
    public WordEntry currentFont;
    public List<WordEntry> fonts = new ArrayList<>();
    public FontStyleAdapter adapter;
    public String quote;
    public String[] fontNames;
    /**
     * How many FontList entries are listed, counted from index 0.
     */
    public int fontCount;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        inputText = view.findViewById(R.id.tvEditText);
        listView = view.findViewById(R.id.rvTextList);

        listView.setHasFixedSize(true);
        listView.setItemViewCacheSize(20);
        listView.setDrawingCacheEnabled(true);
        listView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));

        fontNames = getResources().getStringArray(R.array.FontList);
        String[] fontFiles = new String[fontNames.length];
        // the last 14 fonts are left out before Android O
        this.fontCount = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? fontNames.length - 14 : fontNames.length;

        for (int index = 0; index < fontCount; ++index) {
            currentFont = new WordEntry(fontNames[index], index);
            fonts.add(currentFont);
        }

        // null on first creation; the watcher replaces it once text is edited.
        if (quote == null) {
            quote = "Stylish Fonts";
        }

        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Reads the field rather than the charSequence argument; an empty field shows the
                // default text instead of a blank list.
                quote = inputText.getText().toString();
                if (quote.isEmpty()) {
                    quote = "Stylish Fonts";
                }

                // Each keystroke gets a fresh adapter carrying the new quote, and setAdapter
                // rebinds every row.
                adapter = new FontStyleAdapter(EmojiFragment.this.getContext(), fonts, quote);
                adapter.notifyDataSetChanged();
                listView.setAdapter(adapter);
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });

        clearButton = view.findViewById(R.id.btn_delete);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the field fires the watcher above, which restores "Stylish Fonts".
                inputText.setText("");
            }
        });

        ImageButton emojiButton = view.findViewById(R.id.btn_emoji);
        emojiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Throws ClassCastException when host is not a BaseActivity, and a null host fails
                // on the field access below.
                BaseActivity activity = (BaseActivity) host;
                Dialog dialog = activity.sheetDialog;
                // The dialog is built once and stored on the activity, so later clicks show the
                // same sheet with its loaded content.
                if (dialog == null) {
                    BottomSheetBehavior behavior = activity.sheetBehavior;
                    // collapse (4) the sheet when it is expanded (3)
                    if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                    View sheetView = activity.getLayoutInflater().inflate(R.layout.sheet_list, null);
                    (activity.sheetDialog = new BottomSheetDialog(activity)).setContentView(sheetView);
                    activity.sheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    // The symbols arrive from the service and fill the sheet.
                    new SheetFragment(activity).load(sheetView);
                    dialog = activity.sheetDialog;
                }
                dialog.show();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                View currentFocus = activity.getCurrentFocus();
                // Hiding the keyboard needs a window token; a new View is used when nothing has
                // focus, so getWindowToken is never called on null.
                imm.hideSoftInputFromWindow((currentFocus == null ? new View(activity) : currentFocus)
                        .getWindowToken(), 0);
            }
        });

        // The first adapter uses the default or earlier quote, so the list shows before any
        // typing.
        adapter = new FontStyleAdapter(getContext(), fonts, quote);
        adapter.notifyDataSetChanged();
        listView.setAdapter(adapter);

        // The watcher is already attached, so this text passes through it and rebuilds the list
        // with the extra's text.
        if (getActivity().getIntent().getStringExtra("message") != null) {
            inputText.setText(getActivity().getIntent().getStringExtra("message"));
        }
    }

    /**
     * Needed for the emoji button. Android recreates fragments through the no-argument
     * constructor, which leaves host null.
     */
    public EmojiFragment(Observer host) {
        this.host = host;
    }

    public EmojiFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fonts, container, false);
    }
}
