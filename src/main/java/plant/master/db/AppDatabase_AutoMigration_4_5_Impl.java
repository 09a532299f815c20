/*
 * Upgrades version 4 to 5 for the garden tables. It adds flag columns to existing plant and
 * diagnosis rows and creates four related tables. plant_spaces groups garden_plants through
 * space_id, and each garden plant owns its records and reminders through garden_plant_id, all with
 * cascading deletes. Each foreign key column gets its own index.
 */
package plant.master.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * AutoMigration脚本 - 从版本4迁移到版本5
 */
final class AppDatabase_AutoMigration_4_5_Impl extends Migration {
  public AppDatabase_AutoMigration_4_5_Impl() {
    super(4, 5);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    // =========================================================================================
    // 修改现有表 - 添加新列
    // =========================================================================================
    db.execSQL("ALTER TABLE `PlantDetail` ADD COLUMN `in_garden` INTEGER NOT NULL DEFAULT 0");
    // Like the PlantDetail column above, this NOT NULL column needs DEFAULT 0, because SQLite must
    // fill it in for rows that already exist.
    db.execSQL("ALTER TABLE `DiagnosisInfo` ADD COLUMN `is_garden` INTEGER NOT NULL DEFAULT 0");

    // =========================================================================================
    // 创建新表
    // =========================================================================================
    db.execSQL("CREATE TABLE IF NOT EXISTS `garden_plants` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `custom_name` TEXT NOT NULL, `scientific_name` TEXT NOT NULL, `plant_name` TEXT NOT NULL, `height` TEXT, `age` TEXT, `placement` TEXT, `light` TEXT, `plant_data` TEXT NOT NULL, `plant_image` TEXT, `location` TEXT, `pot_type` TEXT, `pot_diameter` TEXT, `pot_height` TEXT, `pot_drainage` TEXT, `plant_info_id` INTEGER, `date_added_timestamp` INTEGER NOT NULL, `space_id` INTEGER, `cover_image_path` TEXT, FOREIGN KEY(`space_id`) REFERENCES `plant_spaces`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // garden_plants names plant_spaces before that table is created further down. This order works
    // because SQLite checks foreign keys when rows change, not at CREATE TABLE.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_garden_plants_plant_info_id` ON `garden_plants` (`plant_info_id`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_garden_plants_space_id` ON `garden_plants` (`space_id`)");

    // Deleting a garden plant deletes its records. Deleting a DiagnosisInfo row only sets
    // diagnosis_info_id to NULL, so the record survives without its diagnosis.
    db.execSQL("CREATE TABLE IF NOT EXISTS `garden_plant_records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `garden_plant_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `record_type` TEXT NOT NULL, `text_content` TEXT, `image_paths` TEXT, `completed_care_action_type` TEXT, `completed_care_action_notes` TEXT, `source_reminder_id` INTEGER, `diagnosis_info_id` INTEGER, FOREIGN KEY(`garden_plant_id`) REFERENCES `garden_plants`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`diagnosis_info_id`) REFERENCES `DiagnosisInfo`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_garden_plant_records_garden_plant_id` ON `garden_plant_records` (`garden_plant_id`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_garden_plant_records_diagnosis_info_id` ON `garden_plant_records` (`diagnosis_info_id`)");

    db.execSQL("CREATE TABLE IF NOT EXISTS `plant_spaces` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `icon_name` TEXT, `creation_timestamp` INTEGER NOT NULL)");

    // Reminders cascade with their garden plant. Deleting a space therefore removes its plants
    // and, through them, their records and reminders too.
    db.execSQL("CREATE TABLE IF NOT EXISTS `garden_reminders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `garden_plant_id` INTEGER NOT NULL DEFAULT 0, `plant_name` TEXT NOT NULL, `reminder_type` TEXT NOT NULL, `repeat_interval_days` INTEGER NOT NULL, `reminder_time` TEXT NOT NULL, `last_action_timestamp` INTEGER, `next_reminder_timestamp` INTEGER NOT NULL, `is_enabled` INTEGER NOT NULL, FOREIGN KEY(`garden_plant_id`) REFERENCES `garden_plants`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // As in version 4, next_reminder_timestamp is indexed so due reminders can be found without a
    // full scan.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_garden_reminders_garden_plant_id` ON `garden_reminders` (`garden_plant_id`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_garden_reminders_next_reminder_timestamp` ON `garden_reminders` (`next_reminder_timestamp`)");
  }
}
