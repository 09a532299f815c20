/*
 * Callback interface that receives a single value and returns nothing.
 */
package unnamed;

public interface ValueConsumer { abstract void accept(Object value); }
