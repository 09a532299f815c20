/*
 * Groups a color state list with the configuration and the theme used to resolve it, keeping the
 * theme only as its hash code.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ResourceCacheKey {
    public final ColorStateList colorStateList;
    public final Configuration configuration;
    public final int themeHash;

    public ResourceCacheKey(ColorStateList csl, Configuration configuration, Resources.Theme theme) {
        this.colorStateList = csl;
        this.configuration = configuration;
        // A null theme is stored as 0.
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
