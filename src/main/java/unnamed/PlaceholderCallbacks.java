/*
 * Implements ClickCallbacks without adding or overriding any member.
 */
package unnamed;

public class PlaceholderCallbacks implements ClickCallbacks {}
