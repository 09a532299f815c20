/*
 * Upgrades version 5 to 6 by adding nullable image and localImagePath text columns to ChatMessage.
 * Existing messages get NULL in both, so no rows need rewriting.
 */
package plant.master.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * AutoMigration脚本 - 从版本5迁移到版本6
 * 这个文件展示了Room如何处理从版本5到版本6的数据库结构变更
 * 变更：
 * 1. ChatMessage表添加image字段
 * 2. ChatMessage表添加localImagePath字段
 */
final class AppDatabase_AutoMigration_5_6_Impl extends Migration {
  public AppDatabase_AutoMigration_5_6_Impl() {
    super(5, 6);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    // 为ChatMessage表添加新字段
    // 添加image字段
    db.execSQL("ALTER TABLE `ChatMessage` ADD COLUMN `image` TEXT DEFAULT NULL");

    // 添加localImagePath字段
    db.execSQL("ALTER TABLE `ChatMessage` ADD COLUMN `localImagePath` TEXT DEFAULT NULL");
  }
}
