/*
 * Abstract base that keeps a fixed version number and declares the hooks a subclass implements,
 * each taking an iq. onPreMigrate and onValidateSchema may throw IOException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public abstract class DatabaseCallbackBase {
    public final  int version;

    public DatabaseCallbackBase(int i10) {
        this.version = i10;
    }

    public abstract void createAllTables(iq supportDatabase);

    public abstract void dropAllTables(iq supportDatabase);

    public abstract void onCreate(iq supportDatabase);

    public abstract void onOpen(iq supportDatabase);

    public abstract void onPostMigrate(iq supportDatabase);

    public abstract void onPreMigrate(iq supportDatabase) throws IOException;

    public abstract Zi onValidateSchema(iq supportDatabase) throws IOException;

    /**
     * The default checks db for null and then always throws UnsupportedOperationException, so only
     * an override can be called without failing.
     */
    public void validateMigration(iq supportDatabase) {
        Intrinsics.checkNotNullParameter(supportDatabase, "db");
        throw new UnsupportedOperationException("validateMigration is deprecated");
    }
}
