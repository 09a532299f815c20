package unnamed;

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
 * One provider serves many screens. caseIndex picks the branch, and adapter must be the object
 * that branch casts it to. A mismatch is not caught here: it fails with ClassCastException on the
 * first invoke.
 */
public final class ScreenProvider implements Function0 {
    public final int caseIndex;
    public final Object adapter;

    /**
     * Both values are stored as given without any check, and are read only inside invoke.
     */
    public ScreenProvider(Object obj, int i) {
        caseIndex = i;
        adapter = obj;
    }

    /**
     * Nothing is cached in this class, so every call repeats the work of the chosen branch.
     */
    @Override
    public final Object invoke() {
        // Indices 0 to 28 each have their own branch. The value 29 and every other value, negative
        // ones included, fall to the default branch.
        switch (caseIndex) {
            case 0:
                int i0 = AddNoteActivity.DEFAULT_VALUE;
                // The store, factory and extras all come from the same activity, so the result is
                // tied to that activity's own store.
                dx instant2 = ((AddNoteActivity) adapter).getViewModelStore();
                ax factory = ((AddNoteActivity) adapter).getDefaultViewModelProviderFactory();
                ue2b defaultViewModelCreationExtras = ((AddNoteActivity) adapter).getDefaultViewModelCreationExtras();
                gk provider = new gk(instant2, factory, defaultViewModelCreationExtras);
                KClass kotlinClass = Reflection.getOrCreateKotlinClass(ContainerHolder.class);
                String qualifiedName = kotlinClass.Ԩ();
                // A class without a qualified name cannot form a key. String.concat throws
                // NullPointerException on a null argument, so this check replaces that with a
                // clearer IllegalArgumentException.
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key is the fixed prefix followed by the qualified name, so asking again for
                // the same class against the same store uses the same key.
                return (ContainerHolder) provider.֏(kotlinClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            case 1:
                return AddPlantSelectorFragment.createViewModel((AddPlantSelectorFragment) adapter);
            case 2:
                // The service's Retrofit (30 s timeouts, its interceptor, Gson) against the base URL
                // setting, which keeps the trailing '/' Retrofit asks for.
                return ApiService.createRetrofit((ApiService) adapter);
            case 3:
                return CareGuideFragment.createDetailViewModel((CareGuideFragment) adapter);
            case 4:
                return CommonQuestionDialog.readCommonIssues((CommonQuestionDialog) adapter);
            case 5:
                ((u5e1) adapter).reportFullyDrawn();
                return null;
            case 6:
                int i1 = CreateSpaceActivity.DEFAULT_VALUE;
                dx instant3 = ((CreateSpaceActivity) adapter).getViewModelStore();
                ax factory2 = ((CreateSpaceActivity) adapter).getDefaultViewModelProviderFactory();
                ue2b defaultViewModelCreationExtras2 = ((CreateSpaceActivity) adapter).getDefaultViewModelCreationExtras();
                gk provider2 = new gk(instant3, factory2, defaultViewModelCreationExtras2);
                KClass kotlinClass2 = Reflection.getOrCreateKotlinClass(GardenViewModel.class);
                String qualifiedName2 = kotlinClass2.Ԩ();
                if (qualifiedName2 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (GardenViewModel) provider2.֏(kotlinClass2, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName2));
            case 7:
                return DeleteConfirmFragment.onDateChanged((DeleteConfirmFragment) adapter);
            case 8:
                return DetailGuideDialog.provideGuideViewModel((DetailGuideDialog) adapter);
            case 9:
                int i = EditReminderActivity.DEFAULT_VALUE;
                dx instant4 = ((EditReminderActivity) adapter).getViewModelStore();
                ax factory3 = ((EditReminderActivity) adapter).getDefaultViewModelProviderFactory();
                ue2b defaultViewModelCreationExtras3 = ((EditReminderActivity) adapter).getDefaultViewModelCreationExtras();
                gk provider3 = new gk(instant4, factory3, defaultViewModelCreationExtras3);
                // Cases 9 and 27 request the same GardenReminderViewModel class from different
                // activities, so each one is keyed in its own activity's store.
                KClass kotlinClass3 = Reflection.getOrCreateKotlinClass(GardenReminderViewModel.class);
                String qualifiedName3 = kotlinClass3.Ԩ();
                if (qualifiedName3 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (GardenReminderViewModel) provider3.֏(kotlinClass3, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName3));
            case 10:
                int i2 = ExpertChatActivity.defaultFlag;
                dx instant5 = ((ExpertChatActivity) adapter).getViewModelStore();
                ax factory4 = ((ExpertChatActivity) adapter).getDefaultViewModelProviderFactory();
                ue2b defaultViewModelCreationExtras4 = ((ExpertChatActivity) adapter).getDefaultViewModelCreationExtras();
                gk provider4 = new gk(instant5, factory4, defaultViewModelCreationExtras4);
                KClass kotlinClass4 = Reflection.getOrCreateKotlinClass(ChatRepository.class);
                String qualifiedName4 = kotlinClass4.Ԩ();
                if (qualifiedName4 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (ChatRepository) provider4.֏(kotlinClass4, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName4));
            case 11:
                return GardenNoteFragment.createGardenRecipeSection((GardenNoteFragment) adapter);
            case 12:
                int i3 = GardenPlantSettingActivity.DEFAULT_VALUE;
                dx instant6 = ((GardenPlantSettingActivity) adapter).getViewModelStore();
                ax factory5 = ((GardenPlantSettingActivity) adapter).getDefaultViewModelProviderFactory();
                ue2b defaultViewModelCreationExtras5 = ((GardenPlantSettingActivity) adapter).getDefaultViewModelCreationExtras();
                gk provider5 = new gk(instant6, factory5, defaultViewModelCreationExtras5);
                // Cases 12 and 21 request the same PlantDetailViewModel class from different
                // activities, so each one is keyed in its own activity's store.
                KClass kotlinClass5 = Reflection.getOrCreateKotlinClass(PlantDetailViewModel.class);
                String qualifiedName5 = kotlinClass5.Ԩ();
                if (qualifiedName5 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (PlantDetailViewModel) provider5.֏(kotlinClass5, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName5));
            case 13:
                return GardenSelectorFragment.createViewModel((GardenSelectorFragment) adapter);
            case 14:
                int i4 = GuideActivity.defaultFlag;
                dx instant7 = ((GuideActivity) adapter).getViewModelStore();
                ax factory6 = ((GuideActivity) adapter).getDefaultViewModelProviderFactory();
                ue2b defaultViewModelCreationExtras6 = ((GuideActivity) adapter).getDefaultViewModelCreationExtras();
                gk provider6 = new gk(instant7, factory6, defaultViewModelCreationExtras6);
                KClass kotlinClass6 = Reflection.getOrCreateKotlinClass(Callbacks.class);
                String qualifiedName6 = kotlinClass6.Ԩ();
                if (qualifiedName6 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (Callbacks) provider6.֏(kotlinClass6, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName6));
            case 15:
                return IdentifyFragment.createDetailViewModel((IdentifyFragment) adapter);
            case 16:
                return InputLocationNameFragment.createBinding((InputLocationNameFragment) adapter);
            case 17:
                int i5 = InsectActivity.INITIAL_VALUE;
                dx instant8 = ((InsectActivity) adapter).getViewModelStore();
                ax factory7 = ((InsectActivity) adapter).getDefaultViewModelProviderFactory();
                ue2b defaultViewModelCreationExtras7 = ((InsectActivity) adapter).getDefaultViewModelCreationExtras();
                gk provider7 = new gk(instant8, factory7, defaultViewModelCreationExtras7);
                KClass kotlinClass7 = Reflection.getOrCreateKotlinClass(InsectInfoState.class);
                String qualifiedName7 = kotlinClass7.Ԩ();
                if (qualifiedName7 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (InsectInfoState) provider7.֏(kotlinClass7, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName7));
            case 18:
                int i6 = MainActivity.TAG_VERSION;
                dx instant9 = ((MainActivity) adapter).getViewModelStore();
                ax factory8 = ((MainActivity) adapter).getDefaultViewModelProviderFactory();
                ue2b defaultViewModelCreationExtras8 = ((MainActivity) adapter).getDefaultViewModelCreationExtras();
                gk provider8 = new gk(instant9, factory8, defaultViewModelCreationExtras8);
                KClass kotlinClass8 = Reflection.getOrCreateKotlinClass(PromotionViewModel.class);
                String qualifiedName8 = kotlinClass8.Ԩ();
                if (qualifiedName8 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (PromotionViewModel) provider8.֏(kotlinClass8, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName8));
            case 19:
                int i7 = MushroomActivity.INITIAL_VALUE;
                dx instant10 = ((MushroomActivity) adapter).getViewModelStore();
                ax factory9 = ((MushroomActivity) adapter).getDefaultViewModelProviderFactory();
                ue2b defaultViewModelCreationExtras9 = ((MushroomActivity) adapter).getDefaultViewModelCreationExtras();
                gk provider9 = new gk(instant10, factory9, defaultViewModelCreationExtras9);
                KClass kotlinClass9 = Reflection.getOrCreateKotlinClass(MushroomInfoState.class);
                String qualifiedName9 = kotlinClass9.Ԩ();
                if (qualifiedName9 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (MushroomInfoState) provider9.֏(kotlinClass9, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName9));
            case 20:
                return PlantAgeFragment.createBinding((PlantAgeFragment) adapter);
            case 21:
                int i8 = PlantDetailActivity.defaultFlag;
                dx instant11 = ((PlantDetailActivity) adapter).getViewModelStore();
                ax factory10 = ((PlantDetailActivity) adapter).getDefaultViewModelProviderFactory();
                ue2b defaultViewModelCreationExtras10 = ((PlantDetailActivity) adapter).getDefaultViewModelCreationExtras();
                gk provider10 = new gk(instant11, factory10, defaultViewModelCreationExtras10);
                KClass kotlinClass10 = Reflection.getOrCreateKotlinClass(PlantDetailViewModel.class);
                String qualifiedName10 = kotlinClass10.Ԩ();
                if (qualifiedName10 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (PlantDetailViewModel) provider10.֏(kotlinClass10, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName10));
            case 22:
                int i9 = PlantDiagnosisActivity.NO_DIAGNOSIS_ID;
                dx instant12 = ((PlantDiagnosisActivity) adapter).getViewModelStore();
                ax factory11 = ((PlantDiagnosisActivity) adapter).getDefaultViewModelProviderFactory();
                ue2b defaultViewModelCreationExtras11 = ((PlantDiagnosisActivity) adapter).getDefaultViewModelCreationExtras();
                gk provider11 = new gk(instant12, factory11, defaultViewModelCreationExtras11);
                KClass kotlinClass11 = Reflection.getOrCreateKotlinClass(DiagnosisHolder.class);
                String qualifiedName11 = kotlinClass11.Ԩ();
                if (qualifiedName11 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (DiagnosisHolder) provider11.֏(kotlinClass11, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName11));
            case 23:
                return PlantHeightFragment.createBinding((PlantHeightFragment) adapter);
            case 24:
                return PlantNameFragment.createBinding((PlantNameFragment) adapter);
            case 25:
                return PlantPlacementFragment.createBinding((PlantPlacementFragment) adapter);
            case 26:
                int i10 = PlantToxicityActivity.INITIAL_VALUE;
                dx instant13 = ((PlantToxicityActivity) adapter).getViewModelStore();
                ax factory12 = ((PlantToxicityActivity) adapter).getDefaultViewModelProviderFactory();
                ue2b defaultViewModelCreationExtras12 = ((PlantToxicityActivity) adapter).getDefaultViewModelCreationExtras();
                gk provider12 = new gk(instant13, factory12, defaultViewModelCreationExtras12);
                KClass kotlinClass12 = Reflection.getOrCreateKotlinClass(ToxicityInfoState.class);
                String qualifiedName12 = kotlinClass12.Ԩ();
                if (qualifiedName12 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (ToxicityInfoState) provider12.֏(kotlinClass12, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName12));
            case 27:
                int i11 = ReminderActivity.DEFAULT_VALUE;
                dx instant14 = ((ReminderActivity) adapter).getViewModelStore();
                ax factory13 = ((ReminderActivity) adapter).getDefaultViewModelProviderFactory();
                ue2b defaultViewModelCreationExtras13 = ((ReminderActivity) adapter).getDefaultViewModelCreationExtras();
                gk provider13 = new gk(instant14, factory13, defaultViewModelCreationExtras13);
                KClass kotlinClass13 = Reflection.getOrCreateKotlinClass(GardenReminderViewModel.class);
                String qualifiedName13 = kotlinClass13.Ԩ();
                if (qualifiedName13 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (GardenReminderViewModel) provider13.֏(kotlinClass13, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName13));
            case 28:
                return ReminderTypeFragment.createBinding((ReminderTypeFragment) adapter);
            // Reached for 29 and for any index outside 0 to 28, so adapter must then be a
            // RepeatCycleFragment.
            default:
                return RepeatCycleFragment.createBinding((RepeatCycleFragment) adapter);
        }
    }
}
