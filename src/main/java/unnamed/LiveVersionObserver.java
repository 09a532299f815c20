/*
 * Wraps a ValueListener so it gets a value from the Dispatcher only when the source version
 * differs from the one seen at the last delivery; detach unregisters this wrapper.
 */
package unnamed;

public final class LiveVersionObserver implements Keyed {
    /**
     * Starting at -1 lets the first onChanged through unless the source version is also -1.
     */
    public int lastVersion = -1;
    public final Dispatcher source;
    public final ValueListener observer;



    public LiveVersionObserver(Dispatcher source, ValueListener observer) {
        this.source = source;
        this.observer = observer;
    }



    public final void detach() {
        source.removeObserver(this);
    }



    @Override
    public final void onChanged(Object t) {
        int seen = lastVersion;
        int current = source.version;
        // Forward only when the source version moved since the last delivery
        if (seen != current) {
            lastVersion = current;
            observer.onChanged(t);
        }
    }
}
