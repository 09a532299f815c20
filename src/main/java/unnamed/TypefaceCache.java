/*
 * Holds a context and a font name; the static typefaces map is shared by every instance.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class TypefaceCache {
    public static final HashMap typefaces = new HashMap();
    public final Context context;
    public final String fontName;

    public TypefaceCache(Context context, String typefaceName) {
        this.context = context;
        this.fontName = typefaceName;
    }
}
