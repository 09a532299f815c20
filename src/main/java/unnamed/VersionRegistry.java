/*
 * Singleton that holds a concurrent map of registrations, along with a static holder tagged
 * "LibraryVersion".
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class VersionRegistry {

  public final ConcurrentHashMap registrations = new ConcurrentHashMap<>();
  public static final TaggedHolder VERSION_HOLDER =
      new TaggedHolder("LibraryVersion");
  public static final VersionRegistry INSTANCE = new VersionRegistry();

}
