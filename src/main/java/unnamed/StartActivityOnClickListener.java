/*
 * Dialog button listener that launches a stored Intent for a result with request code 2. It
 * dismisses the dialog in every case, including when no activity can handle the intent.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import com.google.android.gms.common.api.GoogleApiActivity;

public final class StartActivityOnClickListener implements DialogInterface.OnClickListener {
  public final Object activity;
  public final Intent intent;
  public final int requestCode;

  public StartActivityOnClickListener(Intent intent, Object activity, int requestCode) {
    this.requestCode = requestCode;
    this.intent = intent;
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    try {
      launch();
    } catch (ActivityNotFoundException e) {
      Build.FINGERPRINT.contains("generic");
    } finally {
      dialog.dismiss();
    }
  }

  public final void launch() {
    // requestCode never reaches startActivityForResult; it only picks the cast. 0 treats activity
    // as a GoogleApiActivity and any other value treats it as an ActivityLauncher. A null intent
    // launches nothing but still lets the dialog close.
    switch (requestCode){

      case 0: {
        Intent oKIntent = intent;
        if (oKIntent != null) {
          ((GoogleApiActivity) activity).startActivityForResult(oKIntent, 2);
        }
        return;
      }

      default: {
        Intent oKIntent = intent;
        if (oKIntent != null) {
          ((ActivityLauncher) activity).startActivityForResult(oKIntent, 2);
        }
        return;
      }
    }
  }

}
