package plant.master.db;

import java.util.List;

import unnamed.u4d3;
import unnamed.ua8f;

/**
 * Methods taking a u4d3 return Object. The two list queries return ua8f and take none.
 */
public interface PlantDao {
    Object insert(PlantInfo plantInfo, u4d3 $completion);

    Object delete(PlantInfo plantInfo, u4d3 $completion);

    Object update(PlantInfo plantInfo, u4d3 $completion);

    ua8f getPlantsNoInGarden();

    ua8f getAllPlants();

    Object getAllPlant(u4d3 $completion);

    Object deleteById(long id, u4d3 $completion);

    Object getPlantById(long id, u4d3 $completion);

    Object resetInGardenStatusForIds(List<Long> plantIds, u4d3 $completion);
}
