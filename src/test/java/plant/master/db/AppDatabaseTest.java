/*
 * Checks the database that AppDatabase.Companion.getDatabase returns, using db and context from
 * DbTestBase. The first test confirms the getter returns that same instance at the app_database
 * path, at version 8, with Room's stored identity hash, and with foreign keys on. The second
 * closes it and writes a hand-made version 1 file holding one plant row. It then reopens the file
 * through the getter so the migrations run, reads the row through the DAO, and writes to a table
 * that only later versions have.
 */
package plant.master.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's getter opens app_database at version 8, and an old version 1 file is migrated with its rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest extends DbTestBase {

    /**
     * Returns column 0 of the first row. Each query passed in here yields a single row.
     */
    private static String firstString(SupportSQLiteDatabase sql, String query) {
        try (Cursor c = sql.query(query)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    @Test
    public void theGetterOpensOneVersion8DatabaseWithForeignKeysOn() {
        assertSame(db, AppDatabase.Companion.getDatabase(context));
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();

        assertEquals(context.getDatabasePath("app_database").getPath(), sql.getPath());
        assertEquals(8, sql.getVersion());
        // Room stores its schema hash in room_master_table under id 42. A match shows the file is
        // described by the current schema.
        assertEquals("79d8d77d91d4fc1ad6560cc061dd3b24", firstString(sql, "SELECT identity_hash FROM room_master_table WHERE id = 42"));
        // Writes run on the connection that onOpen set up; a transaction reads from that one too.
        sql.beginTransaction();
        try {
            assertEquals("1", firstString(sql, "PRAGMA foreign_keys"));
        } finally {
            sql.endTransaction();
        }
    }

    @Test
    public void aVersion1DatabaseIsMigratedTo8AndKeepsItsPlants() throws Exception {
        // The base class's instance is closed first, so the file can be replaced and the getter
        // opens it anew.
        closeDatabase();
        File file = context.getDatabasePath("app_database");
        file.delete();
        file.getParentFile().mkdirs();
        // Version 1 held only the identify results, without the in_garden column of version 5.
        try (SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(file, null)) {
            v1.execSQL("CREATE TABLE IF NOT EXISTS `PlantDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `desc` TEXT NOT NULL, `employTime` TEXT NOT NULL, `miniPic` TEXT, `albumImage` TEXT, `originalImage` TEXT, `imageUrl` TEXT, `sourceData` TEXT NOT NULL)");
            v1.execSQL("INSERT INTO PlantDetail (name, desc, employTime, imageUrl, sourceData) VALUES (?, ?, ?, ?, ?)",
                    new Object[] {"Rose", "A shrub", "2024-05-01 10:00:00", "http://img/rose.jpg", "{\"commonName\":\"Rose\"}"});
            // Setting the user version to 1 makes Room treat the file as version 1 and migrate it
            // step by step to 8.
            v1.setVersion(1);
        }

        db = AppDatabase.Companion.getDatabase(context);
        // Id 1 is the single row inserted into the version 1 table, which uses AUTOINCREMENT.
        PlantInfo rose = await(cont -> db.plantDao().getPlantById(1L, cont));
        assertEquals("Rose", rose.getName());
        assertEquals("http://img/rose.jpg", rose.getImageUrl());
        // The version 1 row had no in_garden value, so reading false shows the migration filled in
        // the column's default.
        assertFalse(rose.getInGarden()); // the default of the column added by 4 -> 5

        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        assertEquals(8, sql.getVersion());
        assertEquals("79d8d77d91d4fc1ad6560cc061dd3b24", firstString(sql, "SELECT identity_hash FROM room_master_table WHERE id = 42"));
        // Tables of the later versions are there and take rows.
        await(cont -> db.messageDao().insert(new ChatMessage(0, "hello", 5L, "user", null, null), cont));
        List<ChatMessage> messages = await(cont -> db.messageDao().getMessages(cont));
        assertEquals("hello", messages.get(0).getContent());
        assertTrue(firstString(sql, "SELECT sql FROM sqlite_master WHERE name = 'garden_care_plans'").contains("garden_plant_id"));
    }
}
