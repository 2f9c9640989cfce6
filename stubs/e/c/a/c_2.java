/* Stand-in for an unidentified library class e.c.a.c_2 (probably a rating dialog): only its two nested listener interfaces are used. */
package e.c.a;

/**
 * Holder of the nested builder a_2.
 */
public class c_2 {

    /**
     * Holder of the listener interfaces a_3 and b_2.
     */
    public static class a_2 {

        /** Listener with no methods (BaseActivityCallback implements it; nothing creates one). */
        public interface a_3 {
        }

        /** Listener with no methods (ActivityHolderCallback implements it; nothing creates one). */
        public interface b_2 {
        }
    }
}
