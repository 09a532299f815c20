/*
 * Callback for network service discovery registration that reports its tag to ServiceLog when
 * registration fails, or when the service is registered under a name other than the expected one;
 * unregistration outcomes only get the null check.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

public final class ServiceRegistrationListener implements NsdManager.RegistrationListener {
   public final String expectedName;
   public final String tag;

   public ServiceRegistrationListener(String expectedName, String tag) {
      this.expectedName = expectedName;
      this.tag = tag;
   }

   @Override
   public final void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
      Intrinsics.checkNotNullParameter(serviceInfo, "serviceInfo");
      ServiceLog.report(this.tag);
   }

   @Override
   public final void onServiceRegistered(NsdServiceInfo NsdServiceInfo) {
      Intrinsics.checkNotNullParameter(NsdServiceInfo, "NsdServiceInfo");
      // NsdManager may rename a service to resolve a name conflict, so a differing name here means
      // the requested name was not kept.
      if (!Intrinsics.areEqual(this.expectedName, NsdServiceInfo.getServiceName())) {
         ServiceLog.report(this.tag);
      }
   }

   @Override
   public final void onServiceUnregistered(NsdServiceInfo serviceInfo) {
      Intrinsics.checkNotNullParameter(serviceInfo, "serviceInfo");
   }

   @Override
   public final void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
      Intrinsics.checkNotNullParameter(serviceInfo, "serviceInfo");
   }
}
