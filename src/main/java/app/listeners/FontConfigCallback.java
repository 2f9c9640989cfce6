package app.listeners;

import android.util.Log;

import app.core.model.SymbolSet;

import com.pelvotro.devlightstudio.drarovan.activities.BaseActivity;

import i.a0;
import i.d_2;
import i.f_2;

public class FontConfigCallback implements f_2<SymbolSet>{

    public FontConfigCallback(BaseActivity activity) {
    }

    @Override
    public void a(d_2<SymbolSet> call, a0<SymbolSet> response) {
        // A null body leaves the previous fontStore in place.
        if (response.b != null) {
            BaseActivity.fontStore = response.b;
        }
    }

    @Override
    public void b(d_2<SymbolSet> call, Throwable t) {
        // Logs the literal text shown, not the throwable's message.
        Log.w("failure_bc", "t.getMessage()");
    }
}
