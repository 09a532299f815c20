/*
 * Rejects a null activity via Kotlin's parameter check, then passes each newly created activity to
 * Uh.Ԩ.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedCallback extends uc99 {
   @Override
   public void onActivityCreated(Activity activity, Bundle bundle) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Uh.Ԩ(activity);
   }
}
