/*
 * Shows a list of Batch items in a six-column grid through BottomSheetAdapter, with the fragment
 * itself as the adapter's listener. symbols must be assigned before the view is created, because
 * the adapter receives the list only once, in onViewCreated.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.pelvotro.devlightstudio.R;

import app.core.callbacks.Observer;
import app.core.model.Batch;
import app.drarovan.ui.BottomSheetAdapter;

import java.util.List;

public class SymbolsFragment extends Fragment implements BottomSheetAdapter.BottomSheetListener {

    public RecyclerView symbolList;
    public BottomSheetAdapter adapter;
    public Observer host;
    public List<Batch> symbols;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String param1 = getArguments().getString("param1");
            String param2 = getArguments().getString("param2");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        symbolList = view.findViewById(R.id.recyclerView);
        symbolList.setHasFixedSize(true);
        // Six cells per row; for example, 20 symbols fill three full rows and two cells of a
        // fourth.
        symbolList.setLayoutManager(new GridLayoutManager(getContext(), 6));
        // Lets the grid take part in a parent's nested scrolling.
        ViewCompat.setNestedScrollingEnabled(symbolList, true);
        adapter = new BottomSheetAdapter(symbols, this);
        symbolList.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_symbols, container, false);
    }
}
