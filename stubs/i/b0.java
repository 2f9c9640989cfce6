/* Stand-in for retrofit2.Retrofit (obfuscated name i.b0): a small real HTTP client, GET only, JSON through Gson. */
package i;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Makes services from interfaces whose methods carry the GET annotation i.h0.f_2 and return d_2<T>.
 */
public class b0 {
    public final String baseUrl;
    private final Gson gson = new Gson();

    public b0(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** create(service): each method call returns a d_2 that GETs base URL + the method's path. */
    @SuppressWarnings("unchecked")
    public <T> T b(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (method.getDeclaringClass() == Object.class) {
                            return method.invoke(this, args);
                        }
                        Type body = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
                        return new GetCall<Object>(method.getAnnotation(i.h0.f_2.class).value(), body);
                    }
                });
    }

    /**
     * One GET request; its body is parsed into the type body.
     */
    private class GetCall<T> implements d_2<T> {
        private final String path;
        private final Type body;

        GetCall(String path, Type body) {
            this.path = path;
            this.body = body;
        }

        @Override
        public void D(final f_2<T> callback) {
            final Handler main = new Handler(Looper.getMainLooper());
            final d_2<T> call = this;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final a0<T> response = fetch();
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.a(call, response);
                            }
                        });
                    } catch (final Exception e) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.b(call, e);
                            }
                        });
                    }
                }
            }).start();
        }

        private a0<T> fetch() throws Exception {
            HttpURLConnection connection = (HttpURLConnection) new URL(new URL(baseUrl), path).openConnection();
            try {
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    return new a0<T>(code, null);
                }
                try (InputStream in = connection.getInputStream();
                     Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    T parsed = gson.fromJson(reader, body);
                    return new a0<T>(code, parsed);
                }
            } finally {
                connection.disconnect();
            }
        }
    }
}
