/*
 * Creates one shared instance on first request and guards it with a lock.
 */
package unnamed;

public final class LazySingleton {
   public static LazySingleton instance;
   public static final Object lock = new Object();

   public static LazySingleton getInstance() {
      LazySingleton current;
      // Doing the check and the assignment under one lock stops two threads from each creating an
      // instance.
      synchronized (lock) {
         current = instance;
         if (current == null) {
            return instance = new LazySingleton();
         }
      }
      return current;
   }
}
