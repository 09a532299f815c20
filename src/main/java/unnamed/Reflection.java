/*
 * Chooses one ReflectionFactory when the class loads and wraps Class objects in ClassReference
 * instances.
 */
package unnamed;

public abstract class Reflection {
    public static final ReflectionFactory factory;

    static {
        // Prefers the full reflection implementation when it is on the classpath.
        ReflectionFactory attempt = null;
        try {
            Class implClass = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
            attempt = (ReflectionFactory)implClass.newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException _ignored) {
        }
        // If the lookup, cast or instantiation above failed, attempt is still null, so the base
        // ReflectionFactory is used instead.
        factory = attempt == null ? new ReflectionFactory() : attempt;
    }

    public static ClassReference getOrCreateKotlinClass(Class type) {
        // A new ClassReference is built on each call, so two calls with the same class return
        // distinct objects.
        return new ClassReference(type);
    }
}
