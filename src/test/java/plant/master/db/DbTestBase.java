package plant.master.db;

import android.content.Context;
import java.lang.reflect.Field;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** Opens the database through the app's own getter, and closes and forgets it after each test. */
abstract class DbTestBase {
    protected final Context context = RuntimeEnvironment.getApplication();
    protected AppDatabase db;

    @Before
    public void openDatabase() throws Exception {
        forget(); // a test of the app before this one may have left its instance open on that test's files
        db = AppDatabase.Companion.getDatabase(context);
    }

    @After
    public void closeDatabase() throws Exception {
        AppDatabase.Companion.getDatabase(context).close();
        forget();
    }

    static void forget() throws Exception {
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Runs one suspending DAO call to its end, as a coroutine of the app would. */
    @SuppressWarnings("unchecked")
    protected static <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke((Continuation<? super T>) cont));
    }

    /** The current value of a DAO's observed query. */
    protected static <T> T first(Flow<T> flow) throws InterruptedException {
        return await(cont -> FlowKt.first(flow, cont));
    }
}
