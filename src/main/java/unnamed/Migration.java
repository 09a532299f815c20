/*
 * Describes a schema upgrade from startVersion to endVersion; subclasses carry it out in migrate
 * against the given database.
 */
package unnamed;

public abstract class Migration {
   public final int startVersion;
   public final int endVersion;

   public Migration(int startVersion, int endVersion) {
      this.startVersion = startVersion;
      this.endVersion = endVersion;
   }

   public abstract void migrate(SupportDatabase database);
}
