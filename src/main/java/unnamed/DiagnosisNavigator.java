package unnamed;

import android.content.Context;
import android.content.Intent;

import plant.master.db.garden.GardenPlant;
import plant.master.ui.activity.identify.diagnosis.PlantDiagnosisActivity;

/**
 * Opens a saved diagnosis (by its id) of a garden plant in PlantDiagnosisActivity, under the
 * extras that screen reads ("DiagnosisId", "GardenPlant").
 */
public final class DiagnosisNavigator {

    private DiagnosisNavigator() {
    }

    public static void start(Context context, long diagnosisId, GardenPlant gardenPlant) {
        Intent intent = new Intent(context, PlantDiagnosisActivity.class);
        intent.putExtra("DiagnosisId", diagnosisId);
        intent.putExtra("GardenPlant", gardenPlant);
        context.startActivity(intent);
    }
}
