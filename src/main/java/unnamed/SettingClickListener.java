/*
 * Handles clicks on the settings screen, with the action fixed at construction. 0 closes the
 * activity, 1 opens language settings and 2 the privacy page. 3 opens subscription management for
 * subscribers and shows a toast to others, and 4 shows a rating dialog. Any other value logs a
 * Feedback event and opens an email chooser.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.ui.activity.language.LanguageSettingActivity;
import plant.master.ui.activity.setting.PrivacyViewActivity;
import plant.master.ui.activity.setting.SettingActivity;
import plant.master.ui.activity.setting.subscription.SubscriptionManagementActivity;

public final class SettingClickListener implements View.OnClickListener {
    public final int action;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        SettingActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = SettingActivity.DEFAULT_MODE;
                activity.finish();
                return;
            case 1:
                int i3 = SettingActivity.DEFAULT_MODE;
                // The activity doubles as the Context for the Intent, so a null activity fails
                // here first.
                Intrinsics.checkNotNullParameter(activity, "context");
                activity.startActivity(new Intent(activity, LanguageSettingActivity.class));
                return;
            case 2:
                int i4 = SettingActivity.DEFAULT_MODE;
                activity.startActivity(new Intent(activity, PrivacyViewActivity.class));
                return;
            case 3:
                int i5 = SettingActivity.DEFAULT_MODE;
                // Subscription state is checked at click time, so a purchase made after the
                // listener was built is seen.
                if (ActivityUtils.isSubscribed(activity)) {
                    activity.startActivity(new Intent(activity, SubscriptionManagementActivity.class));
                    return;
                } else {
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, "You have not subscribed yet", 0).show();
                    return;
                }
            case 4:
                int i6 = SettingActivity.DEFAULT_MODE;
                new RateDialog(activity).show();
                return;
            default:
                int i7 = SettingActivity.DEFAULT_MODE;
                Analytics2.logEvent("Feedback");
                // ACTION_SENDTO with a bare mailto: URI limits the candidates to apps that handle
                // email.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
                intent.putExtra(Intent.EXTRA_SUBJECT, "PlantMaster Feedback");
                // If no activity can take the chooser, ActivityNotFoundException is caught and a
                // no_email_app toast is shown instead of the click crashing.
                try {
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.feedback)));
                    return;
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(activity, R.string.no_email_app, 0).show();
                    return;
                }
        }
    }
}
