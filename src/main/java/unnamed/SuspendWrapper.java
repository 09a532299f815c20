/*
 * Flow that collects its delegate through a GardenDataMapper wrapped around the downstream
 * collector, using mapper kind 0 when mode is 0 and kind 4 for any other mode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendWrapper implements Flow {
    public final int mode;
    public final Flow delegate;

    public SuspendWrapper(Flow step, int i) {
        this.mode = i;
        this.delegate = step;
    }

    @Override
    public final Object collect(FlowCollector flowCollectorSink, Continuation continuation2) {
        Object obj;
        switch (this.mode) {
            case 0: {
                Object collect = this.delegate.collect(new GardenDataMapper(flowCollectorSink, 0), continuation2);
                obj = CoroutineSingletons.COROUTINE_SUSPENDED;
                // COROUTINE_SUSPENDED means the delegate suspended, so it is returned and the
                // caller suspends as well; any other return means collection finished and is
                // reported as Unit.
                if (collect != obj) {
                    collect = Unit.INSTANCE;
                    return collect;
                }
                return collect;
            }
            default: {
                Object collect2 = this.delegate.collect(new GardenDataMapper(flowCollectorSink, 4), continuation2);
                obj = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect2 != obj) {
                    collect2 = Unit.INSTANCE;
                    return collect2;
                }
                return collect2;
            }
        }
    }
}
