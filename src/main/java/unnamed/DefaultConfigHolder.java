/*
 * Stores DefaultConfigFunction.INSTANCE as DEFAULT_CONFIG after checking that its arity is three.
 */
package unnamed;

public abstract class DefaultConfigHolder {
   public static final SerializableTriFunction DEFAULT_CONFIG;

   static {
      DefaultConfigFunction config = DefaultConfigFunction.INSTANCE;
      ArityChecks.checkFunctionArity(3, config);
      DEFAULT_CONFIG = config;
   }
}
