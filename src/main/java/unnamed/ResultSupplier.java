package unnamed;

public interface ResultSupplier extends BaseFunction {
   /**
    * Zero-argument call with an untyped result; callers cast it themselves.
    */
   Object invoke();
}
