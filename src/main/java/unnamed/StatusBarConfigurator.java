/*
 * A single ResultFunction that holds many small, unrelated callbacks, chosen by the case id given
 * at construction. The callbacks set up status and navigation bars for several screens, build text
 * from pairs, localize matched numbers and return simple class names. invoke casts its argument to
 * whatever type the chosen case expects, so a caller that passes any other type gets a
 * ClassCastException. Cases that only configure something return Unit.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

import plant.master.api.Disease;
import plant.master.ui.activity.detail.PlantDetailActivity;
import plant.master.ui.activity.home.HomeFragment;
import plant.master.ui.activity.identify.diagnosis.PlantDiagnosisActivity;
import plant.master.ui.activity.main.DiagnosisFragment;
import plant.master.ui.activity.my.MineFragment;
import plant.master.ui.activity.reminder.EditReminderActivity;
import plant.master.ui.activity.splash.SplashActivity;
import plant.master.ui.activity.water.WaterResultFragment;

public final class StatusBarConfigurator
        implements ResultFunction {

  public final int caseId;

  public StatusBarConfigurator(int caseId) {
    this.caseId = caseId;
  }

  /**
   * The marker argument is ignored; only the case id is kept.
   */
  public StatusBarConfigurator(Object marker, int caseId) {
    this.caseId = caseId;
  }

  @Override
  public final Object invoke(Object object) {
    int id = this.caseId;
    Unit unit = Unit.INSTANCE;
    switch (id) {
      case 0: {
        BarConfig config = (BarConfig) object;
        Intrinsics.checkNotNullParameter(config, "$this$statusBar");
        // Turns off fit-window and sets color 0, which is a fully transparent ARGB value, so the
        // bar is drawn over the content.
        config.setFitWindow(false);
        config.setColor(0);
        return unit;
      }
      case 1: {
        Pair pair = (Pair) object;
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        // Returns the disease name from the pair's second element followed by a trailing space;
        // the first element is never read. Case 4 does the same.
        return ((Disease) pair.getSecond()).getName() + " ";
      }
      case 2: {
        return DiagnosisFragment.configureStatusBar((BarConfig) object);
      }
      case 3: {
        List list = (List) object;
        int flag = EditReminderActivity.$stable;
        return unit;
      }
      case 4: {
        Pair pair = (Pair) object;
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        return ((Disease) pair.getSecond()).getName() + " ";
      }
      case 5: {
        return HomeFragment.configureStatusBar((BarConfig) object);
      }
      case 6: {
        return MineFragment.applyStatusBarConfig((BarConfig) object);
      }
      case 7: {
        List list = (List) object;
        int flag = PlantDetailActivity.INIT_FLAG;
        return unit;
      }
      case 8: {
        Pair pair = (Pair) object;
        int flag = PlantDetailActivity.INIT_FLAG;
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        // Prefixes the pair's second element, which must be a String, with a single space.
        return " ".concat((String) pair.getSecond());
      }
      case 9: {
        MatchResult match = (MatchResult) object;
        int flag = PlantDiagnosisActivity.INIT_FLAG;
        Intrinsics.checkNotNullParameter(match, "match");
        String group = match.getValue();
        Intrinsics.checkNotNullExpressionValue(group, "group(...)");
        // A matched digit run that fits in an int is reformatted in the default locale without
        // grouping, so "1234" becomes 1234 and not 1,234. Text that toIntOrNull rejects, such as a
        // number too large for an int, is returned exactly as matched.
        Number number = StringsKt.toIntOrNull(group);
        String string;
        if (number != null) {
          int i = number.intValue();
          // The formatter is built on each call from Locale.getDefault(), so a locale change
          // applies from the next match onward.
          NumberFormat numberFormat = NumberFormat.getIntegerInstance(Locale.getDefault());
          numberFormat.setGroupingUsed(false);
          string = numberFormat.format(Integer.valueOf(i));
          Intrinsics.checkNotNullExpressionValue(string, "format(...)");
        } else {
          string = match.getValue();
          Intrinsics.checkNotNullExpressionValue(string, "group(...)");
        }
        return string;
      }
      case 10: {
        BarConfig config = (BarConfig) object;
        int flag = SplashActivity.INITIAL_FLAG;
        Intrinsics.checkNotNullParameter(config, "$this$statusBar");
        config.setFitWindow(false);
        config.setColor(0);
        return unit;
      }
      case 11: {
        // Applies the same transparent, non-fitting setup as case 10, but to the navigation bar.
        BarConfig config = (BarConfig) object;
        int flag = SplashActivity.INITIAL_FLAG;
        Intrinsics.checkNotNullParameter(config, "$this$navigationBar");
        config.setFitWindow(false);
        config.setColor(0);
        return unit;
      }
      case 12: {
        return WaterResultFragment.onFlagChanged((Boolean) object);
      }
      case 13: {
        Class clazz = (Class) object;
        Intrinsics.checkNotNullParameter(clazz, "it");
        return clazz.getSimpleName();
      }
      case 14: {
        Class clazz = (Class) object;
        Intrinsics.checkNotNullParameter(clazz, "it");
        return clazz.getSimpleName();
      }
    }
    // Cases 13 and 14 and any unlisted id return the class's simple name; for example,
    // String.class gives "String".
    Class clazz = (Class) object;
    Intrinsics.checkNotNullParameter(clazz, "it");
    return clazz.getSimpleName();
  }
}
