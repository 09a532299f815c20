package plant.master.db.care;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import java.time.Instant;


/**
 * DAO for garden care plans.
 */
public interface GardenCarePlanDao {
  Object insertPlan(GardenCarePlan plan, Continuation<? super Long> cont);

  Flow<GardenCarePlan> getActivePlanForPlant(long plantId);

  Object archiveActivePlans(long plantId, Instant archivedAt, Continuation<? super Unit> cont);

  /**
   * Despite the AnyStatus name, this signature takes no status argument.
   */
  Object findPlanBySourceAnyStatus(GardenCarePlanSourceType sourceType, long sourceId, Continuation<? super GardenCarePlan> cont);

  Flow<GardenCarePlan> getPlanById(long id);

  /**
   * This takes a Continuation and returns Object, while getPlanById returns a Flow.
   */
  Object getPlanByIdOnce(long id, Continuation<? super GardenCarePlan> cont);
}
