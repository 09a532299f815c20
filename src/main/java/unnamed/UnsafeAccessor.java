/*
 * Wraps a sun.misc.Unsafe to read and write primitive values at raw offsets inside an object. Int
 * and long access is final and passes straight to Unsafe. Byte, boolean, float and double access
 * is left to subclasses.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor {
    public final Unsafe unsafe;

    public UnsafeAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract double getDouble(Object obj, long j);

    public abstract void putByte(Object obj, long j, byte b);

    public abstract void putDouble(Object obj, long j, double d);

    public abstract void putFloat(Object obj, long j, float f);

    /**
     * Offset j is used without any check, so it must be an offset Unsafe gave for obj's field; a
     * wrong offset corrupts memory.
     */
    public final void putInt(Object obj, long j, int i) {
        this.unsafe.putInt(obj, j, i);
    }

    public final void putLong(Object obj, long j, long j2) {
        this.unsafe.putLong(obj, j, j2);
    }

    public abstract void putBoolean(Object obj, long j, boolean z);

    public abstract float getFloat(Object obj, long j);

    public abstract boolean getBoolean(Object obj, long j);

    public final int getInt(Object obj, long j) {
        return this.unsafe.getInt(obj, j);
    }

    public final long getLong(Object obj, long j) {
        return this.unsafe.getLong(obj, j);
    }
}
