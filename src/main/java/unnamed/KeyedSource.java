/*
 * Declares an AppScope that also exposes a Key through getKey.
 */
package unnamed;

public interface KeyedSource extends AppScope {
   Key getKey();
}
