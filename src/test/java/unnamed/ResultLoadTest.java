/*
 * Inserts a mushroom row through the app's AppDatabase singleton, then runs LoadMushroomCoroutine
 * to completion with runBlocking. It does this once for that row's key and once for a key with no
 * row. After each run it idles the main looper so that values posted to the state's LiveData
 * arrive. MushroomInfoState holds both the parsed answer and the row.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.lang.reflect.Field;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import plant.master.api.response.MushroomBean;
import plant.master.db.AppDatabase;
import plant.master.db.MushroomInfo;

/**
 * A saved mushroom result reaches its screen's view model the way MushroomActivity loads it
 * (LoadMushroomCoroutine on the app's database): the row and its answer; an unknown id posts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResultLoadTest {

    @Before
    public void setUp() {
        // The test opens the database from AppContextHolder's context, so that context is set
        // first.
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
    }

    /**
     * Closes the singleton database and clears its INSTANCE field by reflection, so a later test
     * opens a new instance rather than getting a closed one.
     */
    @After
    public void closeDatabase() throws Exception {
        AppDatabase.Companion.getDatabase(AppContextHolder.getContext()).close();
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void aSavedMushroomIsLoadedIntoItsStateAndAnUnknownIdIsNot() throws Exception {
        MushroomInfo row = new MushroomInfo(0L, "2026-01-01 10:00:00", "/files/m.webp", "", "content://m", null,
                "{\"culinaryInfo\":{}}");
        long id = (Long) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                AppDatabase.Companion.getDatabase(AppContextHolder.getContext()).mushroomDao().insert(row, (Continuation) c));

        MushroomInfoState state = new MushroomInfoState();
        // The coroutine object is itself the block passed to runBlocking, and the call returns
        // once loading has finished.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LoadMushroomCoroutine(id, state, null));
        shadowOf(Looper.getMainLooper()).idle();
        // The answer parsed from the row's source data JSON.
        MushroomBean bean = state.result.getValue();
        assertNotNull(bean);
        assertEquals("/files/m.webp", state.info.getMiniPic());
        assertEquals(id, state.info.getId());

        MushroomInfoState none = new MushroomInfoState();
        // The key id + 1 names no row, since this test inserted only one.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LoadMushroomCoroutine(id + 1, none, null));
        shadowOf(Looper.getMainLooper()).idle();
        // Neither the answer nor the row is set for the unknown id.
        assertNull(none.result.getValue());
        assertNull(none.info);
    }
}
