/*
 * Chooses and applies the app's display language. getSavedLanguage reads an index into locales
 * from the user_data preferences. It moves indices saved under version 1 through languageCodeMap,
 * writes the result back marked as version 2, and returns the index, or 0 when it is out of range.
 * setAppLocale changes the application's Resources in place, while wrapContext returns a new
 * context that carries the locale.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import java.util.Locale;

public abstract class LocaleUtils {

    public static final int[] languageCodeMap;
    public static final Locale[] locales;

    static {
        // Index 0 is null and every other index holds one Locale; stored indices point into this
        // array, so changing its order would change what saved values mean.
        locales = new Locale[]{null, new Locale("en"), new Locale("de"), new Locale("es"), new Locale("fr"), new Locale("it"), new Locale("pt"), new Locale("ru"), new Locale("ar"), new Locale("ro"), new Locale("ja"), new Locale("ko"), new Locale("nl"), new Locale("da"), new Locale("no"), new Locale("fi"), new Locale("sv"), new Locale("pl"), new Locale("el"), Locale.SIMPLIFIED_CHINESE, Locale.TRADITIONAL_CHINESE, new Locale("he", "IL"), new Locale("ca"), new Locale("lb"), new Locale("ga"), new Locale("cs"), new Locale("hu"), new Locale("sk"), new Locale("hr"), new Locale("sr"), new Locale("uk"), new Locale("bg"), new Locale("tr")};
        // Maps an index from the version 1 list to one in locales; for example old 12 becomes 32,
        // and old 5 through 8 all become 0.
        languageCodeMap = new int[]{ 0, 1, 2, 3, 4, 0, 0, 0, 0, 5, 6, 7, 32, 8, 30, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21};
    }

    public static int getSavedLanguage(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        int savedIndex = prefs.getInt("language_selected", 0);
        // A missing version reads as 1, so a store written without one is treated as old and
        // migrated.
        int version = prefs.getInt("language_selected_version", 1);

        // Older versions stored indices of a different language list; map them once.
        if (version < 2) {
            int migratedIndex = 0;
            // An old index outside the table, including a negative one, migrates to 0.
            if (savedIndex >= 0 && savedIndex < languageCodeMap.length) {
                migratedIndex = languageCodeMap[savedIndex];
            }

            // Bumping the version with the index means the migration runs at most once per store;
            // apply writes in the background.
            prefs.edit().putInt("language_selected", migratedIndex).putInt("language_selected_version", 2).apply();
            savedIndex = migratedIndex;
        }

        // A negative index or one past the last locale gives 0.
        if (savedIndex < 0 || savedIndex >= locales.length) {
            return 0;
        }

        return savedIndex;
    }

    public static void setAppLocale(Context context, Locale locale) {
        Context app = context.getApplicationContext();
        Resources resources = app.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration cfg = resources.getConfiguration();

        // Sets both the deprecated locale field and the LocaleList, and also changes the
        // LocaleList and JVM defaults, so code that reads any of them sees the new locale.
        cfg.locale = locale;

        LocaleList localeList = new LocaleList(locale);
        LocaleList.setDefault(localeList);
        cfg.setLocales(localeList);
        context.createConfigurationContext(cfg);
        Locale.setDefault(locale);

        resources.updateConfiguration(cfg, dm);
    }

    public static Context wrapContext(final Context context, final Locale locale) {
        Locale.setDefault(locale);

        final Resources resources = context.getResources();
        // Works on a copy, so the context's own Resources keep their configuration;
        // Locale.setDefault above still changes the process default.
        final Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);

        return context.createConfigurationContext(configuration);
    }

}
