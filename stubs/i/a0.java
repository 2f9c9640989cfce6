/* Stand-in for retrofit2.Response (obfuscated name i.a0). */
package i;

/**
 * A server answer: a is the HTTP status code, b the parsed body (null unless the status is 2xx).
 */
public final class a0<T> {
    public final int a;
    public final T b;

    public a0(int code, T body) {
        this.a = code;
        this.b = body;
    }
}
