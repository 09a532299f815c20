/*
 * A Kotlin suspend lambda over a coroutine scope, run as a two-state machine. For each launch,
 * create copies the captured view model, reminder and plant into a fresh instance, and invoke
 * builds that instance and starts invokeSuspend. The label field records whether completeReminder
 * has already been started. If completeReminder suspends, the coroutine machinery calls
 * invokeSuspend again with its result.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import plant.master.db.garden.GardenPlant;
import plant.master.db.reminder.GardenReminder;

/**
 * Marks one reminder done from the tasks tab (TasksViewModel's scope): the reminder moves to its
 * next time and the care action is logged for the plant (completeReminder).
 */
public final class ReminderCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TasksViewModel viewModel;
    public final GardenReminder reminder;
    public final GardenPlant plant;
    /**
     * 0 before the first step and 1 once completeReminder has been called; any other value reaches
     * the IllegalStateException branch.
     */
    public int label;

    public ReminderCheckJob(TasksViewModel viewModel, GardenReminder reminder, GardenPlant plant, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.reminder = reminder;
        this.plant = plant;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReminderCheckJob(this.viewModel, this.reminder, this.plant, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReminderCheckJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is advanced before the call, so a resume after suspension enters case
                // 1 instead of starting completeReminder again.
                this.label = 1;
                if (CompleteReminderJobKt.completeReminder(this.reminder, this.plant, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resumption, a failed result from completeReminder is rethrown here; otherwise
                // the lambda finishes with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
