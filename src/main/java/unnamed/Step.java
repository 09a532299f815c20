package unnamed;

public interface Step {

    /**
     * Runs one step against the collector, returning its result object.
     */
    public Object execute(FlowCollectorSink flowCollector, Continuation2 continuation);

}
