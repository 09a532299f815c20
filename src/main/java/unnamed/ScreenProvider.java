/*
 * Produces, on demand, a value bound to one owner object: invoke() switches on the index fixed at
 * construction and casts the stored owner to the class that index expects. Thirteen branches fetch
 * a ViewModel from the owner's own ViewModelStore under the key ViewModelProvider's default lookup
 * uses, so repeated calls, or any other default lookup of that class on the same owner, yield one
 * instance. The other fourteen delegate to a static helper on the owner's class, such as
 * createBinding or createViewModel, passing the owner itself. Nothing is cached in this class; all
 * state lives in the owner and its store.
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

public final class ScreenProvider implements Function0 {
    public final int caseIndex;
    /**
     * The object every branch works on, an activity, fragment, dialog or service depending on
     * caseIndex; each branch casts it to its own type.
     */
    public final Object adapter;

    /**
     * Takes the owner first and the index second; nothing checks that they belong together, so a
     * mismatched pair throws ClassCastException only when invoke() runs.
     */
    public ScreenProvider(Object obj, int i) {
        caseIndex = i;
        adapter = obj;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                int i0 = AddNoteActivity.DEFAULT_VALUE;
                // Store, factory and default creation extras all come from the same owner, so the
                // ViewModel is scoped to this activity, lives as long as its store, and the
                // factory receives the extras it may need to build the instance.
                ViewModelStore instant2 = ((AddNoteActivity) adapter).getViewModelStore();
                ViewModelProvider.Factory factory = ((AddNoteActivity) adapter).getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras = ((AddNoteActivity) adapter).getDefaultViewModelCreationExtras();
                ViewModelProvider provider = new ViewModelProvider(instant2, factory, defaultViewModelCreationExtras);
                // The key joins the prefix with the Kotlin qualified name, here
                // "androidx.lifecycle.ViewModelProvider.DefaultKey:unnamed.ContainerHolder", the
                // same key ViewModelProvider.get(Class) builds, so a plain get of ContainerHolder
                // on this owner shares the instance.
                KClass kotlinClass = Reflection.getOrCreateKotlinClass(ContainerHolder.class);
                String qualifiedName = kotlinClass.getQualifiedName();
                // Local and anonymous classes have no qualified name and so no usable key; the
                // branch fails with IllegalArgumentException before touching the store.
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // get() returns the stored instance when it is of the requested class; otherwise
                // it has the factory create one and stores it under this key, replacing whatever
                // was there.
                return (ContainerHolder) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(kotlinClass));
            case 1:
                // Fragment branches like this one delegate entirely to the owner class's static
                // helper with the fragment as its argument; this class adds no lookup of its own.
                return AddPlantSelectorFragment.createViewModel((AddPlantSelectorFragment) adapter);
            case 2:
                // The service's Retrofit (30 s timeouts, its interceptor, Gson) against the base URL
                // setting, which keeps the trailing '/' Retrofit asks for.
                return ApiService.createRetrofit((ApiService) adapter);
            case 4:
                return CommonQuestionDialog.commonIssuesOf((CommonQuestionDialog) adapter);
            case 6:
                int i1 = CreateSpaceActivity.DEFAULT_VALUE;
                // Same store lookup as branch 0, scoped to CreateSpaceActivity and keyed on
                // GardenViewModel's qualified name.
                ViewModelStore instant3 = ((CreateSpaceActivity) adapter).getViewModelStore();
                ViewModelProvider.Factory factory2 = ((CreateSpaceActivity) adapter).getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras2 = ((CreateSpaceActivity) adapter).getDefaultViewModelCreationExtras();
                ViewModelProvider provider2 = new ViewModelProvider(instant3, factory2, defaultViewModelCreationExtras2);
                KClass kotlinClass2 = Reflection.getOrCreateKotlinClass(GardenViewModel.class);
                String qualifiedName2 = kotlinClass2.getQualifiedName();
                if (qualifiedName2 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // A GardenViewModel already held in CreateSpaceActivity's store is reused here, so
                // state set on it earlier in that store's life is seen again.
                return (GardenViewModel) provider2.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName2), JvmClassMappingKt.getJavaClass(kotlinClass2));
            case 7:
                // Branches 7, 16, 20, 23, 24, 25, 28 and the default all call the owner fragment's
                // static createBinding with that fragment; only the owner type differs between
                // them.
                return DeleteConfirmFragment.createBinding((DeleteConfirmFragment) adapter);
            case 8:
                // The dialog supplies the value through its own static helper; no store lookup
                // happens in this branch.
                return DetailGuideDialog.provideGuideViewModel((DetailGuideDialog) adapter);
            case 9:
                int i = EditReminderActivity.DEFAULT_VALUE;
                // GardenReminderViewModel is also requested by branch 27, but from
                // ReminderActivity's store; stores are per owner, so the two activities never
                // share an instance.
                ViewModelStore instant4 = ((EditReminderActivity) adapter).getViewModelStore();
                ViewModelProvider.Factory factory3 = ((EditReminderActivity) adapter).getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras3 = ((EditReminderActivity) adapter).getDefaultViewModelCreationExtras();
                ViewModelProvider provider3 = new ViewModelProvider(instant4, factory3, defaultViewModelCreationExtras3);
                KClass kotlinClass3 = Reflection.getOrCreateKotlinClass(GardenReminderViewModel.class);
                String qualifiedName3 = kotlinClass3.getQualifiedName();
                if (qualifiedName3 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (GardenReminderViewModel) provider3.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName3), JvmClassMappingKt.getJavaClass(kotlinClass3));
            case 10:
                int i2 = ExpertChatActivity.defaultFlag;
                // ChatRepository is keyed in ExpertChatActivity's store, so while that store lives
                // every lookup of the class there finds the same instance.
                ViewModelStore instant5 = ((ExpertChatActivity) adapter).getViewModelStore();
                ViewModelProvider.Factory factory4 = ((ExpertChatActivity) adapter).getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras4 = ((ExpertChatActivity) adapter).getDefaultViewModelCreationExtras();
                ViewModelProvider provider4 = new ViewModelProvider(instant5, factory4, defaultViewModelCreationExtras4);
                KClass kotlinClass4 = Reflection.getOrCreateKotlinClass(ChatRepository.class);
                String qualifiedName4 = kotlinClass4.getQualifiedName();
                if (qualifiedName4 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (ChatRepository) provider4.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName4), JvmClassMappingKt.getJavaClass(kotlinClass4));
            case 11:
                return GardenNoteFragment.createGardenRecipeSection((GardenNoteFragment) adapter);
            case 12:
                int i3 = GardenPlantSettingActivity.DEFAULT_VALUE;
                ViewModelStore instant6 = ((GardenPlantSettingActivity) adapter).getViewModelStore();
                ViewModelProvider.Factory factory5 = ((GardenPlantSettingActivity) adapter).getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras5 = ((GardenPlantSettingActivity) adapter).getDefaultViewModelCreationExtras();
                ViewModelProvider provider5 = new ViewModelProvider(instant6, factory5, defaultViewModelCreationExtras5);
                // Branch 21 asks PlantDetailActivity's store for this same class; this lookup sees
                // only GardenPlantSettingActivity's store, so each activity holds its own
                // PlantDetailViewModel.
                KClass kotlinClass5 = Reflection.getOrCreateKotlinClass(PlantDetailViewModel.class);
                String qualifiedName5 = kotlinClass5.getQualifiedName();
                if (qualifiedName5 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (PlantDetailViewModel) provider5.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName5), JvmClassMappingKt.getJavaClass(kotlinClass5));
            case 13:
                // Same delegation as branch 1: the fragment's static createViewModel builds the
                // value from the fragment.
                return GardenSelectorFragment.createViewModel((GardenSelectorFragment) adapter);
            case 14:
                int i4 = GuideActivity.defaultFlag;
                ViewModelStore instant7 = ((GuideActivity) adapter).getViewModelStore();
                ViewModelProvider.Factory factory6 = ((GuideActivity) adapter).getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras6 = ((GuideActivity) adapter).getDefaultViewModelCreationExtras();
                ViewModelProvider provider6 = new ViewModelProvider(instant7, factory6, defaultViewModelCreationExtras6);
                // Callbacks is passed to ViewModelProvider.get, so it has to be a ViewModel
                // subclass the GuideActivity factory can create; the key again ends in its
                // qualified name.
                KClass kotlinClass6 = Reflection.getOrCreateKotlinClass(Callbacks.class);
                String qualifiedName6 = kotlinClass6.getQualifiedName();
                if (qualifiedName6 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (Callbacks) provider6.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName6), JvmClassMappingKt.getJavaClass(kotlinClass6));
            case 16:
                return InputLocationNameFragment.createBinding((InputLocationNameFragment) adapter);
            case 17:
                int i5 = InsectActivity.INITIAL_VALUE;
                ViewModelStore instant8 = ((InsectActivity) adapter).getViewModelStore();
                ViewModelProvider.Factory factory7 = ((InsectActivity) adapter).getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras7 = ((InsectActivity) adapter).getDefaultViewModelCreationExtras();
                ViewModelProvider provider7 = new ViewModelProvider(instant8, factory7, defaultViewModelCreationExtras7);
                // Branches 17, 19 and 26 follow this same lookup, each keyed on its own state
                // class and scoped to its own activity's store.
                KClass kotlinClass7 = Reflection.getOrCreateKotlinClass(InsectInfoState.class);
                String qualifiedName7 = kotlinClass7.getQualifiedName();
                if (qualifiedName7 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (InsectInfoState) provider7.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName7), JvmClassMappingKt.getJavaClass(kotlinClass7));
            case 18:
                int i6 = MainActivity.TAG_VERSION;
                ViewModelStore instant9 = ((MainActivity) adapter).getViewModelStore();
                ViewModelProvider.Factory factory8 = ((MainActivity) adapter).getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras8 = ((MainActivity) adapter).getDefaultViewModelCreationExtras();
                ViewModelProvider provider8 = new ViewModelProvider(instant9, factory8, defaultViewModelCreationExtras8);
                // The key depends only on the class name, so any other default lookup of
                // PromotionViewModel on MainActivity returns this same instance.
                KClass kotlinClass8 = Reflection.getOrCreateKotlinClass(PromotionViewModel.class);
                String qualifiedName8 = kotlinClass8.getQualifiedName();
                if (qualifiedName8 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (PromotionViewModel) provider8.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName8), JvmClassMappingKt.getJavaClass(kotlinClass8));
            case 19:
                int i7 = MushroomActivity.INITIAL_VALUE;
                ViewModelStore instant10 = ((MushroomActivity) adapter).getViewModelStore();
                ViewModelProvider.Factory factory9 = ((MushroomActivity) adapter).getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras9 = ((MushroomActivity) adapter).getDefaultViewModelCreationExtras();
                ViewModelProvider provider9 = new ViewModelProvider(instant10, factory9, defaultViewModelCreationExtras9);
                KClass kotlinClass9 = Reflection.getOrCreateKotlinClass(MushroomInfoState.class);
                String qualifiedName9 = kotlinClass9.getQualifiedName();
                if (qualifiedName9 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (MushroomInfoState) provider9.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName9), JvmClassMappingKt.getJavaClass(kotlinClass9));
            case 20:
                return PlantAgeFragment.createBinding((PlantAgeFragment) adapter);
            case 21:
                int i8 = PlantDetailActivity.defaultFlag;
                ViewModelStore instant11 = ((PlantDetailActivity) adapter).getViewModelStore();
                ViewModelProvider.Factory factory10 = ((PlantDetailActivity) adapter).getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras10 = ((PlantDetailActivity) adapter).getDefaultViewModelCreationExtras();
                ViewModelProvider provider10 = new ViewModelProvider(instant11, factory10, defaultViewModelCreationExtras10);
                KClass kotlinClass10 = Reflection.getOrCreateKotlinClass(PlantDetailViewModel.class);
                String qualifiedName10 = kotlinClass10.getQualifiedName();
                if (qualifiedName10 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (PlantDetailViewModel) provider10.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName10), JvmClassMappingKt.getJavaClass(kotlinClass10));
            case 22:
                int i9 = PlantDiagnosisActivity.NO_DIAGNOSIS_ID;
                ViewModelStore instant12 = ((PlantDiagnosisActivity) adapter).getViewModelStore();
                ViewModelProvider.Factory factory11 = ((PlantDiagnosisActivity) adapter).getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras11 = ((PlantDiagnosisActivity) adapter).getDefaultViewModelCreationExtras();
                ViewModelProvider provider11 = new ViewModelProvider(instant12, factory11, defaultViewModelCreationExtras11);
                // DiagnosisHolder is keyed in PlantDiagnosisActivity's store; the qualified-name
                // check runs before get(), so a failure leaves that store unchanged.
                KClass kotlinClass11 = Reflection.getOrCreateKotlinClass(DiagnosisHolder.class);
                String qualifiedName11 = kotlinClass11.getQualifiedName();
                if (qualifiedName11 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (DiagnosisHolder) provider11.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName11), JvmClassMappingKt.getJavaClass(kotlinClass11));
            case 23:
                return PlantHeightFragment.createBinding((PlantHeightFragment) adapter);
            case 24:
                return PlantNameFragment.createBinding((PlantNameFragment) adapter);
            case 25:
                return PlantPlacementFragment.createBinding((PlantPlacementFragment) adapter);
            case 26:
                int i10 = PlantToxicityActivity.INITIAL_VALUE;
                ViewModelStore instant13 = ((PlantToxicityActivity) adapter).getViewModelStore();
                ViewModelProvider.Factory factory12 = ((PlantToxicityActivity) adapter).getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras12 = ((PlantToxicityActivity) adapter).getDefaultViewModelCreationExtras();
                ViewModelProvider provider12 = new ViewModelProvider(instant13, factory12, defaultViewModelCreationExtras12);
                KClass kotlinClass12 = Reflection.getOrCreateKotlinClass(ToxicityInfoState.class);
                String qualifiedName12 = kotlinClass12.getQualifiedName();
                if (qualifiedName12 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (ToxicityInfoState) provider12.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName12), JvmClassMappingKt.getJavaClass(kotlinClass12));
            case 27:
                int i11 = ReminderActivity.DEFAULT_VALUE;
                // The second owner of GardenReminderViewModel, next to branch 9; this lookup sees
                // only ReminderActivity's store.
                ViewModelStore instant14 = ((ReminderActivity) adapter).getViewModelStore();
                ViewModelProvider.Factory factory13 = ((ReminderActivity) adapter).getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras13 = ((ReminderActivity) adapter).getDefaultViewModelCreationExtras();
                ViewModelProvider provider13 = new ViewModelProvider(instant14, factory13, defaultViewModelCreationExtras13);
                KClass kotlinClass13 = Reflection.getOrCreateKotlinClass(GardenReminderViewModel.class);
                String qualifiedName13 = kotlinClass13.getQualifiedName();
                if (qualifiedName13 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (GardenReminderViewModel) provider13.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName13), JvmClassMappingKt.getJavaClass(kotlinClass13));
            case 28:
                return ReminderTypeFragment.createBinding((ReminderTypeFragment) adapter);
            default:
                // Any caseIndex that matches no case, negative values included, lands here, so
                // such an index works only when adapter is a RepeatCycleFragment.
                return RepeatCycleFragment.createBinding((RepeatCycleFragment) adapter);
        }
    }
}
