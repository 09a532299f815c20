/*
 * Declares data access for PlantInfo records: insert, update and delete, lookups by id, and reads
 * of all plants either once or as a Flow. It also offers a read filtered on garden status and a
 * batch change of that status for a list of ids.
 */
package plant.master.db;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import java.util.List;
import kotlin.Unit;



/**
 * Methods taking a Continuation return Object. The two list queries return Flow and take none.
 */
public interface PlantDao {
    Object insert(PlantInfo plantInfo, Continuation<? super Long> $completion);

    Object delete(PlantInfo plantInfo, Continuation<? super Unit> $completion);

    Object update(PlantInfo plantInfo, Continuation<? super Unit> $completion);

    Flow<List<PlantInfo>> getPlantsNoInGarden();

    Flow<List<PlantInfo>> getAllPlants();

    /**
     * Unlike getAllPlants, delivers one snapshot through the Continuation and does not emit later
     * changes.
     */
    Object getAllPlant(Continuation<? super List<PlantInfo>> $completion);

    Object deleteById(long id, Continuation<? super Unit> $completion);

    Object getPlantById(long id, Continuation<? super PlantInfo> $completion);

    Object resetInGardenStatusForIds(List<Long> plantIds, Continuation<? super Unit> $completion);
}
