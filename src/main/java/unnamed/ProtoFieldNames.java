/*
 * Holds one JsonFieldOptions built once at class load from five short field name strings.
 */
package unnamed;

public abstract class ProtoFieldNames {

    public static final JsonFieldOptions FIELD_NAMES;

    static {
        FIELD_NAMES = JsonFieldOptions.of(new String[]{
                "nm",
                "p",
                "s",
                "hd",
                "d",
        });
    }

}
