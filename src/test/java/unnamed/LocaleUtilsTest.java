/*
 * Writes the stored index straight into the user_data preferences and checks what
 * LocaleUtils.getSavedLanguage returns. It also checks whether the migration version is recorded
 * and what wrapContext puts into a context's configuration.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import plant.identifier.identify.flower.diagnosis.R;

/** The saved language: migrated once from the old list, bounded, and applied to a context's resources. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocaleUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);

    @Test
    public void anOldIndexIsMigratedOnceAndItsLocaleReachesTheResources() {
        prefs.edit().putInt("language_selected", 12).commit(); // old list, no version: Turkish

        // Index 12 of the old list becomes 32 in the current one.
        assertEquals(32, LocaleUtils.getSavedLanguage(context));
        // The version key is written as 2, so the value is read as a current index from then on.
        assertEquals(2, prefs.getInt("language_selected_version", 0));
        assertEquals(32, LocaleUtils.getSavedLanguage(context)); // 32 is not looked up in the old table again

        Context wrapped = LocaleUtils.wrapContext(context, LocaleUtils.locales[32]);
        assertEquals("tr", wrapped.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Entry 32 of the language array matches the migrated index.
        assertEquals("Turkish", wrapped.getResources().getStringArray(R.array.language_English)[32]);
    }

    @Test
    public void anIndexOutsideTheListFollowsTheSystem() {
        // With version 2 the value is a current index; 40 lies outside the list, so 0 is returned.
        prefs.edit().putInt("language_selected", 40).putInt("language_selected_version", 2).commit();
        assertEquals(0, LocaleUtils.getSavedLanguage(context));

        prefs.edit().putInt("language_selected", 99).remove("language_selected_version").commit();
        assertEquals(0, LocaleUtils.getSavedLanguage(context)); // old index beyond the table
    }
}
