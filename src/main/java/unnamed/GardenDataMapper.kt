/*
 * Turns values emitted by database queries into what the next sink receives, choosing one of three
 * conversions by caseIndex. Case 0 parses a plant's stored JSON into a detail bean. Case 1
 * flattens records into a timeline list with a date header at each change of local day. Any other
 * case splits each plant's enabled reminders into due and upcoming sections, sorts them and adds
 * section headers. Each call converts the value in place and passes one result on.
 */
package unnamed

import com.google.gson.Gson
import plant.master.api.PlantDiagnosis
import plant.master.api.response.PlantDetailBean
import plant.master.db.garden.GardenPlant
import plant.master.db.garden.GardenPlantWithReminders
import plant.master.db.garden.GardenRecordType
import plant.master.db.garden.RecordWithDiagnosis
import java.time.LocalDate
import java.time.ZoneId
import unnamed.ImageItem as TextImageEntry
import unnamed.CareActionItem as CareActionEntry
import unnamed.DiagnosisLinkItem as DiagnosisEntry
import unnamed.DateHeaderItem as DateHeaderEntry

// Maps each emitted value according to caseIndex and passes it on to next.
class GardenDataMapper(
    val next: FlowCollectorSink,
    val caseIndex: Int
) : FlowCollectorSink {

    constructor(next: FlowCollectorSink, source: Any?, caseIndex: Int) : this(next, caseIndex)

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // A null plant or a null plantDate skips parsing and emits null.
                next.emit((value as GardenPlant?)?.plantDate?.let {
                    try {
                        Gson().fromJson(it, PlantDetailBean::class.java)
                    } catch (e: Exception) {
                        null
                    }
                })
            }
            1 -> {
                val result: List<Any> = (value as List<RecordWithDiagnosis>).let {
                    // No records means an empty list with no date headers.
                    if (it.isEmpty()) {
                        emptyList()
                    } else {
                        val list = ArrayList<Any>()
                        // Holds the day of the last header added; starting at null forces a header
                        // before the first item.
                        var previous: LocalDate? = null
                        // Days are judged in the device's default time zone, so one timestamp can
                        // land under different headers in different zones.
                        val zone = ZoneId.systemDefault()
                        for (entry in it) {
                            // Each branch yields a nullable item, and a null item is left out of
                            // the list.
                            val item = when (entry.record.recordType) {
                                GardenRecordType.TEXT_IMAGE -> {
                                    TextImageEntry(
                                        entry.record.id,
                                        entry.record.gardenPlantId,
                                        entry.record.timestamp,
                                        entry.record.textContent,
                                        entry.record.imagePaths
                                    )
                                }
                                GardenRecordType.CARE_ACTION_LOG -> {
                                    CareActionEntry(
                                        entry.record.id,
                                        entry.record.gardenPlantId,
                                        entry.record.timestamp,
                                        entry.record.completedCareActionType,
                                        entry.record.completedCareActionNotes
                                    )
                                }
                                GardenRecordType.DIAGNOSIS_LINK -> {
                                    // A diagnosis link with no diagnosisInfo yields null;
                                    // otherwise the info is kept next to its sourceData parsed as
                                    // a PlantDiagnosis.
                                    entry.diagnosisInfo?.let { info ->
                                        DiagnosisEntry(
                                            entry.record.id,
                                            entry.record.gardenPlantId,
                                            entry.record.timestamp,
                                            info,
                                            Gson().fromJson(info.sourceData, PlantDiagnosis::class.java)
                                        )
                                    }
                                }
                            }
                            if (item != null) {
                                val day = item.timestamp.atZone(zone).toLocalDate()
                                // Only the previous item's day is compared, so order matters: days
                                // A, A, B give header, item, item, header, item, while A, B, A
                                // give three headers.
                                if (day != previous) {
                                    previous = day
                                    list.add(
                                        DateHeaderEntry(day)
                                    )
                                }
                                list.add(item)
                            }
                        }
                        list
                    }
                }

                next.emit(result);
            }
            else -> {
                val groups = value as List<GardenPlantWithReminders>
                val zone = ZoneId.systemDefault()
                // today is read once, so every reminder in this emission is checked against the
                // same day.
                val today = LocalDate.now(zone)
                val dueGroups = ArrayList<GardenPlantWithReminders>()
                val upcomingGroups = ArrayList<GardenPlantWithReminders>()

                for (dish in groups) {
                    // Disabled reminders are dropped before the split, so a plant with only
                    // disabled reminders appears in neither section.
                    val list = dish.reminders.filter { it.isEnabled }
                        .sortedWith(KindComparator(10))

                    // due and upcoming together hold every enabled reminder exactly once, each
                    // keeping the sorted order of list.
                    val due = list.filter { reminder ->
                        ReminderSchedule.isDue(reminder, zone, today)
                    }

                    val upcoming = list.filterNot { reminder ->
                        ReminderSchedule.isDue(reminder, zone, today)
                    }

                    // A plant with both kinds appears in both sections, each copy holding only
                    // that section's reminders.
                    if (due.isNotEmpty()) {
                        dueGroups.add(dish.copy(reminders = due))
                    }

                    if (upcoming.isNotEmpty()) {
                        upcomingGroups.add(dish.copy(reminders = upcoming))
                    }
                }

                if (dueGroups.size > 1) {
                    dueGroups.sortWith(KindComparator(8))
                }

                if (upcomingGroups.size > 1) {
                    upcomingGroups.sortWith(KindComparator(9))
                }

                // Each non-empty section adds one TypeB header and then one TypeC per plant, with
                // due before upcoming; with no groups the list is empty.
                val items = buildList<Any> {
                    if (dueGroups.isNotEmpty()) {
                        add(TypeB(ReminderGroup.DUE))
                        for (group in dueGroups) {
                            add(TypeC(group))
                        }
                    }

                    if (upcomingGroups.isNotEmpty()) {
                        add(TypeB(ReminderGroup.UPCOMING))
                        for (group in upcomingGroups) {
                            add(TypeC(group))
                        }
                    }
                }

                next.emit(items);
            }
        }
    }
}
