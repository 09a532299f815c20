/*
 * Resolves a string name to an integer identifier within a Context.
 */
package unnamed;

import android.content.Context;

public interface ResourceResolver {
    public int getIdentifier(Context context, String str);
    public int getIdentifierOrDefault(Context context, String str, boolean flag);
}
