/*
 * Value type pairing a library name with a version string, compared, hashed and printed by both
 * fields.
 */
package unnamed;

public final class LibraryVersion {
   public final String libraryName;
   public final String version;

   public LibraryVersion(String libraryName, String version) {
      this.libraryName = libraryName;
      // Only version is null-checked; libraryName is stored as given.
      if (version != null) {
         this.version = version;
      } else {
         throw new NullPointerException("Null version");
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (o instanceof LibraryVersion) {
         LibraryVersion other = (LibraryVersion)o;
         if (this.libraryName.equals(other.libraryName) && this.version.equals(other.version)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Combines both field hashes with 1000003: the name hash is XORed with 1000003, multiplied
      // by 1000003, then XORed with the version hash, so equal pairs hash equally.
      return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
   }

   @Override
   public final String toString() {
      return StringUtil.appendToString(new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), this.version, "}");
   }
}
