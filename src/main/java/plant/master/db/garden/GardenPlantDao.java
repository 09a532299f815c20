package plant.master.db.garden;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import java.util.List;



/**
 * Methods returning Object suspend and deliver their result through the continuation. Methods
 * returning Flow give an observable stream instead.
 */
public interface GardenPlantDao {
    // Garden Plant CRUD
    Object insertGardenPlant(GardenPlant plant, Continuation<? super Long> $completion);

    Object updateGardenPlant(GardenPlant plant, Continuation<? super Unit> $completion);

    Object delete(GardenPlant plant, Continuation<? super Unit> $completion);

    /**
     * This one returns a stream, unlike getGardenPlantByIdOnce below, which delivers a single
     * value.
     */
    Flow<GardenPlant> getGardenPlantById(long id);

    Object getGardenPlantByIdOnce(long id, Continuation<? super GardenPlant> $completion);

    Flow<List<GardenPlant>> getAllGardenPlantsFlow();

    Object getAllGardenPlants(Continuation<? super List<GardenPlant>> $completion);

    Object getGardenPlantsByInfo(long infoId, Continuation<? super List<GardenPlant>> $completion);

    Flow<List<GardenPlantWithReminders>> getGardenPlantsWithRemindersFlow();

    /**
     * This overload takes a todayDate value next to the parameterless one, so callers pick the
     * form they need.
     */
    Flow<List<GardenPlantWithReminders>> getGardenPlantsWithRemindersFlow(long todayDate);

    // Garden Plant Record is separated to GardenPlantRecordDao

    Object updatePlantSpace(long plantId, Long spaceId, Continuation<? super Unit> $completion);

    // Query to get plants for a specific space
    Flow<List<GardenPlant>> getPlantsBySpaceId(long spaceId);

    // Query to get plants NOT in any space
    Flow<List<GardenPlant>> getUnassignedPlants();

    Object getPlantsBySpaceIdList(long spaceId, Continuation<? super List<GardenPlant>> $completion);

    // Move plants from one space to another
    Object movePlantsToNewSpace(long fromSpaceId, long toSpaceId, Continuation<? super Unit> $completion);

    Object updatePlantDate(long plantId, String date, Continuation<? super Unit> $completion);
}
