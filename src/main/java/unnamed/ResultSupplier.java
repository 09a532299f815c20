/*
 * A Kotlin no-argument function whose invoke returns an untyped result.
 */
package unnamed;

public interface ResultSupplier extends kotlin.jvm.functions.Function0 {
   Object invoke();
}
