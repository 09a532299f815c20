/*
 * Continuation object that lets awaitSegment on a ChannelSegmentData suspend and later resume.
 */
package unnamed;

public final class ChannelSegmentContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChannelSegmentData this$0;


    public ChannelSegmentContinuation(ChannelSegmentData channelList, ContinuationImpl completion) {
        super(completion);
        this.this$0 = channelList;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption rather than a first entry.
        this.label |= Integer.MIN_VALUE;
        Object objAwaitSegment = this.this$0.awaitSegment(null, 0, 0L, this);
        if (objAwaitSegment == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objAwaitSegment;
        }
        // A value that came back without suspending is wrapped in ValueHolder5.
        return new ValueHolder5(objAwaitSegment);
    }
}
