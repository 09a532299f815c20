/*
 * Routes the clicks of one note screen to a single AddNoteActivity, with each listener's action
 * fixed by the index it is built with. Indices 3, 4 and 5 pick a photo into slot 0, 1 or 2. Index
 * 6, index 0 and any other index not listed remove the photo in slot 0, 2 or 1 respectively. Index
 * 1 just closes the screen, while index 2 saves the typed note and its photos as a garden record
 * and then closes it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.view.View;

import java.time.Instant;
import java.util.ArrayList;

import plant.master.db.garden.GardenPlantRecord;
import plant.master.db.garden.GardenRecordType;
import plant.master.ui.activity.garden.note.AddNoteActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final AddNoteActivity activity;

    public ActivityClickListener(AddNoteActivity addNoteActivity, int i) {
        caseIndex = i;
        activity = addNoteActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                int i = AddNoteActivity.DEFAULT_VALUE;
                activity.removePhoto(2);
                return;
            case 1:
                int i2 = AddNoteActivity.DEFAULT_VALUE;
                activity.finish();
                return;
            case 2:
                ArrayList mutableList = (ArrayList) CollectionsKt.toMutableList(activity.photoPaths);
                ArrayList arrayList = new ArrayList();
                int size = mutableList.size();
                int index = 0;
                // keep only non-blank photo paths
                while (index < size) {
                    Object next = mutableList.get(index);
                    index++;
                    // Null is tested first because isBlank needs a non-null string; for example
                    // ["a.jpg", "", null, "  "] leaves only ["a.jpg"].
                    if (next != null && !kotlin.text.StringsKt.isBlank((String) next)) {
                        arrayList.add(next);
                    }
                }
                long j = activity.recordId;
                long j2 = activity.gardenPlantId;
                GardenPlantRecord gardenPlantRecord = activity.currentRecord;
                // A record already loaded keeps its original timestamp; the current instant is
                // used only when there is no record or it carries no timestamp.
                Instant timestamp = gardenPlantRecord != null ? gardenPlantRecord.getTimestamp() : null;
                if (timestamp == null) {
                    timestamp = Instant.now();
                }
                // Reuses the activity's record id and plant id, marks the type TEXT_IMAGE, and
                // passes null rather than an empty list when no photo path survived filtering; the
                // last four fields stay null.
                GardenPlantRecord gardenPlantRecord2 = new GardenPlantRecord(j, j2, timestamp, GardenRecordType.TEXT_IMAGE, ((AddNoteBinding) activity.getBinding()).noteInput.getText().toString(), !arrayList.isEmpty() ? arrayList : null, null, null, null, null);
                kotlinx.coroutines.CoroutineDispatcher io2 = kotlinx.coroutines.Dispatchers.getIO();
                InsertRecordJob gardenRecordInserter = new InsertRecordJob(gardenPlantRecord2, null);
                // GlobalScope is not tied to the activity, so the finish() just below does not
                // cancel the insert on the IO dispatcher; the screen closes without waiting for
                // the write to complete.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, io2, kotlinx.coroutines.CoroutineStart.DEFAULT, gardenRecordInserter);
                Analytics2.logEvent("AddNote");
                activity.finish();
                return;
            case 3:
                int i3 = AddNoteActivity.DEFAULT_VALUE;
                activity.pickPhoto(0);
                return;
            case 4:
                int i4 = AddNoteActivity.DEFAULT_VALUE;
                activity.pickPhoto(1);
                return;
            case 5:
                int i5 = AddNoteActivity.DEFAULT_VALUE;
                activity.pickPhoto(2);
                return;
            case 6:
                int i6 = AddNoteActivity.DEFAULT_VALUE;
                activity.removePhoto(0);
                return;
            default:
                int i7 = AddNoteActivity.DEFAULT_VALUE;
                activity.removePhoto(1);
                return;
        }
    }
}
