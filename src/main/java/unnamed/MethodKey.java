/*
 * Hash key for a reflected method and an argument count, and it makes the method accessible when
 * created. Equality and hashing use only the method name and argCount. Overloads with the same
 * name and count therefore map to the same key, whatever their parameter types or declaring class.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
    public final int argCount;
    public final Method method;

    public MethodKey(Method method, int argCount) {
        this.argCount = argCount;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MethodKey)) {
            return false;
        }
        MethodKey that = (MethodKey) o;
        return this.argCount == that.argCount && this.method.getName().equals(that.method.getName());
    }

    @Override
    public final int hashCode() {
        return (this.argCount * 31) + this.method.getName().hashCode();
    }
}
