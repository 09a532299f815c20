/*
 * Empty abstract base that implements Callback and adds no members.
 */
package unnamed;

public abstract class AbstractCallbackBase implements Callback {}
