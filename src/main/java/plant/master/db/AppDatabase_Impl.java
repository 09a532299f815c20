/*
 * Implements the app's Room database over SQLite: it defines a schema of twelve tables with their
 * indices and foreign keys, checks any existing file against that schema, and hands out one lazily
 * built DAO object per data area. Room calls createOpenHelper, whose delegate builds the tables on
 * a fresh file, validates every table after an upgrade, and on each open turns foreign keys on and
 * starts change tracking. Upgrades from older files use the seven chained auto-migrations that
 * getAutoMigrations returns, ending at schema version 8. The tracker from
 * createInvalidationTracker watches the same twelve tables, and clearAllTables empties all of them
 * in one transaction before compacting the file.
 */
package plant.master.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import plant.master.db.care.GardenCarePlanDao;
import plant.master.db.care.GardenCarePlanDao_Impl;
import plant.master.db.garden.GardenPlantDao;
import plant.master.db.garden.GardenPlantDao_Impl;
import plant.master.db.garden.GardenPlantRecordDao;
import plant.master.db.garden.GardenPlantRecordDao_Impl;
import plant.master.db.garden.PlantSpaceDao;
import plant.master.db.garden.PlantSpaceDao_Impl;
import plant.master.db.reminder.GardenReminderDao;
import plant.master.db.reminder.GardenReminderDao_Impl;
import plant.master.db.reminder.ReminderDao;
import plant.master.db.reminder.ReminderDao_Impl;



/**
 * Concrete database that Room instantiates for AppDatabase; every DAO it returns is built with
 * this instance, so all of them share one open helper, one connection pool and one invalidation
 * tracker.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO for the PlantDetail table; volatile so a value written inside the synchronized
   * block in plantDao is seen by threads that read it without taking the lock.
   */
  private volatile PlantDao _plantDao;

  /**
   * Cached DAO, built on first call to diagnosisDao; stays null until then and is never reset
   * afterwards.
   */
  private volatile DiagnosisDao _diagnosisDao;

  /**
   * Cached DAO, built on first call to insectDao under the same double-checked locking scheme as
   * the other DAO fields.
   */
  private volatile InsectDao _insectDao;

  /**
   * Cached DAO for chat messages, built on first call to messageDao.
   */
  private volatile MessageDao _messageDao;

  /**
   * Cached DAO, built on first call to mushroomDao.
   */
  private volatile MushroomDao _mushroomDao;

  /**
   * Cached DAO, built on first call to toxicityDao.
   */
  private volatile ToxicityDao _toxicityDao;

  /**
   * Cached DAO for the reminders table, built on first call to reminderDao.
   */
  private volatile ReminderDao _reminderDao;

  /**
   * Cached DAO for garden_plants, built on first call to gardenPlantDao.
   */
  private volatile GardenPlantDao _gardenPlantDao;

  /**
   * Cached DAO for garden_plant_records; note that its getter is named gardenRecordDao rather than
   * after the field.
   */
  private volatile GardenPlantRecordDao _gardenPlantRecordDao;

  /**
   * Cached DAO for plant_spaces, built on first call to plantSpaceDao.
   */
  private volatile PlantSpaceDao _plantSpaceDao;

  /**
   * Cached DAO for garden_reminders, built on first call to gardenReminderDao.
   */
  private volatile GardenReminderDao _gardenReminderDao;

  /**
   * Cached DAO for garden_care_plans, built on first call to gardenCarePlanDao.
   */
  private volatile GardenCarePlanDao _gardenCarePlanDao;

  /**
   * Builds the SQLite open helper that Room uses for every connection; the RoomOpenHelper callback
   * decides between creating, migrating and validating the schema when the file is first opened.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The 8 passed to the delegate is the current schema version; a file stored at a lower version
    // is upgraded through the migrations from getAutoMigrations, and the two strings after the
    // delegate are the identity hash and legacy hash that Room checks against room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      // Runs only on a brand-new database file, so every statement uses IF NOT EXISTS and the DDL
      // must stay identical to what onValidateSchema expects, or the next validation fails.
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // in_garden defaults to 0 at the SQL level, which onValidateSchema also expects as the
        // column default "0"; changing one without the other makes validation fail.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PlantDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `desc` TEXT NOT NULL, `employTime` TEXT NOT NULL, `miniPic` TEXT, `albumImage` TEXT, `originalImage` TEXT, `imageUrl` TEXT, `sourceData` TEXT NOT NULL, `in_garden` INTEGER NOT NULL DEFAULT 0)");
        // ChatMessage has no foreign keys or indices; time is stored as an INTEGER and image and
        // localImagePath may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChatMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT NOT NULL, `time` INTEGER NOT NULL, `role` TEXT NOT NULL, `image` TEXT, `localImagePath` TEXT)");
        // DiagnosisInfo is referenced by garden_plant_records.diagnosis_info_id, so deleting a
        // diagnosis row sets that reference to NULL rather than removing the record.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DiagnosisInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `employTime` TEXT NOT NULL, `miniPic` TEXT, `albumImage` TEXT, `originalImage` TEXT, `imageUrl` TEXT, `sourceData` TEXT NOT NULL, `is_garden` INTEGER NOT NULL DEFAULT 0)");
        // InsectInfo, MushroomInfo and ToxicityInfo share the same seven-column layout; only the
        // table names differ.
        db.execSQL("CREATE TABLE IF NOT EXISTS `InsectInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `employTime` TEXT NOT NULL, `miniPic` TEXT, `albumImage` TEXT, `originalImage` TEXT, `imageUrl` TEXT, `sourceData` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MushroomInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `employTime` TEXT NOT NULL, `miniPic` TEXT, `albumImage` TEXT, `originalImage` TEXT, `imageUrl` TEXT, `sourceData` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ToxicityInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `employTime` TEXT NOT NULL, `miniPic` TEXT, `albumImage` TEXT, `originalImage` TEXT, `imageUrl` TEXT, `sourceData` TEXT NOT NULL)");
        // reminders.plantId has no foreign key, so deleting a plant does not remove its reminders
        // here, unlike garden_reminders, which cascades from garden_plants.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reminders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `plantId` INTEGER NOT NULL, `plant_name` TEXT NOT NULL, `reminder_type` TEXT NOT NULL, `repeat_interval_days` INTEGER NOT NULL, `reminder_time` TEXT NOT NULL, `last_action_timestamp` INTEGER, `next_reminder_timestamp` INTEGER NOT NULL, `is_enabled` INTEGER NOT NULL)");
        // Index on plantId supports lookups of reminders by plant; it must match the index entry
        // named the same in onValidateSchema.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_reminders_plantId` ON `reminders` (`plantId`)");
        // Index on next_reminder_timestamp supports ordering or range queries over due times.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_reminders_next_reminder_timestamp` ON `reminders` (`next_reminder_timestamp`)");
        // garden_plants references plant_spaces with ON DELETE CASCADE: for example, deleting
        // space 3 deletes every garden plant whose space_id is 3, and each of those deletes
        // cascades further to its records, reminders and care plans. A null space_id is allowed
        // and is not checked against plant_spaces.
        db.execSQL("CREATE TABLE IF NOT EXISTS `garden_plants` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `custom_name` TEXT NOT NULL, `scientific_name` TEXT NOT NULL, `plant_name` TEXT NOT NULL, `height` TEXT, `age` TEXT, `placement` TEXT, `light` TEXT, `plant_data` TEXT NOT NULL, `plant_image` TEXT, `location` TEXT, `pot_type` TEXT, `pot_diameter` TEXT, `pot_height` TEXT, `pot_drainage` TEXT, `plant_info_id` INTEGER, `date_added_timestamp` INTEGER NOT NULL, `space_id` INTEGER, `cover_image_path` TEXT, FOREIGN KEY(`space_id`) REFERENCES `plant_spaces`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // plant_info_id is indexed but carries no foreign key, so a plant_info_id can point at a
        // row that no longer exists.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_garden_plants_plant_info_id` ON `garden_plants` (`plant_info_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_garden_plants_space_id` ON `garden_plants` (`space_id`)");
        // Two foreign keys: deleting the parent garden plant deletes its records, while deleting
        // the linked DiagnosisInfo row only clears diagnosis_info_id to NULL, keeping the record.
        db.execSQL("CREATE TABLE IF NOT EXISTS `garden_plant_records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `garden_plant_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `record_type` TEXT NOT NULL, `text_content` TEXT, `image_paths` TEXT, `completed_care_action_type` TEXT, `completed_care_action_notes` TEXT, `source_reminder_id` INTEGER, `diagnosis_info_id` INTEGER, FOREIGN KEY(`garden_plant_id`) REFERENCES `garden_plants`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`diagnosis_info_id`) REFERENCES `DiagnosisInfo`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )");
        // Indexing the child column of each foreign key lets SQLite find dependent rows quickly
        // when a parent is deleted instead of scanning the whole table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_garden_plant_records_garden_plant_id` ON `garden_plant_records` (`garden_plant_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_garden_plant_records_diagnosis_info_id` ON `garden_plant_records` (`diagnosis_info_id`)");
        // plant_spaces is the root of the cascade chain plant_spaces, garden_plants, then records,
        // reminders and care plans.
        db.execSQL("CREATE TABLE IF NOT EXISTS `plant_spaces` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `icon_name` TEXT, `creation_timestamp` INTEGER NOT NULL)");
        // garden_reminders cascades from garden_plants; garden_plant_id also carries a SQL default
        // of 0, mirrored by the "0" default in its validation entry.
        db.execSQL("CREATE TABLE IF NOT EXISTS `garden_reminders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `garden_plant_id` INTEGER NOT NULL DEFAULT 0, `plant_name` TEXT NOT NULL, `reminder_type` TEXT NOT NULL, `repeat_interval_days` INTEGER NOT NULL, `reminder_time` TEXT NOT NULL, `last_action_timestamp` INTEGER, `next_reminder_timestamp` INTEGER NOT NULL, `last_notification_sent` INTEGER, `is_enabled` INTEGER NOT NULL, FOREIGN KEY(`garden_plant_id`) REFERENCES `garden_plants`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_garden_reminders_garden_plant_id` ON `garden_reminders` (`garden_plant_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_garden_reminders_next_reminder_timestamp` ON `garden_reminders` (`next_reminder_timestamp`)");
        // Care plans are tied to a garden plant by a cascading foreign key; source_type and
        // source_id are plain columns without a foreign key, indexed together below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `garden_care_plans` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `garden_plant_id` INTEGER NOT NULL, `source_type` TEXT NOT NULL, `source_id` INTEGER NOT NULL, `plan_json` TEXT NOT NULL, `goal_type` TEXT, `goal_reason` TEXT, `current_focus` TEXT, `duration_days` INTEGER, `status` TEXT NOT NULL, `start_timestamp` INTEGER NOT NULL, `created_timestamp` INTEGER NOT NULL, `updated_timestamp` INTEGER NOT NULL, FOREIGN KEY(`garden_plant_id`) REFERENCES `garden_plants`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_garden_care_plans_garden_plant_id` ON `garden_care_plans` (`garden_plant_id`)");
        // Composite index on (source_type, source_id), in that order, serves lookups by both
        // columns together, and by source_type alone.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_garden_care_plans_source_type_source_id` ON `garden_care_plans` (`source_type`, `source_id`)");
        // Room's bookkeeping table holds one row with id 42 whose identity_hash records which
        // schema built the file.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps room_master_table at a single row even if this runs twice; the
        // stored hash must equal the identity hash passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '79d8d77d91d4fc1ad6560cc061dd3b24')");
      }

      // Used when Room falls back to a destructive rebuild; it drops each of the twelve tables so
      // createAllTables can rebuild them.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // DROP TABLE IF EXISTS does not fail when a table is absent, so a partly built file can
        // still be reset.
        db.execSQL("DROP TABLE IF EXISTS `PlantDetail`");
        db.execSQL("DROP TABLE IF EXISTS `ChatMessage`");
        db.execSQL("DROP TABLE IF EXISTS `DiagnosisInfo`");
        db.execSQL("DROP TABLE IF EXISTS `InsectInfo`");
        db.execSQL("DROP TABLE IF EXISTS `MushroomInfo`");
        db.execSQL("DROP TABLE IF EXISTS `ToxicityInfo`");
        db.execSQL("DROP TABLE IF EXISTS `reminders`");
        db.execSQL("DROP TABLE IF EXISTS `garden_plants`");
        db.execSQL("DROP TABLE IF EXISTS `garden_plant_records`");
        db.execSQL("DROP TABLE IF EXISTS `plant_spaces`");
        db.execSQL("DROP TABLE IF EXISTS `garden_reminders`");
        db.execSQL("DROP TABLE IF EXISTS `garden_care_plans`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      // Runs after createAllTables on a new file.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
            Intrinsics.checkNotNullParameter(db, "db");
          }
        }
      }

      // Runs on every open, after creation or migration has finished, and prepares the connection
      // for use by the DAOs.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The base class keeps this handle; it has to be set before the tracker is initialised in
        // the steps below.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the change tracking that lets observers be told when any of the twelve tables
        // listed in createInvalidationTracker are written.
        internalInitInvalidationTracker(db);
        // Each registered callback's onOpen runs after foreign keys and tracking are already
        // active, so callbacks see a fully prepared connection.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before any migration step; the library call removes triggers Room uses to keep
      // full-text tables in sync, so migrations can alter tables freely.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is rebuilt after migrating; the tracker's shadow table map in
      // createInvalidationTracker is empty, so there are no full-text tables whose sync triggers
      // would need restoring.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // After a migration, reads each table's real structure from the file and compares it with
      // the expected columns, foreign keys and indices; the first table that differs ends the
      // check, so tables after it are not examined in that pass.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Column arguments are name, SQL type, not-null flag, primary-key position (1 for id, 0
        // for others), default value, and how the column was declared; the map capacity 10 matches
        // the column count.
        final HashMap<String, TableInfo.Column> _columnsPlantDetail = new HashMap<String, TableInfo.Column>(10);
        _columnsPlantDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPlantDetail.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsPlantDetail.put("desc", new TableInfo.Column("desc", "TEXT", true, 0, null, 1));
        _columnsPlantDetail.put("employTime", new TableInfo.Column("employTime", "TEXT", true, 0, null, 1));
        _columnsPlantDetail.put("miniPic", new TableInfo.Column("miniPic", "TEXT", false, 0, null, 1));
        _columnsPlantDetail.put("albumImage", new TableInfo.Column("albumImage", "TEXT", false, 0, null, 1));
        _columnsPlantDetail.put("originalImage", new TableInfo.Column("originalImage", "TEXT", false, 0, null, 1));
        _columnsPlantDetail.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsPlantDetail.put("sourceData", new TableInfo.Column("sourceData", "TEXT", true, 0, null, 1));
        // The "0" default must match DEFAULT 0 in the CREATE TABLE statement, because the default
        // value takes part in the comparison.
        _columnsPlantDetail.put("in_garden", new TableInfo.Column("in_garden", "INTEGER", true, 0, "0", 1));
        // Empty sets mean PlantDetail must have no foreign keys and no indices in the file; an
        // extra index added by hand would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlantDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlantDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlantDetail = new TableInfo("PlantDetail", _columnsPlantDetail, _foreignKeysPlantDetail, _indicesPlantDetail);
        // Reads the live table's columns, foreign keys and indices from the open file for the
        // comparison below.
        final TableInfo _existingPlantDetail = TableInfo.read(db, "PlantDetail");
        // A mismatch returns a failed result carrying expected and found descriptions; Room then
        // refuses to use the database instead of letting DAOs run against a wrong layout.
        if (!_infoPlantDetail.equals(_existingPlantDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "PlantDetail(plant.master.db.PlantInfo).\n"
                  + " Expected:\n" + _infoPlantDetail + "\n"
                  + " Found:\n" + _existingPlantDetail);
        }
        // Same check for ChatMessage: six columns, no keys, no indices.
        final HashMap<String, TableInfo.Column> _columnsChatMessage = new HashMap<String, TableInfo.Column>(6);
        _columnsChatMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsChatMessage.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        _columnsChatMessage.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsChatMessage.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, 1));
        _columnsChatMessage.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsChatMessage.put("localImagePath", new TableInfo.Column("localImagePath", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatMessage = new TableInfo("ChatMessage", _columnsChatMessage, _foreignKeysChatMessage, _indicesChatMessage);
        final TableInfo _existingChatMessage = TableInfo.read(db, "ChatMessage");
        if (!_infoChatMessage.equals(_existingChatMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatMessage(plant.master.db.ChatMessage).\n"
                  + " Expected:\n" + _infoChatMessage + "\n"
                  + " Found:\n" + _existingChatMessage);
        }
        // Same check for DiagnosisInfo; its is_garden column expects default "0" like in_garden
        // above.
        final HashMap<String, TableInfo.Column> _columnsDiagnosisInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsDiagnosisInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDiagnosisInfo.put("employTime", new TableInfo.Column("employTime", "TEXT", true, 0, null, 1));
        _columnsDiagnosisInfo.put("miniPic", new TableInfo.Column("miniPic", "TEXT", false, 0, null, 1));
        _columnsDiagnosisInfo.put("albumImage", new TableInfo.Column("albumImage", "TEXT", false, 0, null, 1));
        _columnsDiagnosisInfo.put("originalImage", new TableInfo.Column("originalImage", "TEXT", false, 0, null, 1));
        _columnsDiagnosisInfo.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsDiagnosisInfo.put("sourceData", new TableInfo.Column("sourceData", "TEXT", true, 0, null, 1));
        _columnsDiagnosisInfo.put("is_garden", new TableInfo.Column("is_garden", "INTEGER", true, 0, "0", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiagnosisInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiagnosisInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiagnosisInfo = new TableInfo("DiagnosisInfo", _columnsDiagnosisInfo, _foreignKeysDiagnosisInfo, _indicesDiagnosisInfo);
        final TableInfo _existingDiagnosisInfo = TableInfo.read(db, "DiagnosisInfo");
        if (!_infoDiagnosisInfo.equals(_existingDiagnosisInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "DiagnosisInfo(plant.master.db.DiagnosisInfo).\n"
                  + " Expected:\n" + _infoDiagnosisInfo + "\n"
                  + " Found:\n" + _existingDiagnosisInfo);
        }
        // InsectInfo expects the seven shared columns and nothing else.
        final HashMap<String, TableInfo.Column> _columnsInsectInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsInsectInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsInsectInfo.put("employTime", new TableInfo.Column("employTime", "TEXT", true, 0, null, 1));
        _columnsInsectInfo.put("miniPic", new TableInfo.Column("miniPic", "TEXT", false, 0, null, 1));
        _columnsInsectInfo.put("albumImage", new TableInfo.Column("albumImage", "TEXT", false, 0, null, 1));
        _columnsInsectInfo.put("originalImage", new TableInfo.Column("originalImage", "TEXT", false, 0, null, 1));
        _columnsInsectInfo.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsInsectInfo.put("sourceData", new TableInfo.Column("sourceData", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInsectInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInsectInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInsectInfo = new TableInfo("InsectInfo", _columnsInsectInfo, _foreignKeysInsectInfo, _indicesInsectInfo);
        final TableInfo _existingInsectInfo = TableInfo.read(db, "InsectInfo");
        if (!_infoInsectInfo.equals(_existingInsectInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "InsectInfo(plant.master.db.InsectInfo).\n"
                  + " Expected:\n" + _infoInsectInfo + "\n"
                  + " Found:\n" + _existingInsectInfo);
        }
        // MushroomInfo uses the same seven-column expectation as InsectInfo.
        final HashMap<String, TableInfo.Column> _columnsMushroomInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsMushroomInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMushroomInfo.put("employTime", new TableInfo.Column("employTime", "TEXT", true, 0, null, 1));
        _columnsMushroomInfo.put("miniPic", new TableInfo.Column("miniPic", "TEXT", false, 0, null, 1));
        _columnsMushroomInfo.put("albumImage", new TableInfo.Column("albumImage", "TEXT", false, 0, null, 1));
        _columnsMushroomInfo.put("originalImage", new TableInfo.Column("originalImage", "TEXT", false, 0, null, 1));
        _columnsMushroomInfo.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsMushroomInfo.put("sourceData", new TableInfo.Column("sourceData", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMushroomInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMushroomInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMushroomInfo = new TableInfo("MushroomInfo", _columnsMushroomInfo, _foreignKeysMushroomInfo, _indicesMushroomInfo);
        final TableInfo _existingMushroomInfo = TableInfo.read(db, "MushroomInfo");
        if (!_infoMushroomInfo.equals(_existingMushroomInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "MushroomInfo(plant.master.db.MushroomInfo).\n"
                  + " Expected:\n" + _infoMushroomInfo + "\n"
                  + " Found:\n" + _existingMushroomInfo);
        }
        // ToxicityInfo uses the same seven-column expectation as InsectInfo.
        final HashMap<String, TableInfo.Column> _columnsToxicityInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsToxicityInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsToxicityInfo.put("employTime", new TableInfo.Column("employTime", "TEXT", true, 0, null, 1));
        _columnsToxicityInfo.put("miniPic", new TableInfo.Column("miniPic", "TEXT", false, 0, null, 1));
        _columnsToxicityInfo.put("albumImage", new TableInfo.Column("albumImage", "TEXT", false, 0, null, 1));
        _columnsToxicityInfo.put("originalImage", new TableInfo.Column("originalImage", "TEXT", false, 0, null, 1));
        _columnsToxicityInfo.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsToxicityInfo.put("sourceData", new TableInfo.Column("sourceData", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysToxicityInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesToxicityInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoToxicityInfo = new TableInfo("ToxicityInfo", _columnsToxicityInfo, _foreignKeysToxicityInfo, _indicesToxicityInfo);
        final TableInfo _existingToxicityInfo = TableInfo.read(db, "ToxicityInfo");
        if (!_infoToxicityInfo.equals(_existingToxicityInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ToxicityInfo(plant.master.db.ToxicityInfo).\n"
                  + " Expected:\n" + _infoToxicityInfo + "\n"
                  + " Found:\n" + _existingToxicityInfo);
        }
        // reminders: nine columns and two non-unique single-column indices, with no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsReminders = new HashMap<String, TableInfo.Column>(9);
        _columnsReminders.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsReminders.put("plantId", new TableInfo.Column("plantId", "INTEGER", true, 0, null, 1));
        _columnsReminders.put("plant_name", new TableInfo.Column("plant_name", "TEXT", true, 0, null, 1));
        _columnsReminders.put("reminder_type", new TableInfo.Column("reminder_type", "TEXT", true, 0, null, 1));
        _columnsReminders.put("repeat_interval_days", new TableInfo.Column("repeat_interval_days", "INTEGER", true, 0, null, 1));
        _columnsReminders.put("reminder_time", new TableInfo.Column("reminder_time", "TEXT", true, 0, null, 1));
        _columnsReminders.put("last_action_timestamp", new TableInfo.Column("last_action_timestamp", "INTEGER", false, 0, null, 1));
        _columnsReminders.put("next_reminder_timestamp", new TableInfo.Column("next_reminder_timestamp", "INTEGER", true, 0, null, 1));
        _columnsReminders.put("is_enabled", new TableInfo.Column("is_enabled", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReminders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReminders = new HashSet<TableInfo.Index>(2);
        // Index arguments are name, unique flag, column list and sort orders; both indices here
        // are non-unique and ascending.
        _indicesReminders.add(new TableInfo.Index("index_reminders_plantId", false, Arrays.asList("plantId"), Arrays.asList("ASC")));
        _indicesReminders.add(new TableInfo.Index("index_reminders_next_reminder_timestamp", false, Arrays.asList("next_reminder_timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoReminders = new TableInfo("reminders", _columnsReminders, _foreignKeysReminders, _indicesReminders);
        final TableInfo _existingReminders = TableInfo.read(db, "reminders");
        if (!_infoReminders.equals(_existingReminders)) {
          return new RoomOpenHelper.ValidationResult(false, "reminders(plant.master.db.reminder.Reminder).\n"
                  + " Expected:\n" + _infoReminders + "\n"
                  + " Found:\n" + _existingReminders);
        }
        // garden_plants: nineteen columns, one foreign key and two indices must all match.
        final HashMap<String, TableInfo.Column> _columnsGardenPlants = new HashMap<String, TableInfo.Column>(19);
        _columnsGardenPlants.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGardenPlants.put("custom_name", new TableInfo.Column("custom_name", "TEXT", true, 0, null, 1));
        _columnsGardenPlants.put("scientific_name", new TableInfo.Column("scientific_name", "TEXT", true, 0, null, 1));
        _columnsGardenPlants.put("plant_name", new TableInfo.Column("plant_name", "TEXT", true, 0, null, 1));
        _columnsGardenPlants.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, 1));
        _columnsGardenPlants.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, 1));
        _columnsGardenPlants.put("placement", new TableInfo.Column("placement", "TEXT", false, 0, null, 1));
        _columnsGardenPlants.put("light", new TableInfo.Column("light", "TEXT", false, 0, null, 1));
        _columnsGardenPlants.put("plant_data", new TableInfo.Column("plant_data", "TEXT", true, 0, null, 1));
        _columnsGardenPlants.put("plant_image", new TableInfo.Column("plant_image", "TEXT", false, 0, null, 1));
        _columnsGardenPlants.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        _columnsGardenPlants.put("pot_type", new TableInfo.Column("pot_type", "TEXT", false, 0, null, 1));
        _columnsGardenPlants.put("pot_diameter", new TableInfo.Column("pot_diameter", "TEXT", false, 0, null, 1));
        _columnsGardenPlants.put("pot_height", new TableInfo.Column("pot_height", "TEXT", false, 0, null, 1));
        _columnsGardenPlants.put("pot_drainage", new TableInfo.Column("pot_drainage", "TEXT", false, 0, null, 1));
        _columnsGardenPlants.put("plant_info_id", new TableInfo.Column("plant_info_id", "INTEGER", false, 0, null, 1));
        _columnsGardenPlants.put("date_added_timestamp", new TableInfo.Column("date_added_timestamp", "INTEGER", true, 0, null, 1));
        _columnsGardenPlants.put("space_id", new TableInfo.Column("space_id", "INTEGER", false, 0, null, 1));
        _columnsGardenPlants.put("cover_image_path", new TableInfo.Column("cover_image_path", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGardenPlants = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE action, local
        // columns and referenced columns, matching the REFERENCES clause in createAllTables.
        _foreignKeysGardenPlants.add(new TableInfo.ForeignKey("plant_spaces", "CASCADE", "NO ACTION", Arrays.asList("space_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesGardenPlants = new HashSet<TableInfo.Index>(2);
        _indicesGardenPlants.add(new TableInfo.Index("index_garden_plants_plant_info_id", false, Arrays.asList("plant_info_id"), Arrays.asList("ASC")));
        _indicesGardenPlants.add(new TableInfo.Index("index_garden_plants_space_id", false, Arrays.asList("space_id"), Arrays.asList("ASC")));
        final TableInfo _infoGardenPlants = new TableInfo("garden_plants", _columnsGardenPlants, _foreignKeysGardenPlants, _indicesGardenPlants);
        final TableInfo _existingGardenPlants = TableInfo.read(db, "garden_plants");
        if (!_infoGardenPlants.equals(_existingGardenPlants)) {
          return new RoomOpenHelper.ValidationResult(false, "garden_plants(plant.master.db.garden.GardenPlant).\n"
                  + " Expected:\n" + _infoGardenPlants + "\n"
                  + " Found:\n" + _existingGardenPlants);
        }
        // garden_plant_records: both foreign keys must match, including SET NULL for the diagnosis
        // link.
        final HashMap<String, TableInfo.Column> _columnsGardenPlantRecords = new HashMap<String, TableInfo.Column>(10);
        _columnsGardenPlantRecords.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGardenPlantRecords.put("garden_plant_id", new TableInfo.Column("garden_plant_id", "INTEGER", true, 0, null, 1));
        _columnsGardenPlantRecords.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsGardenPlantRecords.put("record_type", new TableInfo.Column("record_type", "TEXT", true, 0, null, 1));
        _columnsGardenPlantRecords.put("text_content", new TableInfo.Column("text_content", "TEXT", false, 0, null, 1));
        _columnsGardenPlantRecords.put("image_paths", new TableInfo.Column("image_paths", "TEXT", false, 0, null, 1));
        _columnsGardenPlantRecords.put("completed_care_action_type", new TableInfo.Column("completed_care_action_type", "TEXT", false, 0, null, 1));
        _columnsGardenPlantRecords.put("completed_care_action_notes", new TableInfo.Column("completed_care_action_notes", "TEXT", false, 0, null, 1));
        _columnsGardenPlantRecords.put("source_reminder_id", new TableInfo.Column("source_reminder_id", "INTEGER", false, 0, null, 1));
        _columnsGardenPlantRecords.put("diagnosis_info_id", new TableInfo.Column("diagnosis_info_id", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGardenPlantRecords = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysGardenPlantRecords.add(new TableInfo.ForeignKey("garden_plants", "CASCADE", "NO ACTION", Arrays.asList("garden_plant_id"), Arrays.asList("id")));
        // SET NULL here matches ON DELETE SET NULL in the DDL; diagnosis_info_id is nullable,
        // which that action needs.
        _foreignKeysGardenPlantRecords.add(new TableInfo.ForeignKey("DiagnosisInfo", "SET NULL", "NO ACTION", Arrays.asList("diagnosis_info_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesGardenPlantRecords = new HashSet<TableInfo.Index>(2);
        _indicesGardenPlantRecords.add(new TableInfo.Index("index_garden_plant_records_garden_plant_id", false, Arrays.asList("garden_plant_id"), Arrays.asList("ASC")));
        _indicesGardenPlantRecords.add(new TableInfo.Index("index_garden_plant_records_diagnosis_info_id", false, Arrays.asList("diagnosis_info_id"), Arrays.asList("ASC")));
        final TableInfo _infoGardenPlantRecords = new TableInfo("garden_plant_records", _columnsGardenPlantRecords, _foreignKeysGardenPlantRecords, _indicesGardenPlantRecords);
        final TableInfo _existingGardenPlantRecords = TableInfo.read(db, "garden_plant_records");
        if (!_infoGardenPlantRecords.equals(_existingGardenPlantRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "garden_plant_records(plant.master.db.garden.GardenPlantRecord).\n"
                  + " Expected:\n" + _infoGardenPlantRecords + "\n"
                  + " Found:\n" + _existingGardenPlantRecords);
        }
        // plant_spaces: four columns, with no foreign keys or indices of its own even though
        // garden_plants references it.
        final HashMap<String, TableInfo.Column> _columnsPlantSpaces = new HashMap<String, TableInfo.Column>(4);
        _columnsPlantSpaces.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPlantSpaces.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsPlantSpaces.put("icon_name", new TableInfo.Column("icon_name", "TEXT", false, 0, null, 1));
        _columnsPlantSpaces.put("creation_timestamp", new TableInfo.Column("creation_timestamp", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlantSpaces = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlantSpaces = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlantSpaces = new TableInfo("plant_spaces", _columnsPlantSpaces, _foreignKeysPlantSpaces, _indicesPlantSpaces);
        final TableInfo _existingPlantSpaces = TableInfo.read(db, "plant_spaces");
        if (!_infoPlantSpaces.equals(_existingPlantSpaces)) {
          return new RoomOpenHelper.ValidationResult(false, "plant_spaces(plant.master.db.garden.PlantSpace).\n"
                  + " Expected:\n" + _infoPlantSpaces + "\n"
                  + " Found:\n" + _existingPlantSpaces);
        }
        // garden_reminders: ten columns, including a garden_plant_id whose expected default is
        // "0".
        final HashMap<String, TableInfo.Column> _columnsGardenReminders = new HashMap<String, TableInfo.Column>(10);
        _columnsGardenReminders.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGardenReminders.put("garden_plant_id", new TableInfo.Column("garden_plant_id", "INTEGER", true, 0, "0", 1));
        _columnsGardenReminders.put("plant_name", new TableInfo.Column("plant_name", "TEXT", true, 0, null, 1));
        _columnsGardenReminders.put("reminder_type", new TableInfo.Column("reminder_type", "TEXT", true, 0, null, 1));
        _columnsGardenReminders.put("repeat_interval_days", new TableInfo.Column("repeat_interval_days", "INTEGER", true, 0, null, 1));
        _columnsGardenReminders.put("reminder_time", new TableInfo.Column("reminder_time", "TEXT", true, 0, null, 1));
        _columnsGardenReminders.put("last_action_timestamp", new TableInfo.Column("last_action_timestamp", "INTEGER", false, 0, null, 1));
        _columnsGardenReminders.put("next_reminder_timestamp", new TableInfo.Column("next_reminder_timestamp", "INTEGER", true, 0, null, 1));
        _columnsGardenReminders.put("last_notification_sent", new TableInfo.Column("last_notification_sent", "INTEGER", false, 0, null, 1));
        _columnsGardenReminders.put("is_enabled", new TableInfo.Column("is_enabled", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGardenReminders = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysGardenReminders.add(new TableInfo.ForeignKey("garden_plants", "CASCADE", "NO ACTION", Arrays.asList("garden_plant_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesGardenReminders = new HashSet<TableInfo.Index>(2);
        _indicesGardenReminders.add(new TableInfo.Index("index_garden_reminders_garden_plant_id", false, Arrays.asList("garden_plant_id"), Arrays.asList("ASC")));
        _indicesGardenReminders.add(new TableInfo.Index("index_garden_reminders_next_reminder_timestamp", false, Arrays.asList("next_reminder_timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoGardenReminders = new TableInfo("garden_reminders", _columnsGardenReminders, _foreignKeysGardenReminders, _indicesGardenReminders);
        final TableInfo _existingGardenReminders = TableInfo.read(db, "garden_reminders");
        if (!_infoGardenReminders.equals(_existingGardenReminders)) {
          return new RoomOpenHelper.ValidationResult(false, "garden_reminders(plant.master.db.reminder.GardenReminder).\n"
                  + " Expected:\n" + _infoGardenReminders + "\n"
                  + " Found:\n" + _existingGardenReminders);
        }
        // garden_care_plans: thirteen columns, the cascading link to garden_plants and two
        // indices.
        final HashMap<String, TableInfo.Column> _columnsGardenCarePlans = new HashMap<String, TableInfo.Column>(13);
        _columnsGardenCarePlans.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGardenCarePlans.put("garden_plant_id", new TableInfo.Column("garden_plant_id", "INTEGER", true, 0, null, 1));
        _columnsGardenCarePlans.put("source_type", new TableInfo.Column("source_type", "TEXT", true, 0, null, 1));
        _columnsGardenCarePlans.put("source_id", new TableInfo.Column("source_id", "INTEGER", true, 0, null, 1));
        _columnsGardenCarePlans.put("plan_json", new TableInfo.Column("plan_json", "TEXT", true, 0, null, 1));
        _columnsGardenCarePlans.put("goal_type", new TableInfo.Column("goal_type", "TEXT", false, 0, null, 1));
        _columnsGardenCarePlans.put("goal_reason", new TableInfo.Column("goal_reason", "TEXT", false, 0, null, 1));
        _columnsGardenCarePlans.put("current_focus", new TableInfo.Column("current_focus", "TEXT", false, 0, null, 1));
        _columnsGardenCarePlans.put("duration_days", new TableInfo.Column("duration_days", "INTEGER", false, 0, null, 1));
        _columnsGardenCarePlans.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsGardenCarePlans.put("start_timestamp", new TableInfo.Column("start_timestamp", "INTEGER", true, 0, null, 1));
        _columnsGardenCarePlans.put("created_timestamp", new TableInfo.Column("created_timestamp", "INTEGER", true, 0, null, 1));
        _columnsGardenCarePlans.put("updated_timestamp", new TableInfo.Column("updated_timestamp", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGardenCarePlans = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysGardenCarePlans.add(new TableInfo.ForeignKey("garden_plants", "CASCADE", "NO ACTION", Arrays.asList("garden_plant_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesGardenCarePlans = new HashSet<TableInfo.Index>(2);
        _indicesGardenCarePlans.add(new TableInfo.Index("index_garden_care_plans_garden_plant_id", false, Arrays.asList("garden_plant_id"), Arrays.asList("ASC")));
        // The composite index lists both columns in declared order with one sort order each;
        // reversing the column order would count as a different index.
        _indicesGardenCarePlans.add(new TableInfo.Index("index_garden_care_plans_source_type_source_id", false, Arrays.asList("source_type", "source_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoGardenCarePlans = new TableInfo("garden_care_plans", _columnsGardenCarePlans, _foreignKeysGardenCarePlans, _indicesGardenCarePlans);
        final TableInfo _existingGardenCarePlans = TableInfo.read(db, "garden_care_plans");
        if (!_infoGardenCarePlans.equals(_existingGardenCarePlans)) {
          return new RoomOpenHelper.ValidationResult(false, "garden_care_plans(plant.master.db.care.GardenCarePlan).\n"
                  + " Expected:\n" + _infoGardenCarePlans + "\n"
                  + " Found:\n" + _existingGardenCarePlans);
        }
        // Reached only when all twelve tables matched, so Room proceeds to open the database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "79d8d77d91d4fc1ad6560cc061dd3b24", "57699efb9c999aada35a9b9434d6736c");
    // A null name is how SupportSQLiteOpenHelper describes an in-memory database; otherwise it is
    // the file name given to the builder.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The last two flags switch off the no-backup directory and data-loss-on-recovery options of
    // the helper configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory from the builder creates the concrete helper, so the SQLite implementation in
    // use is chosen there rather than here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker that records which tables a write touched, so observable queries on those
   * tables can be refreshed.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty because no table has a full-text shadow table mapped to it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the database declares no views, so no view has to be expanded into its base
    // tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The twelve names must match the created tables exactly; a table left out here would change
    // without notifying queries that read it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PlantDetail","ChatMessage","DiagnosisInfo","InsectInfo","MushroomInfo","ToxicityInfo","reminders","garden_plants","garden_plant_records","plant_spaces","garden_reminders","garden_care_plans");
  }

  /**
   * Deletes every row from all twelve tables while keeping the schema, then reclaims file space.
   */
  @Override
  public void clearAllTables() {
    // Fails when called on the main thread, because the deletes and the VACUUM below block until
    // they finish.
    super.assertNotMainThread();
    // Takes the writable connection first so the same handle can run the checkpoint and VACUUM
    // after the transaction ends.
    final SupportSQLiteDatabase _db = ((SupportSQLiteOpenHelper) super.getOpenHelper()).getWritableDatabase();
    try {
      // All deletes commit together or not at all; if one throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back.
      super.beginTransaction();
      // Defers foreign key checks to commit time, so deleting a parent before its children, as
      // garden_plants before garden_plant_records here, does not fail midway; by commit every
      // child table is empty too.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `PlantDetail`");
      _db.execSQL("DELETE FROM `ChatMessage`");
      _db.execSQL("DELETE FROM `DiagnosisInfo`");
      _db.execSQL("DELETE FROM `InsectInfo`");
      _db.execSQL("DELETE FROM `MushroomInfo`");
      _db.execSQL("DELETE FROM `ToxicityInfo`");
      _db.execSQL("DELETE FROM `reminders`");
      _db.execSQL("DELETE FROM `garden_plants`");
      _db.execSQL("DELETE FROM `garden_plant_records`");
      _db.execSQL("DELETE FROM `plant_spaces`");
      _db.execSQL("DELETE FROM `garden_reminders`");
      _db.execSQL("DELETE FROM `garden_care_plans`");
      // Marks the transaction for commit; without it the finally block would roll every delete
      // back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even on failure, committing or rolling back depending on whether
      // setTransactionSuccessful was reached.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so deleted pages move into the main file before
      // compacting; the returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this thread is still inside
      // an outer transaction.
      if (!_db.inTransaction()) {
        // Rebuilds the file to release the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation needs, so Room can
   * check that those converters were supplied to the builder.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // One entry per DAO, twelve in all, keyed by the interface rather than its implementation
    // class.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PlantDao.class, PlantDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiagnosisDao.class, DiagnosisDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InsectDao.class, InsectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MushroomDao.class, MushroomDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ToxicityDao.class, ToxicityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReminderDao.class, ReminderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GardenPlantDao.class, GardenPlantDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GardenPlantRecordDao.class, GardenPlantRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlantSpaceDao.class, PlantSpaceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GardenReminderDao.class, GardenReminderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GardenCarePlanDao.class, GardenCarePlanDao_Impl.getRequiredConverters());
    // Returned as built; a DAO with no converters maps to whatever its implementation reports,
    // which may be an empty list.
    return _typeConvertersMap;
  }

  /**
   * No auto-migration here needs a spec class, so the set is empty and Room requires no spec
   * instances from the builder.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Supplies one step per version pair; Room chains them to bring an older file to version 8, for
   * example a version 5 file runs 5_6, 6_7 and 7_8 in order.
   */
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // The spec map is not consulted because none of the seven steps takes a spec.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new AppDatabase_AutoMigration_1_2_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_2_3_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_3_4_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_4_5_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_5_6_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_6_7_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_7_8_Impl());
    // Every version from 1 up to 7 has a step to the next version, so any file in that range can
    // reach the current schema without a destructive rebuild.
    return _autoMigrations;
  }

  /**
   * Returns one shared PlantDao; the unlocked read serves later calls cheaply, and the
   * synchronized block makes sure concurrent first callers build only one instance.
   */
  @Override
  public PlantDao plantDao() {
    if (_plantDao != null) {
      return _plantDao;
    } else {
      synchronized(this) {
        // Checked again inside the lock because another thread may have built the DAO between the
        // first check and acquiring the lock.
        if(_plantDao == null) {
          _plantDao = new PlantDao_Impl(this);
        }
        return _plantDao;
      }
    }
  }

  /**
   * Same double-checked lazy creation as plantDao; the instance is bound to this database for its
   * whole life.
   */
  @Override
  public DiagnosisDao diagnosisDao() {
    if (_diagnosisDao != null) {
      return _diagnosisDao;
    } else {
      synchronized(this) {
        if(_diagnosisDao == null) {
          _diagnosisDao = new DiagnosisDao_Impl(this);
        }
        return _diagnosisDao;
      }
    }
  }

  /**
   * Lazily builds and caches the insect DAO under this object's monitor.
   */
  @Override
  public InsectDao insectDao() {
    if (_insectDao != null) {
      return _insectDao;
    } else {
      synchronized(this) {
        if(_insectDao == null) {
          _insectDao = new InsectDao_Impl(this);
        }
        return _insectDao;
      }
    }
  }

  /**
   * Lazily builds and caches the message DAO; repeated calls return the same object.
   */
  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  /**
   * Lazily builds and caches the mushroom DAO under the shared lock on this instance.
   */
  @Override
  public MushroomDao mushroomDao() {
    if (_mushroomDao != null) {
      return _mushroomDao;
    } else {
      synchronized(this) {
        if(_mushroomDao == null) {
          _mushroomDao = new MushroomDao_Impl(this);
        }
        return _mushroomDao;
      }
    }
  }

  /**
   * Lazily builds and caches the toxicity DAO.
   */
  @Override
  public ToxicityDao toxicityDao() {
    if (_toxicityDao != null) {
      return _toxicityDao;
    } else {
      synchronized(this) {
        if(_toxicityDao == null) {
          _toxicityDao = new ToxicityDao_Impl(this);
        }
        return _toxicityDao;
      }
    }
  }

  /**
   * Lazily builds and caches the DAO for the reminders table.
   */
  @Override
  public ReminderDao reminderDao() {
    if (_reminderDao != null) {
      return _reminderDao;
    } else {
      synchronized(this) {
        if(_reminderDao == null) {
          _reminderDao = new ReminderDao_Impl(this);
        }
        return _reminderDao;
      }
    }
  }

  /**
   * Lazily builds and caches the garden plant DAO; deletes through it cascade to records,
   * reminders and care plans once foreign keys are on.
   */
  @Override
  public GardenPlantDao gardenPlantDao() {
    if (_gardenPlantDao != null) {
      return _gardenPlantDao;
    } else {
      synchronized(this) {
        if(_gardenPlantDao == null) {
          _gardenPlantDao = new GardenPlantDao_Impl(this);
        }
        return _gardenPlantDao;
      }
    }
  }

  /**
   * Returns the DAO for garden_plant_records, cached in _gardenPlantRecordDao despite the shorter
   * method name.
   */
  @Override
  public GardenPlantRecordDao gardenRecordDao() {
    if (_gardenPlantRecordDao != null) {
      return _gardenPlantRecordDao;
    } else {
      synchronized(this) {
        if(_gardenPlantRecordDao == null) {
          _gardenPlantRecordDao = new GardenPlantRecordDao_Impl(this);
        }
        return _gardenPlantRecordDao;
      }
    }
  }

  /**
   * Lazily builds and caches the plant space DAO; deleting a space through it cascades down to its
   * garden plants.
   */
  @Override
  public PlantSpaceDao plantSpaceDao() {
    if (_plantSpaceDao != null) {
      return _plantSpaceDao;
    } else {
      synchronized(this) {
        if(_plantSpaceDao == null) {
          _plantSpaceDao = new PlantSpaceDao_Impl(this);
        }
        return _plantSpaceDao;
      }
    }
  }

  /**
   * Lazily builds and caches the garden reminder DAO.
   */
  @Override
  public GardenReminderDao gardenReminderDao() {
    if (_gardenReminderDao != null) {
      return _gardenReminderDao;
    } else {
      synchronized(this) {
        if(_gardenReminderDao == null) {
          _gardenReminderDao = new GardenReminderDao_Impl(this);
        }
        return _gardenReminderDao;
      }
    }
  }

  /**
   * Lazily builds and caches the care plan DAO; all DAO getters lock on this same object, so a
   * first call here can briefly wait on another getter's first call.
   */
  @Override
  public GardenCarePlanDao gardenCarePlanDao() {
    if (_gardenCarePlanDao != null) {
      return _gardenCarePlanDao;
    } else {
      synchronized(this) {
        if(_gardenCarePlanDao == null) {
          _gardenCarePlanDao = new GardenCarePlanDao_Impl(this);
        }
        return _gardenCarePlanDao;
      }
    }
  }
}
