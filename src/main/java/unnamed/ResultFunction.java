/*
 * A Kotlin Function1 from P to R that redeclares invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ResultFunction<P, R> extends Function1<P, R> {
    R invoke(P input);
}
