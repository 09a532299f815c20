/*
 * Declares an abstract base class whose only member is a no-argument constructor.
 */
package unnamed;

public abstract class ReservedBase {

public ReservedBase(){
    super();
}
}
