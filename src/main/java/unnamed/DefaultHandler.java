/*
 * Implements ClickCallbacks without overriding anything, keeping only what the interface itself
 * supplies.
 */
package unnamed;

public final class DefaultHandler implements ClickCallbacks {
}
