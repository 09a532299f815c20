/*
 * Abstract base for clearing a field, writing a reference and reading a list at a raw field offset
 * in an object, with two shared implementations kept as static singletons.
 */
package unnamed;

import java.util.List;

public abstract class MemoryAccessor {
   public static final UnsafeMemoryAccessor nativeAccessor = new UnsafeMemoryAccessor();
   public static final SafeMemoryAccessor safeAccessor = new SafeMemoryAccessor();

   public abstract void clearField(Object target, long offset);

   public abstract void putReference(long offset, Object target, Object source);

   public abstract List getList(Object target, long offset);
}
