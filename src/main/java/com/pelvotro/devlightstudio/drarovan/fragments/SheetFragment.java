package com.pelvotro.devlightstudio.drarovan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.pelvotro.devlightstudio.drarovan.activities.BaseActivity;

import app.core.model.SymbolSet;
import app.core.network.ApiClient;
import app.core.network.SymbolApi;
import app.ui.fragments.FontCallback;
import app.ui.fragments.SymbolsFragment;

/**
 * Fills the home tab's symbol sheet: joins the activity as a fragment without a view of its own,
 * asks the symbols service for the set, and FontCallback hands the answer to showSymbols, which
 * puts SymbolsFragment's 6-column grid into the sheet. A tapped symbol goes to the home tab's
 * field (BottomSheetAdapter through host).
 */
public class SheetFragment extends SymbolsFragment {

    public SheetFragment(BaseActivity activity) {
        this.host = activity;
    }

    /** Adds this fragment (container 0: no view) and requests the symbols for the sheet view. */
    public void load(View sheet) {
        FragmentTransaction transaction = ((BaseActivity) host).getSupportFragmentManager().beginTransaction();
        // Container 0 adds the fragment without placing any view. The commit runs later, not at
        // once.
        transaction.add(0, this, null);
        transaction.commit();
        // The request is asynchronous, so the set arrives after load has returned.
        ApiClient.getClient().create(SymbolApi.class).getSymbolSet().enqueue(new FontCallback(this, sheet));
    }

    public void showSymbols(SymbolSet set, View view) {
        symbols = set.symbols;
        // The superclass's grid is built straight into the sheet, because this class's own
        // onCreateView returns no view.
        View grid = super.onCreateView(LayoutInflater.from(view.getContext()), (ViewGroup) view, null);
        ((ViewGroup) view).addView(grid);
        // This is called here because the fragment manager does not call it for a fragment without
        // a view.
        onViewCreated(grid, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }
}
