/*
 * Keeps the given WeakRefHolder and starts an empty, untyped HashMap cache.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ComponentRegistry {
   public final WeakRefHolder settings;
   public final HashMap cache = new HashMap();

   public ComponentRegistry(Context context, WeakRefHolder settings) {
      this.settings = settings;
   }
}
