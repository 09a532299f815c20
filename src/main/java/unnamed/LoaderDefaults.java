/*
 * Keyed component that hands its key to its parent and shares one static PrefsHolder.
 */
package unnamed;

public final class LoaderDefaults extends KeyedComponent {
    public static final PrefsHolder defaults = new PrefsHolder(13);

    public LoaderDefaults(Key key) {
        super(key);
    }
}
