/*
 * Reacts to lifecycle events for one HostActivity, with kind picking one of four behaviours. Kind
 * 0 cancels pending input on stop. Kind 1 releases retained state and the decor-view draw hooks on
 * destroy. Kind 2 restores or creates the view-model holder once. Any other kind registers the
 * back callback with the platform dispatcher on create.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

public final class ActivityLifecycleObserver2 implements ActionHandler {
   /**
    * Selects the branch in handleAction: 0, 1 or 2, with any other value taking the back-callback
    * branch.
    */
   public final int kind;
   public final HostActivity activity;

   public ActivityLifecycleObserver2(HostActivity owner, int kind) {
      this.kind = kind;
      this.activity = owner;
   }

   @Override // unnamed.ActionHandler
   public final void handleAction(ViewLifecycleOwner lifecycleOwner, LifecycleEvent event) {
      HostActivity hostActivity = this.activity;
      switch (this.kind) {
         case 0:
            if (LifecycleEvent.ON_STOP == event) {
               Window window = hostActivity.getWindow();
               // peekDecorView returns null when no decor view has been created yet, so input
               // cancellation is skipped in that case.
               View decorView = window != null ? window.peekDecorView() : null;
               if (decorView != null) {
                  decorView.cancelPendingInputEvents();
               }
            }
            break;
         case 1:
            if (LifecycleEvent.ON_DESTROY == event) {
               hostActivity.retainedRef.value = null;
               // The view-model store survives configuration changes such as rotation and is
               // cleared only when the destroy is not part of one.
               if (!hostActivity.isChangingConfigurations()) {
                  hostActivity.getViewModelStore().clear();
               }
               DecorDrawListener listener = hostActivity.decorDrawListener;
               Activity act = listener.activity;
               // Both the posted callback and the draw listener are taken off the decor view, so
               // neither runs again after destroy.
               act.getWindow().getDecorView().removeCallbacks(listener);
               act.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(listener);
            }
            break;
         case 2:
            if (hostActivity.viewModelHolder == null) {
               // Prefers the holder carried over as the last non-configuration instance and falls
               // back to a new ViewModelHolder when none was retained or it held null.
               ValueHolder6 holder = (ValueHolder6) hostActivity.getLastNonConfigurationInstance();
               if (holder != null) {
                  hostActivity.viewModelHolder = holder.value;
               }
               if (hostActivity.viewModelHolder == null) {
                  hostActivity.viewModelHolder = new ViewModelHolder();
               }
            }
            // Runs on whatever event arrives first and then unregisters itself, so the holder is
            // set up at most once per observer.
            hostActivity.lifecycleRegistry.removeObserver(this);
            break;
         default:
            // OnBackInvokedDispatcher exists only from API 33, so older devices skip registration.
            if (LifecycleEvent.ON_CREATE == event && Build.VERSION.SDK_INT >= 33) {
               OnBackCallback backCallback = hostActivity.backCallback;
               OnBackInvokedDispatcher dispatcher = BackDispatcherCompat.getDispatcher((HostActivity) lifecycleOwner);
               // getClass() acts as a null check, throwing NullPointerException if backCallback is
               // null before its fields are written.
               backCallback.getClass();
               Intrinsics.checkNotNullParameter(dispatcher, "invoker");
               backCallback.dispatcher = dispatcher;
               backCallback.register(backCallback.callback);
            }
            break;
      }
   }
}
