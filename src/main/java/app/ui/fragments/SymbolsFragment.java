package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.i.j.x;
import b.n.c.m;

import com.pelvotro.devlightstudio.R;

import app.core.callbacks.Observer;
import app.core.model.Batch;
import app.drarovan.ui.BottomSheetAdapter;

import java.util.List;

/**
 * Shows the symbols list in a grid of six columns.
 */
public class SymbolsFragment extends m implements BottomSheetAdapter.BottomSheetListener {

    public RecyclerView symbolList;
    public BottomSheetAdapter adapter;
    public Observer host;
    public List<Batch> symbols;

    @Override
    public void N(Bundle savedInstanceState) {
        super.N(savedInstanceState);
        if (this.q != null) {
            // Both values are read but never used.
            String param1 = this.q.getString("param1");
            String param2 = this.q.getString("param2");
        }
    }

    @Override
    public void e0(View view, Bundle savedInstanceState) {
        symbolList = view.findViewById(R.id.recyclerView);
        symbolList.setHasFixedSize(true);
        symbolList.setLayoutManager(new GridLayoutManager(j(), 6));
        x.i_2.t(symbolList, true);
        // symbols must be set before the view is created; the adapter gets whatever list is
        // present then.
        adapter = new BottomSheetAdapter(symbols, this);
        symbolList.setAdapter(adapter);
    }

    @Override
    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_symbols, container, false);
    }
}
