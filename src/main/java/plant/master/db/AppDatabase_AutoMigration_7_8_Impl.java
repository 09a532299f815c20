/*
 * Upgrades version 7 to 8 by creating garden_care_plans. Each plan belongs to one garden plant and
 * is removed with it through the cascading foreign key. A plan records its origin as a source_type
 * and source_id pair, keeps its full content in plan_json, and carries a status plus start,
 * creation and update times.
 */
package plant.master.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * AutoMigration脚本 - 从版本7迁移到版本8
 * 这个文件展示了Room如何处理从版本7到版本8的数据库结构变更
 * 更改：添加 `garden_care_plans` 表
 */
final class AppDatabase_AutoMigration_7_8_Impl extends Migration {
  public AppDatabase_AutoMigration_7_8_Impl() {
    // 从版本7迁移到版本8
    super(7, 8);
  }

  /**
   * The composite index serves lookups on source_type alone or on source_type with source_id, but
   * not on source_id alone, because SQLite uses an index from its leftmost column. No foreign key
   * ties source_id to another table.
   */
  @Override
  public void migrate(SupportSQLiteDatabase db) {

    // 创建 `garden_care_plans` 表
    // 该表用于存储花园植物的养护方案
    db.execSQL("CREATE TABLE IF NOT EXISTS `garden_care_plans` (" +
            // 主键ID，自增长
            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
            // 关联的花园植物ID
            "`garden_plant_id` INTEGER NOT NULL, " +
            // 方案来源类型
            "`source_type` TEXT NOT NULL, " +
            // 来源ID
            "`source_id` INTEGER NOT NULL, " +
            // 完整的方案JSON数据
            "`plan_json` TEXT NOT NULL, " +
            // 方案目标类型
            "`goal_type` TEXT, " +
            // 方案目的说明
            "`goal_reason` TEXT, " +
            // 当前重点
            "`current_focus` TEXT, " +
            // 疗程周期（天数）
            "`duration_days` INTEGER, " +
            // 方案状态
            "`status` TEXT NOT NULL, " +
            // 开始执行时间戳
            "`start_timestamp` INTEGER NOT NULL, " +
            // 方案创建时间戳
            "`created_timestamp` INTEGER NOT NULL, " +
            // 方案更新时间戳
            "`updated_timestamp` INTEGER NOT NULL, " +
            // 外键约束：关联到garden_plants表，级联删除
            "FOREIGN KEY(`garden_plant_id`) REFERENCES `garden_plants`(`id`) " +
            "ON UPDATE NO ACTION ON DELETE CASCADE " +
            ")");

    // 为 `garden_care_plans` 表创建索引以提高查询性能
    // 在garden_plant_id字段上创建索引，用于快速查找特定植物的养护方案
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_garden_care_plans_garden_plant_id` ON `garden_care_plans` (`garden_plant_id`)");

    // 在source_type和source_id字段上创建复合索引，用于快速查找特定来源的方案
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_garden_care_plans_source_type_source_id` ON `garden_care_plans` (`source_type`, `source_id`)");
  }
}
