/*
 * Declares an empty public interface with no methods or constants to implement.
 */
package app.core.callbacks;

public interface Marker {
}
