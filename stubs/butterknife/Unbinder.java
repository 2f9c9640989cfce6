/* Stand-in for butterknife.Unbinder. */
package butterknife;

/**
 * A view binding made by ButterKnife.a; unbind clears the fields it set.
 */
public interface Unbinder {
    void unbind();
}
