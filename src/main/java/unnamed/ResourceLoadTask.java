/*
 * Background loader whose kind selects the work. Kind 0 loads the named resource directly and
 * passes the result to a TaggedHolder; any other kind uses the cached loader and passes the result
 * to a JsonFieldOptions callback. Either way the task unregisters itself from LoaderRegistry
 * before delivering.
 */
package unnamed;

import android.content.Context;

public final class ResourceLoadTask extends AsyncTaskBase {
   public final int kind;
   public final Context context;
   public final String name;
   public final ResultCallback callbacks;

   public ResourceLoadTask(Context context, String name, ResultCallback callbacks, int kind) {
      super();
      this.kind = kind;
      this.context = context;
      this.name = name;
      this.callbacks = callbacks;
   }

   @Override
   public final Object loadInBackground() {
      switch (this.kind) {
         case 0:
            return ResourceLoader2.load(this.context, this.name);
         default:
            return ResourceLoader2.loadCached(this.context, this.name);
      }
   }

   @Override
   public final void deliverResult(Object data) {
      switch (this.kind) {
         // callbacks must be of the type matching the kind, or the cast throws ClassCastException.
         case 0: {
            LoadResult2 result = (LoadResult2) data;
            LoaderRegistry.unregister(this);
            ((TaggedHolder) this.callbacks).applySize(result);
            break;
         }
         default: {
            LoadResult2 result = (LoadResult2) data;
            LoaderRegistry.unregister(this);
            ((JsonFieldOptions) this.callbacks).onResult(result);
         }
      }
   }
}
