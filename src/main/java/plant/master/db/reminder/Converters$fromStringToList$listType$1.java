package plant.master.db.reminder;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type token for a list of strings.
 */
public final class Converters$fromStringToList$listType$1 extends TypeToken<List<? extends String>> {
}
