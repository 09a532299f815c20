/*
 * Wraps an Android LocaleList and delegates equality, hash code and string form to it, so wrappers
 * of equal lists compare equal and hash alike.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleListWrapper {
    public final LocaleList list;

    public LocaleListWrapper(LocaleList localeList) {
        this.list = localeList;
    }

    @Override
    public final boolean equals(Object other) {
        LocaleList localeList = ((LocaleListWrapper) other).list;
        return this.list.equals(localeList);
    }

    @Override
    public final int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public final String toString() {
        return this.list.toString();
    }
}
