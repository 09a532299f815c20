/*
 * Registers a fragment's activity-result callback when attach begins and publishes the resulting
 * launcher through a shared reference.
 */
package unnamed;

import androidx.fragment.app.u58f;

import java.util.concurrent.atomic.AtomicReference;

public final class ActivityResultRegistration extends AttachListener {
  public final u58f fragment;

  public final ValueMapper factory;

  public final AtomicReference launcherRef;

  public final ResultContract contract;

  public final StateListener callback;

  public ActivityResultRegistration(
      u58f fragment,
      ValueMapper factory,
      AtomicReference launcherRef,
      ResultContract contract,
      StateListener callback) {
    this.fragment = fragment;
    this.factory = factory;
    this.launcherRef = launcherRef;
    this.contract = contract;
    this.callback = callback;
  }

  /**
   * The key comes from the fragment and the registry from the factory mapped with null.
   * launcherRef is only set here, so any code that reads it to launch must run after this.
   */
  @Override
  public final void onPreAttached() {
    u58f fragment = this.fragment;
    String key = fragment.generateActivityResultKey();
    ResultLauncher launcher =
        ((ResultRegistry) this.factory.map(null)).register(key, fragment, this.contract, this.callback);
    this.launcherRef.set(launcher);
  }
}
