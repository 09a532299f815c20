/*
 * Two-argument function interface based on Kotlin's FunctionBase that returns an Object.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface SuspendFunction2 extends FunctionBase {
    Object invoke(Object obj, Object obj2);
}
