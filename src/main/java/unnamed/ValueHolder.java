/*
 * Turns picture-selection results into a list of item titles for the ListCallback held in value,
 * while a cancellation is posted to the main thread as a task.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ValueHolder implements OnResultCallbackListener {
   // Selects which of the wrapped roles this instance plays
   public int type;
   /**
    * Both listener methods cast this to ListCallback, so it must hold one before either is called.
    */
   public Object value;

   public ValueHolder(int type, boolean unused) {
      this.type = type;
   }

   public ValueHolder(Object value, int type) {
      this.type = type;
      this.value = value;
   }

   public ValueHolder(ResultFunction function) {
      this.type = 23;
      this.value = function;
   }

   @Override
   public void onCancel() {
      // Posting runs the callback task on the main thread rather than on the caller's thread.
      Handler handler = new Handler(Looper.getMainLooper());
      CallbackTask task = new CallbackTask((ListCallback)this.value, 3);
      handler.post(task);
   }

   @Override
   public void onResult(ArrayList result) {
      Intrinsics.checkNotNullParameter(result, "result");
      List items = CollectionsKt.toList(result);
      ArrayList titles = new ArrayList();
      int size = items.size();
      int index = 0;

      while(index < size) {
         Object item = items.get(index);
         ++index;
         String title = ((ScheduleItem)item).title;
         // Null titles are dropped, so three items with one null title yield two titles.
         if (title != null) {
            titles.add(title);
         }
      }

      ((ListCallback)this.value).invoke(titles);
   }

}
