/*
 * Immutable name/value pair; a null name is rejected at construction, while value may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NameValuePair {
    public final String name;
    public final String value;

    public NameValuePair(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = value;
    }

}
