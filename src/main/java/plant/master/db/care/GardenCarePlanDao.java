package plant.master.db.care;

import java.time.Instant;

import unnamed.Continuation2;
import unnamed.Step;

/**
 * DAO for garden care plans.
 */
public interface GardenCarePlanDao {
  Object insertPlan(GardenCarePlan plan, Continuation2 cont);

  Step getActivePlanForPlant(long plantId);

  Object archiveActivePlans(long plantId, Instant archivedAt, Continuation2 cont);

  /**
   * Despite the AnyStatus name, this signature takes no status argument.
   */
  Object findPlanBySourceAnyStatus(GardenCarePlanSourceType sourceType, long sourceId, Continuation2 cont);

  Step getPlanById(long id);

  /**
   * This takes a Continuation2 and returns Object, while getPlanById returns a Step.
   */
  Object getPlanByIdOnce(long id, Continuation2 cont);
}
