/*
 * Marker interface that ties a type to Kotlin's FunctionBase without adding members.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface FunctionMarker extends FunctionBase {
}
