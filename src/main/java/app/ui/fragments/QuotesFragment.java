/*
 * Builds two lists. A vertical one shows the current quote in each decoration style from the
 * Style_decore_right array. A horizontal strip shows the FontList names drawn with the sample
 * "ABC". The quote starts as the intent's "quotes1" extra, or "Stylish Fonts" without it, and
 * QuotesTextWatcher replaces the decoration adapter on each edit. The fragment passes itself to
 * FontAdapter as the Marker argument.
 */
package app.ui.fragments;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.pelvotro.devlightstudio.R;

import app.core.callbacks.Marker;
import app.core.model.WordEntry;
import app.drarovan.ui.DecorStyleAdapter;
import app.drarovan.ui.FontAdapter;

import java.util.ArrayList;
import java.util.List;

public class QuotesFragment extends Fragment implements Marker {

    public RecyclerView listView;
    public EditText inputText;
    public ImageButton clearButton;
    public WordEntry currentFont;
    /**
     * Kept across view recreations, since the fragment object outlives its view.
     */
    public List<WordEntry> fonts = new ArrayList<>();
    public DecorStyleAdapter adapter;
    public String quote;
    public String[] fontNames;
    public int fontCount;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        inputText = view.findViewById(R.id.tvEditText);
        listView = view.findViewById(R.id.rvTextList);

        listView.setHasFixedSize(true);
        listView.setItemViewCacheSize(20);
        listView.setDrawingCacheEnabled(true);
        listView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));

        fontNames = getResources().getStringArray(R.array.Style_decore_right);
        clearButton = view.findViewById(R.id.btn_delete);
        clearButton.setOnClickListener(new QuotesClearListener(this));
        Intent intent = getActivity().getIntent();

        this.fontCount = fontNames.length;
        // Cleared first so a recreated view does not list every decoration twice.
        fonts.clear();
        for (int index = 0; index < this.fontCount; ++index) {
            currentFont = new WordEntry(fontNames[index], index);
            this.fonts.add(currentFont);
        }

        // null when the extra is absent; the default is filled in just below.
        quote = intent.getStringExtra("quotes1");
        if (quote == null) {
            quote = "Stylish Fonts";
        }

        // Attached before setText, so the intent's text passes through the watcher, which sets
        // quote and its own adapter.
        inputText.addTextChangedListener(new QuotesTextWatcher(this));
        inputText.setText(intent.getStringExtra("quotes1"));
        // Built after setText, so this adapter, holding the extra's text or the default, is the
        // one left in place.
        adapter = new DecorStyleAdapter(getContext(), fonts, quote);
        adapter.notifyDataSetChanged();
        listView.setAdapter(adapter);

        List<WordEntry> list = new ArrayList<>();
        RecyclerView mRecyclerView = view.findViewById(R.id.rv_fonts);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemViewCacheSize(20);
        mRecyclerView.setDrawingCacheEnabled(true);
        mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Every FontList name is listed here, with none dropped by API level as the emoji screen
        // does.
        String[] fontLists = getResources().getStringArray(R.array.FontList);
        for (int entry = 0; entry < fontLists.length; ++entry) {
            list.add(new WordEntry(fontLists[entry], entry));
        }
        if (quote == null) {
            quote = "Stylish Fonts";
        }

        // Each font row renders the fixed sample "ABC", not the quote.
        FontAdapter fontAdapter = new FontAdapter(getContext(), list, "ABC", this);
        fontAdapter.notifyDataSetChanged();
        mRecyclerView.setAdapter(fontAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_arts, container, false);
    }
}
