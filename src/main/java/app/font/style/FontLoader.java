/*
 * Resolves a view's typeface from its customfont attribute. It loads the font asset the first time
 * and reuses it from a process-wide cache after that.
 */
package app.font.style;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.pelvotro.devlightstudio.R;

import java.util.Hashtable;

public class FontLoader {

    /**
     * Keyed by asset file name, shared by every caller, and filled only when a load succeeds.
     */
    public static Hashtable<String, Typeface> typefaceCache = new Hashtable<>();

    // constants are looked up by name ("_" + attribute value)
    public enum FontStyle {
        _0("Medium.ttf"),
        _1("Regular.ttf");

        public final String fileName;
        FontStyle(String fileName) {
            new Hashtable<>();
            this.fileName = fileName;
        }
    }

    public static Typeface loadTypeface(Context ctx, AttributeSet attrs, int defaultFontId) {
        int id = defaultFontId;
        if (attrs != null) {
            TypedArray a = ctx.getTheme().obtainStyledAttributes(attrs, new int[] { R.attr.customfont }, 0, 0);
            id = a.getInt(0, defaultFontId);
            a.recycle();
        }
        // Only ids 0 and 1 have constants: id 1 gives "_1" and so Regular.ttf. Any other id makes
        // valueOf throw IllegalArgumentException, outside the try.
        String fontName = FontStyle.valueOf("_" + id).fileName;
        Typeface typeface = typefaceCache.get(fontName);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(ctx.getAssets(), fontName);
                typefaceCache.put(fontName, typeface);
            } catch (Exception e) {
                // A failed load returns null and is not cached, so the next call tries the asset
                // again.
                typeface = null;
            }
        }
        return typeface;
    }
}
