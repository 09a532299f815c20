/*
 * Single-method listener receiving a ConfigHolder2 value through onValue.
 */
package unnamed;

public interface ValueListener2 {
    void onValue(final ConfigHolder2 configHolder);
}
