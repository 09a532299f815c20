/*
 * Abstract serializable holder of an owner object, its class, a method name, a descriptor and a
 * flag. Subclasses supply Ϳ returning a v. ԩ returns a u1e9 for the owner class: with the flag set
 * it builds nb from the class, otherwise it asks Kotlin's Reflection.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import java.io.Serializable;

public abstract class u573 implements v, Serializable {

    public final Object ޞ;
    public final Class ޟ;
    public final String ޠ;
    public final String ޡ;
    public final boolean ޢ;
    /**
     * Transient, so it is left out of serialized form.
     */
    public transient v ޝ;

    public u573(
            Object owner, Class ownerClass, String methodName,
            String methodDescriptor, boolean useReflection
    ) {
        this.ޞ = owner;
        this.ޟ = ownerClass;
        this.ޠ = methodName;
        this.ޡ = methodDescriptor;
        this.ޢ = useReflection;
    }

    public abstract v Ϳ();

    public final u1e9 ԩ() {
        if (this.ޢ) {
            // getClass throws NullPointerException if Reflection.getOrCreateKotlinClass is null, before nb is built.
            Reflection.getOrCreateKotlinClass.getClass();
            return new nb(this.ޟ);
        }
        return Reflection.getOrCreateKotlinClass(this.ޟ);
    }
}
