/*
 * Accepts only a read state whose kind is 1 and rejects every other kind, while reporting the same
 * fixed timeout whatever the state.
 */
package unnamed;

/**
 * 根据读取状态返回决策，并提供固定的时长。
 */
public final class TimeoutPolicy implements Policy {
    public final long durationMillis;

    public TimeoutPolicy(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    @Override
    public final Decision evaluate(ReadState readState) {
        if (readState.kind == 1) {
            return Decision.ACCEPT;
        }
        return Decision.REJECT;
    }

    @Override
    public final long getTimeoutMillis() {
        return durationMillis;
    }
}
