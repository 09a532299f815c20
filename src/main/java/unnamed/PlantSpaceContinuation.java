package unnamed;

import plant.master.db.garden.PlantSpace;

public final class PlantSpaceContinuation extends SuspendFrame {
    public int label;
    public Object pending;
    public PlantSpace plantSpace;
    public Object result;
    public final GardenPlantSaver this$0;

    public PlantSpaceContinuation(GardenPlantSaver gardenPlantSaver, SuspendFrame continuation) {
        super(continuation);
        this.this$0 = gardenPlantSaver;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit marks this frame as resumed, so the callee continues from its
        // stored state. That is why it receives null and zero arguments.
        this.label |= Integer.MIN_VALUE;
        return GardenPlantSaver.identifyAndSaveToGarden(this.this$0, null, 0L, null, this);
    }
}
