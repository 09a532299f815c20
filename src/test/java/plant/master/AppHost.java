package plant.master;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import java.time.Duration;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;
import unnamed.ApiService;

/**
 * What Android does at an app's start that Robolectric leaves out: it creates the manifest's content
 * providers (the Facebook SDK initialises itself in its provider), in a fresh process: Robolectric keeps
 * static state between tests, so the database instance an earlier test opened on its own files goes.
 * Call before the first activity.
 */
final class AppHost {
    private AppHost() {
    }

    /** What a wait checks; it may read the database. */
    interface Condition {
        boolean holds() throws InterruptedException;
    }

    /**
     * Lets the main looper run, its clock moving on by [step] each turn, until [done] holds or [millis] of real
     * time pass (the app's background threads work meanwhile); whether it holds.
     */
    static boolean within(long millis, Duration step, Condition done) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.holds() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(step);
        }
        return done.holds();
    }

    static void createProviders() throws Exception {
        java.lang.reflect.Field database = plant.master.db.AppDatabase.class.getDeclaredField("INSTANCE");
        database.setAccessible(true);
        database.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /** A job test's app: the stub server on a free port, the app's base URL pointed at it, the providers made; all undone after the test. */
    static final class WithStubServer extends ExternalResource {
        StubServer stub;

        @Override
        protected void before() throws Throwable {
            stub = StubServer.start(0);
            System.setProperty(ApiService.BASE_URL_PROPERTY, stub.baseUrl());
            createProviders();
        }

        @Override
        protected void after() {
            stub.stop();
            System.clearProperty(ApiService.BASE_URL_PROPERTY);
        }
    }
}
