/*
 * Two callbacks for the add-note screen, chosen by switchIndex. 0 styles the status bar through a
 * BarConfig, and any other value loads a GardenPlantRecord into the activity's note text and photo
 * slots. Both return Unit.
 */
package unnamed;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import java.util.ArrayList;
import java.util.List;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.db.garden.GardenPlantRecord;
import plant.master.ui.activity.garden.note.AddNoteActivity;

public final class AddNoteLambda implements ResultFunction {
    public final int switchIndex;
    public final AddNoteActivity noteActivity;

    public AddNoteLambda(AddNoteActivity activity, int i) {
        this.switchIndex = i;
        this.noteActivity = activity;
    }

    @Override // unnamed.ResultFunction
    public final Object invoke(Object obj) {
        int i = this.switchIndex;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        AddNoteActivity addNoteActivity = this.noteActivity;
        switch (i) {
            case 0:
                BarConfig barConfig = (BarConfig) obj;
                int i2 = AddNoteActivity.initMarker;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(barConfig, "$this$statusBar");
                barConfig.setColor(addNoteActivity.getColor(R.color.white));
                barConfig.setLight(true);
                return unit;
            default:
                GardenPlantRecord gardenPlantRecord = (GardenPlantRecord) obj;
                // A null record changes nothing in the activity.
                if (gardenPlantRecord != null) {
                    addNoteActivity.currentRecord = gardenPlantRecord;
                    // Alias of the activity's own list, so the set calls below write straight into
                    // its photo slots.
                    ArrayList arrayList = addNoteActivity.photoPaths;
                    ((AddNoteBinding) addNoteActivity.getBinding()).editNoteView.setText(gardenPlantRecord.getTextContent());
                    List<String> imagePaths = gardenPlantRecord.getImagePaths();
                    if (imagePaths != null) {
                        int i3 = 0;
                        for (Object obj2 : imagePaths) {
                            int i4 = i3 + 1;
                            if (i3 < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String str = (String) obj2;
                            // Paths are copied by position, and only while a slot exists, so the
                            // list never grows. With three slots and five paths, the last two
                            // paths are dropped. With one path, only slot 0 changes and the others
                            // keep their old values.
                            if (i3 < arrayList.size()) {
                                arrayList.set(i3, str);
                            }
                            i3 = i4;
                        }
                    }
                    // Runs even when the image list is null, so the slots still redraw after only
                    // the text has changed.
                    addNoteActivity.refreshPhotoSlots();
                } else {
                    int i5 = AddNoteActivity.initMarker;
                }
                return unit;
        }
    }
}
