/*
 * Retrofit callback that stores a fetched SymbolSet in the static BaseActivity.symbolSet when the
 * response has a body. The activity passed to the constructor is not kept, and a failure only
 * logs.
 */
package app.listeners;

import android.util.Log;

import app.core.model.SymbolSet;

import com.pelvotro.devlightstudio.drarovan.activities.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FontConfigCallback implements Callback<SymbolSet>{

    public FontConfigCallback(BaseActivity activity) {
    }

    @Override
    public void onResponse(Call<SymbolSet> call, Response<SymbolSet> response) {
        // A null body leaves the previous symbolSet in place.
        if (response.body() != null) {
            BaseActivity.symbolSet = response.body();
        }
    }

    @Override
    public void onFailure(Call<SymbolSet> call, Throwable t) {
        Log.w("failure_bc", "t.getMessage()");
    }
}
