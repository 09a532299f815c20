package unnamed;

import android.app.Activity;
import android.content.Intent;

import plant.master.db.garden.GardenPlant;
import plant.master.ui.activity.identify.diagnosis.PlantDiagnosisActivity;

/**
 * Opens a saved diagnosis (PlantDiagnosisActivity) from a list: the diagnosis history and a garden
 * plant's notes. The garden plant, when there is one, is the plant the diagnosis belongs to.
 */
public final class DiagnosisNavigator {

    private DiagnosisNavigator() {
    }

    public static void start(Activity activity, long diagnosisId, GardenPlant gardenPlant) {
        // The extras PlantDiagnosisActivity reads, as the identify screen's result intent sets them.
        Intent intent = new Intent(activity, PlantDiagnosisActivity.class);
        intent.putExtra("DiagnosisId", diagnosisId);
        intent.putExtra("GardenPlant", gardenPlant);
        activity.startActivity(intent);
    }
}
