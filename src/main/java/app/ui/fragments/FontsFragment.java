/*
 * Lists the fonts in fontFiles as rows that draw a sample text through ImageFontAdapter, under an
 * input field whose edits replace that sample. The first sample is the intent's "quotes2" extra,
 * or "Stylish Fonts" when it is absent. After that, FontsTextWatcher swaps in a new adapter on
 * each change and FontsClearListener empties the field. Both helpers use the public inputText and
 * fontList fields, so those are set here before the listener and watcher are attached.
 */
package app.ui.fragments;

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

import app.drarovan.ui.ImageFontAdapter;

public class FontsFragment extends Fragment {

    /**
     * Shared with FontsTextWatcher so every adapter gets the same list, one row per file name,
     * passed exactly as written.
     */
    public static final String[] fontFiles = {
        "aerolite_bold.otf", "albas.TTF", "castro.ttf", "metro.otf", "amitaregular.ttf",
        "antipastoprbold.ttf", "avenuex_regular.otf", "baveuse.ttf", "bodygrost.ttf",
        "bombardment.ttf", "swis.otf", "brockscript.ttf", "burnstowndam.ttf",
        "calligraphy.ttf", "cartamalingaline.ttf", "cocogoosenarrow.ttf", "codeccold_bold.ttf",
        "coloryourworld.ttf", "coventygarden.ttf", "dlet.ttf", "actionj.ttf", "adlery_blockletter.ttf",
        "drsomantiques.ttf", "fancypants.ttf", "floral.ttf", "font.TTF", "freeakshow.ttf", "gunplay.ttf",
        "headlinefont.ttf", "headlinrwideblack.ttf", "letseat.ttf", "mexalet.ttf", "mistv.TTF",
        "negativespace.ttf", "neurochrome.ttf", "paisleycaps.ttf", "parklane.ttf", "perfograma.otf",
        "pgproofbold.ttf", "precious.ttf", "rhumbascript.ttf", "romanlandbold.ttf", "screamreal.ttf",
        "shocard.ttf", "sketchgothik.ttf", "skt.ttf", "trisian.ttf", "xtrusion.ttf"
    };
    public RecyclerView fontList;
    public EditText inputText;
    public ImageButton clearButton;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        fontList = view.findViewById(R.id.fontstyleList);
        fontList.setLayoutManager(new LinearLayoutManager(getContext()));
        fontList.setHasFixedSize(true);
        inputText = view.findViewById(R.id.etsticker);
        clearButton = view.findViewById(R.id.btn_delete);
        clearButton.setOnClickListener(new FontsClearListener(this));
        Intent intent = getActivity().getIntent();
        // The extra is read again below; a null result picks the default sample.
        if (intent.getStringExtra("quotes2") == null) {
            fontList.setAdapter(new ImageFontAdapter(
                "Stylish Fonts",
                fontFiles,
                getResources(),
                    getContext())
            );
        } else {
            fontList.setAdapter(new ImageFontAdapter(
                intent.getStringExtra("quotes2"),
                fontFiles,
                getResources(),
                    getContext())
            );
        }
        // Attached after the first adapter is set, so that adapter stays until the text changes.
        inputText.addTextChangedListener(new FontsTextWatcher(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fonts_for_image, container, false);
    }
}
