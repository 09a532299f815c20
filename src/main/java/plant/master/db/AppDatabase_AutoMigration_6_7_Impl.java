package plant.master.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * AutoMigration脚本 - 从版本6迁移到版本7
 * 这个文件展示了Room如何处理从版本6到版本7的数据库结构变更
 * 更改：向 `garden_reminders` 表添加 `last_notification_sent` 字段
 */
final class AppDatabase_AutoMigration_6_7_Impl extends Migration {
  public AppDatabase_AutoMigration_6_7_Impl() {
    // 从版本6迁移到版本7
    super(6, 7);
  }

  /**
   * Nullable, so reminders that exist before version 7 hold NULL until a value is written.
   */
  @Override
  public void migrate(SupportSQLiteDatabase db) {
    // 向 `garden_reminders` 表中添加 `last_notification_sent` 列
    // 我们将其设置为允许 NULL 值，默认为 NULL
    db.execSQL("ALTER TABLE `garden_reminders` ADD COLUMN `last_notification_sent` INTEGER DEFAULT NULL");
  }
}
