/*
 * Exposes a PolicyResult together with whether it is ready.
 */
package unnamed;

public interface PolicyHolder
{
    PolicyResult getResult();
    boolean isReady();
}
