/*
 * Retrofit interface whose one method issues a GET to the relative path symbols, typed as a
 * SymbolSet result.
 */
package app.core.network;

import app.core.model.SymbolSet;
import retrofit2.Call;
import retrofit2.http.GET;

public interface SymbolApi {
    @GET("symbols")
    Call<SymbolSet> getSymbolSet();
}
