/*
 * A CoroutineContext element keyed by an at built from threadLocal, which carries value for that
 * ThreadLocal. installValue puts value in the ThreadLocal and returns what it held, and
 * restoreValue writes a given value back; a caller restores each install on the same thread. ޅ
 * finds this element only under its own key, ލ removes it for that key, ހ folds it into an
 * operation and ނ hands combining to EH.ހ.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ThreadLocalElement implements u10a2 {
    public final  Integer value;
    public final  ThreadLocal threadLocal;
    public final  at key;

    public ThreadLocalElement(Integer num, ThreadLocal threadLocal) {
        this.value = num;
        this.threadLocal = threadLocal;
        this.key = new at(threadLocal);
    }

    @Override
    public final u49d getKey() {
        return this.key;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ThreadLocal(value=");
        sb.append(this.value);
        sb.append(", threadLocal = ");
        ThreadLocal threadLocal = this.threadLocal;
        sb.append(threadLocal);
        sb.append(")");
        return sb.toString();
    }

    public final void restoreValue(Object obj) {
        this.threadLocal.set(obj);
    }

    // Stores this element's value in the thread local and returns the previous one.
    public final Object installValue(CoroutineContext context) {
        ThreadLocal threadLocal = this.threadLocal;
        // If the thread held 5 and value is 7, the thread now holds 7 and 5 is returned for a
        // later restoreValue.
        Object obj = threadLocal.get();
        threadLocal.set(this.value);
        return obj;
    }

    @Override
    public final Object ހ(Object obj, Function2 operation) {
        // Folding over a single element calls operation once, with the accumulator and this
        // element.
        return operation.invoke(obj, this);
    }

    @Override
    public final CoroutineContext ނ(CoroutineContext context) {
        return EH.ހ(this, context);
    }

    @Override
    public final u10a2 ޅ(u49d key) {
        // Any other key gives null, since this element holds no nested entries.
        if (this.key.equals(key)) {
            return this;
        }
        return null;
    }

    @Override
    public final CoroutineContext ލ(u49d key) {
        // Removing its own key gives EmptyCoroutineContext.INSTANCE; for any other key this element is returned unchanged.
        return this.key.equals(key) ? EmptyCoroutineContext.INSTANCE : this;
    }
}
