/*
 * Wraps one shared preferences data store for the search count. The constructor reads the store's
 * data flow through the static delegate for the given Context. It wraps that flow first with an
 * error collector, then with this repository, to build searchCountFlow. It then launches a loader
 * coroutine on the scope derived from the given AppScope.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class SearchCountRepository implements SearchCountSource {
    public static final PreferencesDelegate preferencesDelegate = new PreferencesDelegate();
    public static final DataStoreDelegate dataStore = DataStoreFactory.create(DataStoreNames.DEFAULT, new StoreHandler(StoreHandlers.DEFAULT));
    public final Context context;
    public final AppScope scope;
    /**
     * Starts out holding null, so any reader has to cope with an empty reference until something
     * stores a value.
     */
    public final AtomicReference cachedSearchCount;
    public final FlowWrapper searchCountFlow;

    public SearchCountRepository(Context context, AppScope scope) {
        this.context = context;
        this.scope = scope;
        this.cachedSearchCount = new AtomicReference<>();
        KProperty delegate = PreferencesDelegate.PROPERTIES[0];
        this.searchCountFlow = new FlowWrapper(new FlowWrapper(((ActivityFlowHolder) dataStore.getValue(context, delegate).value).data, new ErrorCollector(3, null), 0), this, 3);
        // Starts loading the stored value in the given scope
        BuildersKt.launch$default(CoroutineScopes.scopeFor(scope), null, null, new SourceLoader(this, null), 3, null);
    }
}
