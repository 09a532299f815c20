/*
 * Runs one of two jobs on an Installer, chosen by the case id. Ids 0 and 1 just call refresh. Any
 * other id reads the stored installation while holding both the static LOCK and a LockHandle taken
 * from the app context. It then registers the installation or renews its token without holding the
 * lock. The result is saved under the same two locks, and success or failure is reported back to
 * the installer.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Iterator;

public final class InstallationTask
        implements Runnable {

  public final int caseId;

  public final Installer installer;

  public InstallationTask(Installer installer2, int n) {
    this.caseId = n;
    this.installer = installer2;
  }

  @Override
  public final void run() {
    int n = this.caseId;
    switch (n) {
      case 0: {
        this.installer.refresh();
        return;
      }
      case 1: {
        this.installer.refresh();
        return;
      }
    }
    Installer installer2 = this.installer;
    Object lock = Installer.LOCK;
    InstallationResponse installationResponse;
    synchronized (lock) {
      AppHandle app = installer2.app;
      // ensureActive runs before storage is touched, and the null check on release covers the case
      // where acquire returns no handle.
      app.ensureActive();
      LockHandle lockHandle = LockHandle.acquire(app.context);
      try {
        installationResponse = installer2.installationService.fetchInstallation();
      } finally {
        if (lockHandle != null) {
          lockHandle.release();
        }
      }
    }
    InstallationResponse installationResponse2;
    try {
      if (false) {
        throw (InstallationException) null;
      }
      int status = installationResponse.status;
      // Statuses 5 and 3 go through registration. Any other status gets a new token only if the
      // validator asks for a refresh; otherwise the task ends here without saving anything or
      // reporting a result.
      if (status == 5 || status == 3) {
        installationResponse2 = installer2.registerInstallation(installationResponse);
      } else {
        if (!installer2.validator.shouldRefresh(installationResponse)) {
          return;
        }
        installationResponse2 = installer2.generateAuthToken(installationResponse);
      }
    } catch (InstallationException installationException) {
      // A failure from either network step is reported, and the stored state is left as it was.
      installer2.onFailure(installationException);
      return;
    }
    synchronized (lock) {
      AppHandle app = installer2.app;
      app.ensureActive();
      LockHandle lockHandle = LockHandle.acquire(app.context);
      try {
        installer2.installationService.saveInstallation(installationResponse2);
      } finally {
        if (lockHandle != null) {
          lockHandle.release();
        }
      }
    }
    synchronized (installer2) {
      if (installer2.listeners.size() != 0 && !TextUtils.equals(installationResponse.id, installationResponse2.id)) {
        // Registered listeners cannot be notified with this response type
        Iterator iterator = installer2.listeners.iterator();
        if (iterator.hasNext()) {
          if (iterator.next() == null) {
            throw null;
          }
          throw new ClassCastException();
        }
      }
    }
    // For status 4, the response id is stored as the installer's authToken, under the installer's
    // monitor.
    if (installationResponse2.status == 4) {
      String id = installationResponse2.id;
      synchronized (installer2) {
        installer2.authToken = id;
      }
    }
    // Status 5 is reported as an InstallationException, and statuses 1 and 2 as an IOException
    // asking the caller to retry. Every other status is delivered as a result.
    int status = installationResponse2.status;
    if (status == 5) {
      installer2.onFailure(new InstallationException());
    } else if (status != 2 && status != 1) {
      installer2.onResult(installationResponse2);
    } else {
      installer2.onFailure(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
    }
  }
}
