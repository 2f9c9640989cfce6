/* Stand-in for an Apache commons-io file comparator (obfuscated name h.a.a.a.a.b_2): l orders files by name. */
package h.a.a.a.a;

import java.io.File;
import java.util.Comparator;

/**
 * File comparators. Saved images are named by the time they were made, so l sorts them oldest first.
 */
public class b_2 {

    /** Compares files by name. */
    public static final Comparator<File> l = new Comparator<File>() {
        @Override
        public int compare(File first, File second) {
            return first.getName().compareTo(second.getName());
        }
    };
}
