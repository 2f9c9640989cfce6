package app.core.network;

import app.core.model.SymbolSet;
import i.d_2;
import i.h0.f_2;

/**
 * Retrofit-style service where the annotation value "symbols" gives the relative request path.
 */
public interface SymbolApi {
    @f_2("symbols")
    d_2<SymbolSet> getSymbolSet();
}
