/* Stand-in for butterknife.Unbinder: the sources' _ViewBinding classes implement it without unbind(). */
package butterknife;

/**
 * A view binding made by ButterKnife.a.
 */
public interface Unbinder {
}
