/* Stand-in for retrofit2.Call (obfuscated name i.d_2): one HTTP request of the small client in i.b0. */
package i;

/**
 * A request whose answer, of type T, goes to a callback.
 */
public interface d_2<T> {

    /** enqueue(callback): runs the request off the main thread and answers on it. */
    void D(f_2<T> callback);
}
