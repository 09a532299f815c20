/*
 * Wraps the throwable that ended an operation as a BaseEntry, passing it to the ParamChecks null
 * check under the name finalException.
 */
package unnamed;

public final class FinalFailure extends BaseEntry {
    public final Throwable finalException;

    public FinalFailure(Throwable throwable) {
        ParamChecks.checkNotNullParameter(throwable, "finalException");
        this.finalException = throwable;
    }
}
