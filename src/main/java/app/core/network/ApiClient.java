package app.core.network;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holder of the symbols-service client. The base URL is a setting: the system property
 * "symbols.base.url", by default http://localhost:8089/ (the stand-in server symbolserver.SymbolServer).
 * Answers are parsed with Gson and delivered on the main thread.
 */
public class ApiClient {
    public static final String BASE_URL_PROPERTY = "symbols.base.url";

    /** A Retrofit for the base URL currently set. */
    public static Retrofit getClient() {
        // Retrofit runs enqueue callbacks through this executor, so posting them to the main
        // looper lets them touch views directly.
        final Handler main = new Handler(Looper.getMainLooper());
        // A new client is built on every call, so a changed symbols.base.url applies from the next
        // call. Retrofit rejects a base URL whose path does not end in '/'.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, "http://localhost:8089/"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        main.post(command);
                    }
                })
                .build();
    }
}
