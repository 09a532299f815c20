package unnamed;

import java.util.List;

public final class ItemsSetterContinuation extends SuspendBlock implements TwoArgFunction {
    public final ChatRepository this$0;
    public final List $items;

    public ItemsSetterContinuation(ChatRepository chatRepository, Resumable continuation, List list) {
        super(2, continuation);
        this.this$0 = chatRepository;
        this.$items = list;
    }

    @Override
    public final Resumable create(Object value, Resumable continuation) {
        return new ItemsSetterContinuation(this.this$0, continuation, this.$items);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ItemsSetterContinuation itemsSetterContinuation = (ItemsSetterContinuation) create((TaskScope) scope, (Resumable) completion);
        VoidResult unit = VoidResult.INSTANCE;
        itemsSetterContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        ChatRepository chatRepository = this.this$0;
        List list = this.$items;
        // Messages and the loaded flag are set before publish, so anything reacting to publish
        // sees the new list as loaded.
        chatRepository.messages = list;
        chatRepository.loaded = true;
        chatRepository.publish(list);
        return VoidResult.INSTANCE;
    }
}
