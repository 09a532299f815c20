/*
 * Upgrades the schema from version 1 to 2 by adding the ChatMessage table, with an
 * auto-incrementing id and required content, time and role columns. IF NOT EXISTS keeps a rerun
 * from failing.
 */
package plant.master.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * AutoMigration脚本 - 从版本1迁移到版本2
 * 这个文件展示了Room如何处理从版本1到版本2的数据库结构变更
 */
final class AppDatabase_AutoMigration_1_2_Impl extends Migration {
  public AppDatabase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    // 创建新表ChatMessage用于存储聊天记录
    db.execSQL("CREATE TABLE IF NOT EXISTS `ChatMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT NOT NULL, `time` INTEGER NOT NULL, `role` TEXT NOT NULL)");
  }
}
