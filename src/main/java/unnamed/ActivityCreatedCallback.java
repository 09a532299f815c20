package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedCallback extends uc99 {
   @Override
   public void onActivityCreated(Activity activity, Bundle bundle) {
      Intrinsics.ԯ(activity, "activity");
      Uh.Ԩ(activity);
   }
}
