/*
 * Upgrades version 3 to 4 by creating the reminders table. It is indexed on plantId and on
 * next_reminder_timestamp, so lookups by plant or by due time need not scan the table.
 */
package plant.master.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * AutoMigration脚本 - 从版本3迁移到版本4
 * 这个文件展示了Room如何处理从版本3到版本4的数据库结构变更
 * 版本4添加了提醒表(reminders)
 */
final class AppDatabase_AutoMigration_3_4_Impl extends Migration {
  public AppDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `reminders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `plantId` INTEGER NOT NULL, `plant_name` TEXT NOT NULL, `reminder_type` TEXT NOT NULL, `repeat_interval_days` INTEGER NOT NULL, `reminder_time` TEXT NOT NULL, `last_action_timestamp` INTEGER, `next_reminder_timestamp` INTEGER NOT NULL, `is_enabled` INTEGER NOT NULL)");
    // The indexes come after the table because CREATE INDEX fails on a table that does not exist
    // yet.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_reminders_plantId` ON `reminders` (`plantId`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_reminders_next_reminder_timestamp` ON `reminders` (`next_reminder_timestamp`)");
  }
}
