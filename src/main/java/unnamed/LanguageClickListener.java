/*
 * Handles clicks on the language settings screen, with the index choosing the action: 0 closes the
 * screen, and any other index applies the adapter's selected language. Applying a choice first
 * compares it with LocaleUtils.getSavedLanguage and just closes if nothing changed. Otherwise it
 * stores the position in the "user_data" preferences, switches the locale through LocaleUtils and
 * relaunches MainActivity. Position 0 takes its locale from the PlantApp instance rather than from
 * the locales table.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import java.util.Locale;

import plant.master.PlantApp;
import plant.master.ui.activity.language.LanguageSettingActivity;
import plant.master.ui.activity.main.MainActivity;

public final class LanguageClickListener implements View.OnClickListener {
    public final int index;
    public final LanguageSettingActivity activity;

    public LanguageClickListener(LanguageSettingActivity languageSettingActivity, int d) {
        this.index = d;
        this.activity = languageSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        int d = this.index;
        LanguageSettingActivity activity = this.activity;
        switch (d) {
            case 0:
                int defaultFlag = LanguageSettingActivity.DEFAULT_FLAG;

                activity.finish();
                return;

            case 1:
            default:
                LanguageAdapter myAdapter = activity.myAdapter;

                // myAdapter is a late-initialized property, so a click that comes before it is set
                // throws here instead of reading a null adapter.
                if (myAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myAdapter");
                    throw null;
                }

                int selectedItemPosition = myAdapter.selected;
                // Re-selecting the language that is already saved skips the preference write and
                // the restart.
                if (selectedItemPosition == LocaleUtils.getSavedLanguage(activity)) {
                    activity.finish();
                    return;
                }

                SharedPreferences.Editor edit = activity.getSharedPreferences(
                        "user_data", 0).edit();
                boolean inRange;

                // For example, with 5 locales the positions 0 to 4 count as in range.
                if (selectedItemPosition >= 0 && selectedItemPosition < LocaleUtils.locales.length) {
                    inRange = true;
                } else {
                    inRange = false;
                }

                // an out-of-range position is stored as the default language
                edit.putInt("language_selected", inRange ? selectedItemPosition : 0);
                edit.putInt("language_selected_version", 2);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the new value is visible before the restart below.
                edit.apply();

                // Position 0 reads its locale from PlantApp.instance; if that instance is null,
                // null is passed on as the locale.
                if (selectedItemPosition == 0) {
                    PlantApp plantApp = PlantApp.instance;
                    Locale locale;
                    if (plantApp != null) {
                        locale = plantApp.locale;
                    } else {
                        locale = null;
                    }

                    LocaleUtils.wrapContext(activity, locale);

                    PlantApp plantApp2 = PlantApp.instance;
                    LocaleUtils.setAppLocale(activity, plantApp2 != null ? plantApp2.locale : null);
                } else {
                    Locale[] locales = LocaleUtils.locales;

                    Locale selectedLocale = locales[selectedItemPosition];
                    LocaleUtils.wrapContext(activity, selectedLocale);

                    LocaleUtils.setAppLocale(activity, selectedLocale);
                }

                Intent intent = new Intent(activity, MainActivity.class);
                // The value is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, so the existing
                // task is cleared and MainActivity starts as its new root.
                intent.setFlags(268468224);
                activity.startActivity(intent);
                return;
        }
    }
}
