/*
 * Enumerates four HashMaps, building each one fresh per nextElement call. Kind 0 indexes the
 * FieldEntry items of ParserTables.tables at the current position by their key. Any other kind
 * yields empty maps. position counts the maps already returned, and hasMoreElements compares it
 * against the fixed count.
 */
package unnamed;

import java.util.Enumeration;
import java.util.HashMap;

public final class MapEnumeration implements Enumeration {
   public int position;
   public final int kind;

   public MapEnumeration(int kind) {
      this.kind = kind;
   }

   @Override // java.util.Enumeration
   public final boolean hasMoreElements() {
      boolean found = false;
      switch (this.kind) {
         case 0:
            {
               // Reading the table loads ParserTables
               FieldEntry[] fields = ParserTables.fields;
               // Both branches allow exactly four elements, positions 0 to 3, independent of how
               // many tables exist.
               if (this.position < 4) {
                  found = true;
               }
               break;
            }
         default:
            {
               FieldEntry[] fields = ParserTables.fields;
               if (this.position < 4) {
                  found = true;
               }
               break;
            }
      }
      return found;
   }

   @Override // java.util.Enumeration
   public final Object nextElement() {
      switch (this.kind) {
         case 0:
            HashMap map = new HashMap<>();
            // When two entries share a key, the later one replaces the earlier one in the map.
            for (FieldEntry field : ParserTables.tables[this.position]) {
               map.put(field.key, field);
            }
            this.position++;
            return map;
         default:
            this.position++;
            return new HashMap<>();
      }
   }
}
