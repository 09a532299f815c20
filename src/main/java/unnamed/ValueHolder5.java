/*
 * Immutable wrapper around any value, possibly null, with equality and hashing based on that
 * value; a shared NIL marker is exposed as a static field.
 */
package unnamed;

public final class ValueHolder5 {
    public static final NilValue NIL = new NilValue();

    public final Object value;

    public ValueHolder5(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ValueHolder5) && Intrinsics.areEqual(this.value, ((ValueHolder5) obj).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        // Describable values print as themselves; others print wrapped, so 5 becomes Value(5).
        if (obj instanceof Describable) {
            return obj.toString();
        }
        return "Value(" + this.value + ')';
    }
}
