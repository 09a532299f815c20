/*
 * Each test writes rows through the garden DAOs of a database that DbTestBase opens before the
 * test and closes and forgets after it. It then reads them back through the same one-shot queries
 * and observed flows, turning suspending calls and flows into plain values with await and first.
 * The checks cover relations (a space with its plants, a plant with its reminders, a note with its
 * diagnosis), what foreign keys do when a parent row is deleted, the due-reminder query's cut-off,
 * and archiving of an active care plan. Rows built with id 0 are compared with expected rows
 * rebuilt from the returned key, so one equality covers every column.
 */
package plant.master.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.time.Instant;
import java.time.LocalTime;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import plant.master.api.response.care.GoalType;
import plant.master.db.care.GardenCarePlan;
import plant.master.db.care.GardenCarePlanDao;
import plant.master.db.care.GardenCarePlanSourceType;
import plant.master.db.care.GardenCarePlanStatus;
import plant.master.db.garden.GardenPlant;
import plant.master.db.garden.GardenPlantRecord;
import plant.master.db.garden.GardenPlantWithReminders;
import plant.master.db.garden.GardenRecordType;
import plant.master.db.garden.PlantSpace;
import plant.master.db.garden.PlantSpaceDao;
import plant.master.db.garden.RecordWithDiagnosis;
import plant.master.db.garden.SpaceWithPlants;
import plant.master.db.reminder.GardenReminder;
import plant.master.db.reminder.ReminderType;

/** The garden: spaces with their plants, plants with reminders, notes linked to a diagnosis, and care plans. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GardenDaoTest extends DbTestBase {

    /**
     * Fixed base instant for every timestamp in these tests; later values are offsets in seconds
     * from it, so orderings and the due-reminder cut-off compare known instants.
     */
    private static final Instant T0 = Instant.ofEpochMilli(1_714_550_400_000L);

    /**
     * Builds an unsaved plant whose text columns all derive from name: a scientific-style name, a
     * JSON body holding it as commonName, and an image path. Id 0 lets the insert choose the key,
     * and a null spaceId leaves the plant outside any space.
     */
    private static GardenPlant gardenPlant(String name, Long spaceId) {
        return new GardenPlant(0, name, "Rosa " + name, name, null, null, null, null, "{\"commonName\":\"" + name + "\"}",
                "orig/" + name, null, null, null, null, null, null, T0, spaceId, null);
    }

    /**
     * Returns the key the DAO reports for the new row, which the later queries and assertions use.
     */
    private long insertPlant(String name, Long spaceId) throws Exception {
        return await(cont -> db.gardenPlantDao().insertGardenPlant(gardenPlant(name, spaceId), cont));
    }

    @Test
    public void spacesListTheirPlantsAndDeletingASpaceDeletesItsPlants() throws Exception {
        PlantSpaceDao spaces = db.plantSpaceDao();
        long balcony = await(cont -> spaces.insertSpace(new PlantSpace(0, "Balcony", "sun", T0), cont));
        long kitchen = await(cont -> spaces.insertSpace(new PlantSpace(0, "Kitchen", null, T0.plusSeconds(60)), cont));
        long rose = insertPlant("Rose", balcony);
        insertPlant("Basil", balcony);

        // Balcony is expected first and Kitchen, created 60 seconds later, second; each entry
        // carries its space's plants.
        List<SpaceWithPlants> listed = first(spaces.getAllSpacesWithPlants());
        assertEquals(Arrays.asList("Balcony", "Kitchen"), Arrays.asList(listed.get(0).getSpace().getName(), listed.get(1).getSpace().getName()));
        assertEquals(2, listed.get(0).getPlants().size());
        // Rose was inserted before Basil and is expected first among Balcony's plants.
        assertEquals(rose, listed.get(0).getPlants().get(0).getId());
        assertEquals(Long.valueOf(balcony), listed.get(0).getPlants().get(0).getSpaceId());
        assertTrue(listed.get(1).getPlants().isEmpty());
        // Comparing with a freshly built space shows that the null second value and the instant
        // survive the round trip.
        assertEquals(new PlantSpace(kitchen, "Kitchen", null, T0.plusSeconds(60)), await(cont -> spaces.getSpaceById(kitchen, cont)));

        // The delete is given the row read back, so it carries the generated key.
        PlantSpace balconySpace = await(cont -> spaces.getSpaceById(balcony, cont));
        await(cont -> spaces.deleteSpace(balconySpace, cont));
        assertEquals(1, first(spaces.getAllSpaces()).size());
        assertNull(await(cont -> spaces.getSpaceById(balcony, cont)));
        assertNull(await(cont -> db.gardenPlantDao().getGardenPlantByIdOnce(rose, cont))); // ON DELETE CASCADE
    }

    @Test
    public void gardenPlantsCarryTheirRemindersAndOnlyDueOnesAreReported() throws Exception {
        long rose = insertPlant("Rose", null);
        GardenReminder water = new GardenReminder(0, rose, "Rose", ReminderType.WATERING, 3, LocalTime.of(9, 0),
                null, T0, null, true);
        GardenReminder feed = new GardenReminder(0, rose, "Rose", ReminderType.FERTILIZING, 14, LocalTime.of(18, 30),
                null, T0.plusSeconds(86_400), null, true);
        long waterId = await(cont -> db.gardenReminderDao().insertReminder(water, cont));
        await(cont -> db.gardenReminderDao().insertReminder(feed, cont));

        List<GardenPlantWithReminders> withReminders = first(db.gardenPlantDao().getGardenPlantsWithRemindersFlow());
        assertEquals(1, withReminders.size());
        assertEquals("Rose", withReminders.get(0).getGardenPlant().getCustomName());
        assertEquals(2, withReminders.get(0).getReminders().size());

        // The cut-off, T0 plus 3,600 seconds, lies after the watering reminder's T0 and before the
        // fertilizing reminder's T0 plus 86,400 seconds; only the watering reminder is expected
        // back.
        List<GardenReminder> due = await(cont -> db.gardenReminderDao().getDueReminders(T0.plusSeconds(3600), cont));
        assertEquals(1, due.size());
        assertEquals(LocalTime.of(9, 0), due.get(0).getReminderTime());
        assertEquals(ReminderType.WATERING, due.get(0).getReminderType());

        // Stamps the watering reminder's last notification; the per-plant list read next is
        // expected to hold that reminder first.
        await(cont -> db.gardenReminderDao().updateLastNotificationSent(waterId, T0.plusSeconds(3600), cont));
        List<GardenReminder> forRose = await(cont -> db.gardenReminderDao().getRemindersForPlantOnce(rose, cont));
        assertEquals(T0.plusSeconds(3600), forRose.get(0).getLastNotificationSent());
    }

    @Test
    public void aNoteLinksItsDiagnosisUntilTheDiagnosisIsDeleted() throws Exception {
        long rose = insertPlant("Rose", null);
        DiagnosisInfo diagnosis = new DiagnosisInfo(0, "2024-05-02 09:00:00", null, null, "orig/d", null, "{\"d\":1}", true);
        long diagnosisId = await(cont -> db.diagnosisDao().insert(diagnosis, cont));
        // The note links the diagnosis through its last value and stores a list of two image
        // names, which the equality check below expects back in the same order.
        GardenPlantRecord note = new GardenPlantRecord(0, rose, T0, GardenRecordType.DIAGNOSIS_LINK, "Leaves spotted",
                Arrays.asList("a.jpg", "b.jpg"), null, null, null, diagnosisId);
        long noteId = await(cont -> db.gardenRecordDao().insertRecord(note, cont));

        List<RecordWithDiagnosis> records = first(db.gardenRecordDao().getRecordsWithDiagnosisForPlant(rose));
        assertEquals(new GardenPlantRecord(noteId, rose, T0, GardenRecordType.DIAGNOSIS_LINK, "Leaves spotted",
                Arrays.asList("a.jpg", "b.jpg"), null, null, null, diagnosisId), records.get(0).getRecord());
        // The relation loads the linked DiagnosisInfo row itself, shown by its source data.
        assertEquals("{\"d\":1}", records.get(0).getDiagnosisInfo().getSourceData());

        DiagnosisInfo saved = await(cont -> db.diagnosisDao().getDiagnosisInfoById(diagnosisId, cont));
        await(cont -> db.diagnosisDao().delete(saved, cont));
        records = first(db.gardenRecordDao().getRecordsWithDiagnosisForPlant(rose));
        assertNull(records.get(0).getRecord().getDiagnosisInfoId()); // ON DELETE SET NULL keeps the note
        // With the link cleared, the relation yields no diagnosis while the note row is still
        // listed.
        assertNull(records.get(0).getDiagnosisInfo());
    }

    @Test
    public void aNewCarePlanArchivesTheActiveOneYetTheSourceStillFindsIt() throws Exception {
        long rose = insertPlant("Rose", null);
        GardenCarePlanDao plans = db.gardenCarePlanDao();
        // A plan sourced from diagnosis 7 and marked ACTIVE, with all three timestamps at T0.
        GardenCarePlan plan = new GardenCarePlan(0, rose, GardenCarePlanSourceType.DIAGNOSIS, 7, "{\"goalType\":\"RECOVERY\"}",
                GoalType.RECOVERY, "Leaf spot", "Dry the leaves", 21, GardenCarePlanStatus.ACTIVE, T0, T0, T0);
        long planId = await(cont -> plans.insertPlan(plan, cont));

        GardenCarePlan active = first(plans.getActivePlanForPlant(rose));
        assertEquals(new GardenCarePlan(planId, rose, GardenCarePlanSourceType.DIAGNOSIS, 7, "{\"goalType\":\"RECOVERY\"}",
                GoalType.RECOVERY, "Leaf spot", "Dry the leaves", 21, GardenCarePlanStatus.ACTIVE, T0, T0, T0), active);

        // Archives the plant's active plans, passing T0 plus 60 seconds as the update time.
        await(cont -> plans.archiveActivePlans(rose, T0.plusSeconds(60), cont));
        // The observed query now emits null, meaning the plant has no active plan left.
        assertNull(first(plans.getActivePlanForPlant(rose)));
        // The lookup by source type and source id ignores status, so the archived plan is still
        // found and carries the new status and update time.
        GardenCarePlan archived = await(cont -> plans.findPlanBySourceAnyStatus(GardenCarePlanSourceType.DIAGNOSIS, 7L, cont));
        assertEquals(GardenCarePlanStatus.ARCHIVED, archived.getStatus());
        assertEquals(T0.plusSeconds(60), archived.getUpdatedTimestamp());
    }
}
