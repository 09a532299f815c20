/*
 * Each test saves result rows through a DAO of the database DbTestBase opens, reads them back by
 * id and through the listing queries, and deletes them. Plants are checked for listing order and
 * for the in-garden flag, which decides whether the garden picker lists them. Diagnoses are
 * checked for the flag that keeps a row out of the history list. Insect, mushroom and toxicity
 * rows get a plain save, read and delete.
 */
package plant.master.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The saved results of identify, diagnose, insect, mushroom and toxicity, read back as the screens read them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IdentifyResultDaoTest extends DbTestBase {

    /**
     * Builds a PlantInfo whose fields all follow from name. Passing 0 gives the row to insert, and
     * passing the returned key gives the row expected back, so one equality compares every column.
     */
    private static PlantInfo plant(long id, String name, boolean inGarden) {
        return new PlantInfo(id, name, "desc of " + name, "2024-05-01 10:00:00", null, "album/" + name, "orig/" + name,
                "http://img/" + name, "{\"commonName\":\"" + name + "\"}", inGarden);
    }

    @Test
    public void plantsAreSavedListedNewestFirstAndTheirGardenFlagIsReset() throws Exception {
        PlantDao dao = db.plantDao();
        long rose = await(cont -> dao.insert(plant(0, "Rose", false), cont));
        long fern = await(cont -> dao.insert(plant(0, "Fern", false), cont));

        PlantInfo saved = await(cont -> dao.getPlantById(rose, cont));
        assertEquals(plant(rose, "Rose", false), saved);
        // Both rows share the same time text, yet Fern, inserted second, is expected first.
        assertEquals(Arrays.asList("Fern", "Rose"), names(first(dao.getAllPlants())));

        // Saving a plant to the garden marks it; the garden picker then lists only the others.
        await(cont -> dao.update(plant(fern, "Fern", true), cont));
        assertEquals(Arrays.asList("Rose"), names(first(dao.getPlantsNoInGarden())));
        // The one-shot getAllPlant ignores the flag and still returns both rows, in the same
        // order.
        assertEquals(Arrays.asList("Fern", "Rose"), names(await(cont -> dao.getAllPlant(cont))));

        // Deleting its space puts the plant back.
        await(cont -> dao.resetInGardenStatusForIds(Arrays.asList(fern), cont));
        // Fern's flag is back to false after the reset by a list of keys.
        assertFalse(((PlantInfo) await(cont -> dao.getPlantById(fern, cont))).getInGarden());

        await(cont -> dao.deleteById(rose, cont));
        assertNull(await(cont -> dao.getPlantById(rose, cont)));
    }

    private static List<String> names(List<PlantInfo> plants) {
        // Maps rows to their names, keeping the query's order.
        return plants.stream().map(PlantInfo::getName).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void diagnosesSavedToTheGardenStayOutOfTheHistory() throws Exception {
        DiagnosisDao dao = db.diagnosisDao();
        DiagnosisInfo history = new DiagnosisInfo(0, "2024-05-02 09:00:00", null, "a", "o", "http://img/d1", "{\"d\":1}", false);
        long id = await(cont -> dao.insert(history, cont));
        // A second diagnosis, this one with the garden flag set to true.
        await(cont -> dao.insert(new DiagnosisInfo(0, "2024-05-02 09:05:00", null, null, null, null, "{\"d\":2}", true), cont));

        DiagnosisInfo saved = await(cont -> dao.getDiagnosisInfoById(id, cont));
        assertEquals("{\"d\":1}", saved.getSourceData());
        List<DiagnosisInfo> listed = first(dao.getAllDiagnosis());
        // Only the row with the flag false appears in the observed history list.
        assertEquals(1, listed.size());
        assertEquals(id, listed.get(0).getId());

        await(cont -> dao.delete(saved, cont));
        // The garden-saved row was never deleted, so an empty result shows that
        // getAllDiagnosisInfo leaves it out too.
        assertTrue(((List<?>) await(cont -> dao.getAllDiagnosisInfo(cont))).isEmpty());
    }

    @Test
    public void insectMushroomAndToxicityResultsAreSavedReadAndDeleted() throws Exception {
        InsectDao insects = db.insectDao();
        InsectInfo insect = new InsectInfo(0, "2024-05-03 08:00:00", null, null, "orig/bee", "http://img/bee", "{\"name\":\"Bee\"}");
        long insectId = await(cont -> insects.insert(insect, cont));
        InsectInfo savedInsect = await(cont -> insects.getInsectInfoById(insectId, cont));
        assertEquals("{\"name\":\"Bee\"}", savedInsect.getSourceData());
        assertEquals(1, ((List<?>) first(insects.getAllInsectInfo())).size());
        // Insect and toxicity rows are deleted by the entity read back and mushrooms by key; each
        // delete is confirmed by a null or empty read.
        await(cont -> insects.delete(savedInsect, cont));
        assertNull(await(cont -> insects.getInsectInfoById(insectId, cont)));

        MushroomDao mushrooms = db.mushroomDao();
        MushroomInfo mushroom = new MushroomInfo(0, "2024-05-03 08:10:00", "mini", null, null, null, "{\"name\":\"Morel\"}");
        long mushroomId = await(cont -> mushrooms.insert(mushroom, cont));
        assertEquals("mini", ((MushroomInfo) await(cont -> mushrooms.getMushroomInfoById(mushroomId, cont))).getMiniPic());
        assertEquals(1, first(mushrooms.getAllMushroomInfo()).size());
        await(cont -> mushrooms.deleteById(mushroomId, cont));
        assertTrue(first(mushrooms.getAllMushroomInfo()).isEmpty());

        ToxicityDao toxicity = db.toxicityDao();
        ToxicityInfo lily = new ToxicityInfo(0, "2024-05-03 08:20:00", null, null, null, "http://img/lily", "{\"name\":\"Lily\"}");
        long lilyId = await(cont -> toxicity.insert(lily, cont));
        ToxicityInfo savedLily = await(cont -> toxicity.getToxicityInfoById(lilyId, cont));
        assertEquals("http://img/lily", savedLily.getImageUrl());
        // The listed row equals the row read by id, so both queries return the same columns.
        assertEquals(savedLily, first(toxicity.getAllToxicityInfo()).get(0));
        await(cont -> toxicity.delete(savedLily, cont));
        assertTrue(first(toxicity.getAllToxicityInfo()).isEmpty());
    }
}
