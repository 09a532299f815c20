/*
 * Mutable holder for one boolean flag, which starts as false.
 */
package unnamed;

public final class FlagHolder2 {

    public boolean flag;
}
