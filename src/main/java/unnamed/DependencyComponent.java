package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Describes a component: the interfaces it is registered as, the dependencies it relies on
 * and the factory that provides it.
 */
public final class DependencyComponent {

   /**
    * The component's name, or {@code null}.
    */
   public final String name;

   /**
    * The interfaces which the component provides.
    */
   public final Set interfaces;

   /**
    * The dependencies on which this component relies.
    */
   public final Set dependencies;

   public final int scope;

   public final int type;

   /**
    * The factory which provides the component.
    */
   public final ComponentFactory factory;

   public final Set exports;


   public DependencyComponent(String name, Set interfaces, Set dependencies, int scope, int type, ComponentFactory factory,
                       Set exports) {
      this.name = name;
      // Unmodifiable views block changes through this component. Changes a caller makes to the
      // passed sets still show through them.
      this.interfaces = Collections.unmodifiableSet(interfaces);
      this.dependencies = Collections.unmodifiableSet(dependencies);
      this.scope = scope;
      this.type = type;
      this.factory = factory;
      this.exports = Collections.unmodifiableSet(exports);
   }


   /**
    * Starts a builder with this key and no additional keys.
    */
   public static ComponentBuilder builderFor(DependencyKey key) {
      return new ComponentBuilder(key, new DependencyKey[0]);
   }


   /**
    * Starts a builder with this class and no additional classes.
    */
   public static ComponentBuilder builderOf(Class<?> c) {
      return new ComponentBuilder(c, new Class[0]);
   }


   /**
    * Creates a new {@link DependencyComponent} for the given instance.
    *
    * @param instance   The instance to be used in this component.
    * @param primaryKey The primary key to consume the component.
    * @param otherKeys Additional keys to consume the component.
    * @return A new component wrapping that instance.
    */
   public static DependencyComponent create(Object instance, Class primaryKey, Class... otherKeys) {
      HashSet<DependencyKey> keys = new HashSet<>();
      HashSet dependencies = new HashSet();
      HashSet exports = new HashSet();

      // Create a key for each provided class.
      keys.add(DependencyKey.of(primaryKey));
      // Each extra key must be non-null. A key that repeats the primary key or another extra key
      // collapses into one set entry.
      for (Class key : otherKeys) {
         Checks.checkNotNull(key, "Null interface");
         keys.add(DependencyKey.of(key));
      }

      HashSet<DependencyKey> interfaces = new HashSet<>(keys);
      // Components built here always have no dependencies and no exports.
      HashSet finalDependencies = new HashSet<>(dependencies);

      // Create the provider with the provided instance.
      MultiCallback provider = new MultiCallback(instance, 12);

      // The name is always null, and scope and type are always 0. The provider wraps the given
      // instance.
      return new DependencyComponent(null, interfaces, finalDependencies, 0, 0, provider, exports);
   }

   @Override
   public String toString() {
      // The output has the form Component<[keys]>{scope, type=..., deps=[...]}. The name and
      // exports are left out.
      return "Component<" + Arrays.toString(interfaces.toArray()) + ">{" + scope + ", type=" + type + ", deps=" + Arrays.toString(dependencies.toArray()) +
              "}";
   }
}
