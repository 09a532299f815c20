/*
 * Wraps a platform LocaleList and builds one from a comma-separated tag string, falling back to a
 * shared EMPTY instance created once at class load. equals compares the wrappers, while hashCode
 * and toString use the wrapped list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    public final LocaleListWrapper wrapper;
    public static final LocaleListCompat EMPTY;

    static {
        final LocaleList list = LocaleListHelper.create();
        EMPTY = new LocaleListCompat(new LocaleListWrapper(list));
    }

    public LocaleListCompat(final LocaleListWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public static LocaleListCompat forLanguageTags(final String str) {
        if ((str != null) && !str.isEmpty()) {
            // The -1 limit keeps trailing empty pieces, so "en,fr," yields three tags rather than
            // two.
            final String[] localeTags = str.split(",", -1);
            final Locale[] locales = new Locale[localeTags.length];
            for (int i = 0; i < locales.length; i++) {
                locales[i] = LocaleHelper.forLanguageTag(localeTags[i]);
            }
            final LocaleList list = LocaleListHelper.create(locales);
            return new LocaleListCompat(new LocaleListWrapper(list));
        } else {
            // Null and empty input both return the same shared EMPTY instance.
            return EMPTY;
        }
    }

    @Override
    public boolean equals(final Object other) {
        if (other instanceof LocaleListCompat) {
            final LocaleListCompat that = (LocaleListCompat) other;
            return this.wrapper.equals(that.wrapper);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.wrapper.list.hashCode();
    }

    @Override
    public String toString() {
        return this.wrapper.list.toString();
    }
}
