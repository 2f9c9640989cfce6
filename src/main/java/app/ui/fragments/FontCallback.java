package app.ui.fragments;

import android.util.Log;
import android.view.View;

import com.pelvotro.devlightstudio.drarovan.fragments.SheetFragment;

import app.core.model.SymbolSet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the symbols returned from a network call on the sheet fragment.
 */
public class FontCallback implements Callback<SymbolSet> {

    public final SheetFragment fragment;
    public final View view;

    public FontCallback(SheetFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onResponse(Call<SymbolSet> call, Response<SymbolSet> response) {
        // Skips an empty body and a fragment for which isAdded() is false, so nothing is drawn after
        // it leaves.
        if (response.body() != null && fragment.isAdded()) {
            fragment.showSymbols(response.body(), view);
        }
    }

    @Override
    public void onFailure(Call<SymbolSet> call, Throwable t) {
        // Failures are only logged, and only when there is a message; the sheet stays unchanged.
        if (t.getMessage() != null) {
            Log.w("failure_bc", t.getMessage());
        }
    }
}
