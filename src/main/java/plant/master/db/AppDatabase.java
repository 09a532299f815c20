/*
 * Provides the app's single Room database, named "app_database", and the DAO getters that reach
 * each group of tables. Callers use getDatabase, either static or on Companion, which builds the
 * database on first use under double-checked locking and then returns the same instance every
 * time. The volatile INSTANCE field is the state all callers share.
 */
package plant.master.db;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import android.content.Context;

import plant.master.db.care.GardenCarePlanDao;
import plant.master.db.garden.GardenPlantDao;
import plant.master.db.garden.GardenPlantRecordDao;
import plant.master.db.garden.PlantSpaceDao;
import plant.master.db.reminder.GardenReminderDao;
import plant.master.db.reminder.ReminderDao;


public abstract class AppDatabase extends RoomDatabase {
    public abstract PlantDao plantDao();
    public abstract DiagnosisDao diagnosisDao();
    public abstract InsectDao insectDao();
    public abstract MushroomDao mushroomDao();
    public abstract ToxicityDao toxicityDao();
    public abstract MessageDao messageDao();
    public abstract ReminderDao reminderDao();
    public abstract GardenPlantDao gardenPlantDao();
    public abstract GardenPlantRecordDao gardenRecordDao();
    public abstract PlantSpaceDao plantSpaceDao();
    public abstract GardenReminderDao gardenReminderDao();
    public abstract GardenCarePlanDao gardenCarePlanDao();

    /**
     * Volatile so that a thread reading a non-null value outside the lock also sees a fully built
     * database.
     */
    private static volatile AppDatabase INSTANCE;

    public static final Companion Companion = new Companion();

    /**
     * The companion's getter as a static method, the form Kotlin callers use
     * (AppDatabase.getDatabase(context)).
     */
    public static AppDatabase getDatabase(Context context) {
        return Companion.getDatabase(context);
    }

    public static final class Companion {
        private Companion() {}

        // 单例：首次调用时创建数据库 "app_database"
        public final AppDatabase getDatabase(Context context) {
            AppDatabase instance = INSTANCE;
            if (instance == null) {
                synchronized (this) {
                    // Read again under the lock because another thread may have built the database
                    // while this one waited. Skipping this read would build a second instance.
                    instance = INSTANCE;
                    if (instance == null) {
                        // The application context keeps the long-lived singleton from holding on
                        // to whatever shorter-lived context the caller passed in.
                        instance = (AppDatabase) Room.databaseBuilder(
                                        context.getApplicationContext(),
                                        AppDatabase.class,
                                        "app_database")
                                .build();
                        INSTANCE = instance;
                    }
                }
            }
            return instance;
        }
    }

    /**
     * The code hides its own strings behind these keys. Nothing is decoded: the key travels as the
     * opaque value it is, its decimal text.
     */
    public static String buildKey(long key) {
        // Negative keys keep their sign, so -7 becomes "-7".
        return String.valueOf(key);
    }
}
