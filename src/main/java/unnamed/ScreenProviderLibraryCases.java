/*
 * Holds a target object and a case number; invoke runs the action that the number selects on that
 * target. Case 5 is the only one that acts: it calls reportFullyDrawn on the target cast to u5e1.
 * Invoke returns null for every number, so callers never get a value back.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import plant.master.ui.activity.chat.ExpertChatActivity;
import plant.master.ui.activity.detail.GardenSelectorFragment;
import plant.master.ui.activity.detail.GuideActivity;
import plant.master.ui.activity.detail.PlantDetailActivity;
import plant.master.ui.activity.detail.dialog.CommonQuestionDialog;
import plant.master.ui.activity.detail.dialog.DetailGuideDialog;
import plant.master.ui.activity.detail.fragment.CareGuideFragment;
import plant.master.ui.activity.detail.fragment.IdentifyFragment;
import plant.master.ui.activity.garden.fragment.GardenNoteFragment;
import plant.master.ui.activity.garden.note.AddNoteActivity;
import plant.master.ui.activity.garden.setting.GardenPlantSettingActivity;
import plant.master.ui.activity.garden.setting.PlantAgeFragment;
import plant.master.ui.activity.garden.setting.PlantHeightFragment;
import plant.master.ui.activity.garden.setting.PlantPlacementFragment;
import plant.master.ui.activity.identify.diagnosis.PlantDiagnosisActivity;
import plant.master.ui.activity.identify.insect.InsectActivity;
import plant.master.ui.activity.identify.mushroom.MushroomActivity;
import plant.master.ui.activity.identify.toxicity.PlantToxicityActivity;
import plant.master.ui.activity.main.DeleteConfirmFragment;
import plant.master.ui.activity.main.InputLocationNameFragment;
import plant.master.ui.activity.main.MainActivity;
import plant.master.ui.activity.my.space.AddPlantSelectorFragment;
import plant.master.ui.activity.reminder.EditReminderActivity;
import plant.master.ui.activity.reminder.ReminderActivity;
import plant.master.ui.activity.reminder.picker.PlantNameFragment;
import plant.master.ui.activity.reminder.picker.ReminderTypeFragment;
import plant.master.ui.activity.reminder.picker.RepeatCycleFragment;
import plant.master.ui.activity.space.CreateSpaceActivity;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Cases R8 merged into ScreenProvider from AndroidX activity's own lambdas (ComponentActivity's
 * report of being fully drawn); that library's own classes run them. Kept here, left out of the
 * build.
 */
public final class ScreenProviderLibraryCases {
    /**
     * The receiver of the selected action. It is typed as Object and cast only inside the matching
     * case, so a wrong type shows up at invoke time, not at construction.
     */
    public final Object adapter;
    /**
     * Selects the branch in invoke; any value other than 5 makes invoke do nothing.
     */
    public final int caseIndex;

    public ScreenProviderLibraryCases(Object adapter, int caseIndex) {
        this.adapter = adapter;
        this.caseIndex = caseIndex;
    }

    public final Object invoke() {
        switch (this.caseIndex) {
            // Throws ClassCastException if adapter is not a u5e1 when the case is 5.
            case 5:
                ((u5e1) adapter).reportFullyDrawn();
                return null;
        }
        // Reached by every unmatched case number, so an unknown number fails silently instead of
        // throwing.
        return null;
    }
}
