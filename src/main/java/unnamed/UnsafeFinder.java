/*
 * Privileged action that returns the first static field declared on Unsafe whose value is an
 * Unsafe instance. It makes each field accessible while scanning and throws NoSuchFieldError when
 * no field matches.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeFinder implements PrivilegedExceptionAction<Object> {
  @Override
  public final Object run() throws IllegalAccessException {
    Unsafe current;
    current = UnsafeHolder.unsafe;

    Class<Unsafe> unsafeClass = Unsafe.class;
    for (Field f : unsafeClass.getDeclaredFields()) {
      f.setAccessible(true);
      final Object x = f.get(null);
      if (unsafeClass.isInstance(x)) {
        return unsafeClass.cast(x);
      }
    }
    throw new NoSuchFieldError("the Unsafe");
  }
}
