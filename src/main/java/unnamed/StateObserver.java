package unnamed;

import android.content.Intent;
import android.os.Parcelable;

import kotlin.Unit;

import plant.master.ui.activity.detail.PlantDetailActivity;
import plant.master.ui.activity.detail.RecognitionFailedActivity;
import plant.master.ui.activity.identify.IdentifyActivity;
import plant.master.ui.activity.identify.diagnosis.PlantDiagnosisActivity;
import plant.master.ui.activity.identify.insect.InsectActivity;
import plant.master.ui.activity.identify.mushroom.MushroomActivity;
import plant.master.ui.activity.identify.toxicity.PlantToxicityActivity;

/**
 * Follows the identify screen's requests (IdentifyRepository.resultLiveData, observed in
 * IdentifyActivity.postInit): while a request runs (state 2) the loading dialog shows; a saved
 * answer (state 3) opens the result screen of the screen's action on the saved row's id; a failed
 * one (state 4) opens the failed page for the action. Either way the identify screen goes back to
 * its camera and stays beneath: a plant or diagnosis result asks it for a rerun with its request
 * code (1000 "reIdentify", 2000 "reDiagnosis", IdentifyActivity.onActivityResult).
 */
public final class StateObserver implements ResultFunction {
    public final IdentifyActivity activity;

    /** The screen builds it as (activity, 0): the one kind there is. */
    public StateObserver(IdentifyActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        IdentifyRecord record = (IdentifyRecord) obj;
        IdentifyActivity activity = this.activity;
        switch (record.getState()) {
            case 2:
                if (!activity.loadDetailDialog.isAdded()) {
                    activity.loadDetailDialog.show(activity.getSupportFragmentManager(), "LoadDetailDialog");
                }
                break;
            case 3:
                activity.hideResult();
                Intent result = resultIntent(activity, record.getInsertedId());
                int action = activity.action;
                if (action == 200 || action == 210) {
                    activity.startActivityForResult(result, 2000);
                } else if (action == 100 || action == 110) {
                    activity.startActivityForResult(result, 1000);
                } else {
                    activity.startActivity(result);
                }
                break;
            case 4:
                activity.hideResult();
                Intent failed = new Intent(activity, RecognitionFailedActivity.class);
                failed.putExtra("action", activity.action);
                activity.startActivity(failed);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    /** The result screen of the identify screen's action, opened on the saved row. */
    private static Intent resultIntent(IdentifyActivity activity, long id) {
        Intent intent;
        switch (activity.action) {
            case 200:
            case 210:
                intent = new Intent(activity, PlantDiagnosisActivity.class);
                intent.putExtra("DiagnosisId", id);
                intent.putExtra("GardenPlant", activity.gardenPlant);
                break;
            case 300:
                intent = new Intent(activity, PlantToxicityActivity.class);
                intent.putExtra("toxicityId", id);
                break;
            case 400:
                intent = new Intent(activity, MushroomActivity.class);
                intent.putExtra("mushroomId", id);
                break;
            case 500:
                intent = new Intent(activity, InsectActivity.class);
                intent.putExtra("InsectId", id);
                break;
            default:
                // 100 and 110
                intent = new Intent(activity, PlantDetailActivity.class);
                intent.putExtra("plantId", id);
                // "identify new" in a space: the space goes along with the plant.
                Parcelable location = activity.getIntent().getParcelableExtra("location");
                if (location != null) {
                    intent.putExtra("location", location);
                }
                break;
        }
        intent.putExtra("fromIdentify", true);
        // a result reached: the core action the exit guide (BackPressHandler) waits for is done
        activity.getApplicationContext().getSharedPreferences("exit_demo_guide", 0).edit().putBoolean("core_action_completed", true).apply();
        return intent;
    }
}
