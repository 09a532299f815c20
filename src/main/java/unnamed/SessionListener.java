/*
 * Callback pair told when a ValueConsumer is attached and when it is detached.
 */
package unnamed;

public interface SessionListener {

    void onAttached(ValueConsumer consumer);

    void onDetached(ValueConsumer consumer);
}
