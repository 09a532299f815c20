/*
 * Stores a list of items into a ChatRepository as a coroutine step: it replaces the repository's
 * messages, marks it loaded and publishes the same list. create builds a fresh copy bound to a new
 * continuation, and invoke runs that copy straight through invokeSuspend, which returns without
 * suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;

public final class ItemsSetterContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatRepository this$0;
    public final List $items;

    public ItemsSetterContinuation(ChatRepository chatRepository, Continuation continuation, List list) {
        super(2, continuation);
        this.this$0 = chatRepository;
        this.$items = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets its own instance carrying the same repository and list, so runs never
        // share coroutine state.
        return new ItemsSetterContinuation(this.this$0, continuation, this.$items);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ItemsSetterContinuation itemsSetterContinuation = (ItemsSetterContinuation) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The step finishes inside this call, so Unit is returned directly rather than a
        // suspension marker.
        itemsSetterContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it was resumed with holds a failure, before any repository field
        // is touched.
        ResultKt.throwOnFailure(result);
        ChatRepository chatRepository = this.this$0;
        List list = this.$items;
        // messages and loaded are set before publish, so listeners reached through publish already
        // see the new list and the loaded flag.
        chatRepository.messages = list;
        chatRepository.loaded = true;
        chatRepository.publish(list);
        return Unit.INSTANCE;
    }
}
