package unnamed;

import androidx.camera.lifecycle.ProcessCameraProvider;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.jvm.internal.Intrinsics;




import java.util.concurrent.ExecutionException;

import android.util.Log;

import plant.master.ui.activity.identify.IdentifyActivity;

/**
 * One Runnable type for many unrelated tasks; kind picks the branch and fixes how first and second
 * are cast. Only kind 3 is the app's; the others are in DispatchRunnable3LibraryCases and
 * DispatchRunnable3DuplicateCases, and here do nothing.
 */
public final class DispatchRunnable3 implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;

   public DispatchRunnable3(Object first, int kind, Object second) {
      super();
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      // Everything runs inside one try, so any throwable, checked ones included, leaves through
      // sneakyThrow unchanged.
      try {
         String hash = null;
         int index = 0;
         switch (this.kind) {
            case 3: {
               ListenableFuture providerFuture = (ListenableFuture)this.first;
               IdentifyActivity activity = (IdentifyActivity)this.second;
               String[] permissions = IdentifyActivity.PERMISSIONS;

               try {
                  // get() blocks until the provider future completes; a failed or interrupted wait
                  // leaves the camera unbound.
                  ProcessCameraProvider provider = (ProcessCameraProvider)providerFuture.get();
                  Intrinsics.checkNotNull(provider);
                  activity.bindCamera(provider);
               } catch (ExecutionException | InterruptedException e) {
                  // the camera simply stays unbound when the provider fails
                  if (e instanceof InterruptedException) {
                     Thread.currentThread().interrupt();
                  }
                  Log.e("DispatchRunnable3", "Camera provider unavailable", e);
               }
               return;
            }
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns; the throw here only satisfies the compiler.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions (e.g. from close()) unchanged
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is unchecked and erased, so the original throwable is thrown without wrapping.
      throw (T) thrown;
   }
}
