/*
 * Success-or-error callback pair; success receives an untyped result.
 */
package unnamed;

public interface ResultCallback6 {
    void onSuccess(Object toxicityResponse);
    void onError(Throwable error);
}
