/*
 * Holds two shared JsonFieldOptions constants, created once when the class loads.
 */
package unnamed;

public abstract class LookupKeys {

    public static final JsonFieldOptions primaryKey = JsonFieldOptions.of("ef");
    public static final JsonFieldOptions secondaryKey = JsonFieldOptions.of("ty", "v");

}
