package plant.master.db;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import java.util.List;



/**
 * Methods taking a Continuation return Object. The two list queries return Flow and take none.
 */
public interface PlantDao {
    Object insert(PlantInfo plantInfo, Continuation $completion);

    Object delete(PlantInfo plantInfo, Continuation $completion);

    Object update(PlantInfo plantInfo, Continuation $completion);

    Flow getPlantsNoInGarden();

    Flow getAllPlants();

    Object getAllPlant(Continuation $completion);

    Object deleteById(long id, Continuation $completion);

    Object getPlantById(long id, Continuation $completion);

    Object resetInGardenStatusForIds(List<Long> plantIds, Continuation $completion);
}
