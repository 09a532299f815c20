/*
 * Upgrades version 2 to 3 by creating four tables that share one layout: an auto-incrementing id,
 * required employTime and sourceData text, and four nullable image columns. Each statement uses IF
 * NOT EXISTS, so a table that is already present is left as it is.
 */
package plant.master.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * AutoMigration脚本 - 从版本2迁移到版本3
 * 这个文件展示了Room如何处理从版本2到版本3的数据库结构变更
 * 版本3添加了四个新表：昆虫、蘑菇、毒性生物和诊断历史记录
 */
final class AppDatabase_AutoMigration_2_3_Impl extends Migration {
  public AppDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  /**
   * Statement order does not matter here, since none of these tables refers to another. The
   * version 5 migration later extends DiagnosisInfo and references it.
   */
  @Override
  public void migrate(SupportSQLiteDatabase db) {
    // 添加新的表
    // 诊断信息表
    db.execSQL(
            "CREATE TABLE IF NOT EXISTS `DiagnosisInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `employTime` TEXT NOT NULL, `miniPic` TEXT, `albumImage` TEXT, `originalImage` TEXT, `imageUrl` TEXT, `sourceData` TEXT NOT NULL)");

    // 昆虫信息表
    db.execSQL(
            "CREATE TABLE IF NOT EXISTS `InsectInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `employTime` TEXT NOT NULL, `miniPic` TEXT, `albumImage` TEXT, `originalImage` TEXT, `imageUrl` TEXT, `sourceData` TEXT NOT NULL)");

    // 蘑菇信息表
    db.execSQL(
            "CREATE TABLE IF NOT EXISTS `MushroomInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `employTime` TEXT NOT NULL, `miniPic` TEXT, `albumImage` TEXT, `originalImage` TEXT, `imageUrl` TEXT, `sourceData` TEXT NOT NULL)");

    // 毒性生物表
    db.execSQL(
            "CREATE TABLE IF NOT EXISTS `ToxicityInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `employTime` TEXT NOT NULL, `miniPic` TEXT, `albumImage` TEXT, `originalImage` TEXT, `imageUrl` TEXT, `sourceData` TEXT NOT NULL)");
  }
}
