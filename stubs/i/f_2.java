/* Stand-in for retrofit2.Callback (obfuscated name i.f_2). */
package i;

/**
 * Receives the answer of a d_2: a(call, response) when the server answered, b(call, error) when
 * the request failed.
 */
public interface f_2<T> {

    void a(d_2<T> call, a0<T> response);

    void b(d_2<T> call, Throwable t);
}
