/*
 * Factory that creates a model only for classes registered among its initializers and rejects
 * every other class with IllegalArgumentException. The Java class is first converted to its Kotlin
 * class, and that Kotlin class is compared with each initializer's modelClass.
 */
package unnamed;

import java.util.Arrays;

public final class InitializerFactory implements ModelFactory {
    public InitializerFactory(final ModelInitializer... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }
    
    @Override
    public final Model create(final Class clazz, final CreationParams params) {
        final KotlinClass kotlinClass = Reflection.getOrCreateKotlinClass(clazz);
        // The search runs over a copy of the array, and the loop below stops at the first
        // initializer whose modelClass equals the requested class.
        final ModelInitializer[] copy = Arrays.copyOf(this.initializers, this.initializers.length);
        Intrinsics.checkNotNullParameter(copy, "initializers");
        final int length = copy.length;
        int i = 0;
        ModelTypes.EmptyModel model;
        ModelInitializer initializer;
        while (true) {
            model = null;
            if (i >= length) {
                initializer = null;
                break;
            }
            initializer = copy[i];
            if (initializer.modelClass.equals(kotlinClass)) {
                break;
            }
            ++i;
        }
        // A match yields a new EmptyModel. With initializers for A and B, a request for B stops at
        // i = 1; a request for C runs to i = 2, finds nothing and throws. An empty array rejects
        // every class.
        if (initializer != null) {
            model = new ModelTypes.EmptyModel();
        }
        if (model == null) {
            final String message = "No initializer set for given class " + kotlinClass.getQualifiedName();
            throw new IllegalArgumentException(message.toString());
        }
        return model;
    }
    
    public final ModelInitializer[] initializers;
}
