/*
 * Yields a Bundle from Ϳ in one of two modes fixed by kind: 0 wraps a u20b and gives an empty
 * bundle, while 1 saves an insertion-ordered set under "classes_to_restore".
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class SavedStateRestorer implements Sj {
    public final int kind;
    public final Object data;
    public SavedStateRestorer(u20b activity){
        kind = 0;
        data = activity;
    }

    public SavedStateRestorer(Tj registry){
        kind = 1;
        data = new LinkedHashSet<>();
        // Hands itself to registry.ԩ under the Restarter key during construction.
        registry.ԩ("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle Ϳ() {
        switch(this.kind){
            case 0:
                Bundle bundle = new Bundle();
                ((u20b) data).ޏ().getClass();
                return bundle;
            default:
                Bundle bundle2 = new Bundle();
                bundle2.putStringArrayList("classes_to_restore", new ArrayList((LinkedHashSet) data));
                return bundle2;
        }
    }


}
