/*
 * Runs one step against a flow collector and continuation, returning an Object.
 */
package unnamed;

public interface Step {

    public Object execute(kotlinx.coroutines.flow.FlowCollector flowCollector, Continuation2 continuation);

}
