/*
 * Holds the state of a suspended createCareReminders call on GardenPlantSaver. Its fields keep
 * values across suspension points, and label records where to resume.
 */
package unnamed;

import java.util.Iterator;

import plant.master.db.garden.GardenPlant;

/**
 * コルーチン継続クラス
 */
public final class GardenPlantContinuation extends ContinuationImpl {
  public GardenPlantContinuation(GardenPlantSaver owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit of label marks a resume, the standard coroutine flag for reusing this
    // continuation instead of creating a new one.
    this.label |= Integer.MIN_VALUE;
    return GardenPlantSaver.createCareReminders(this.owner, null, null, this);
  }


  public GardenPlantSaver saver;
  public Object result;
  public Iterator iterator;
  public GardenPlant plant;
  public IntHolder tempPlant;
  public Object tempValue;
  public int label;
  public final GardenPlantSaver owner;
}
