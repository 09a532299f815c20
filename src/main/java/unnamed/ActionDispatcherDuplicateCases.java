package unnamed;

import plant.master.db.garden.GardenPlantDao_Impl;
import plant.master.db.garden.GardenPlantRecordDao_Impl;
import plant.master.db.garden.PlantSpaceDao_Impl;
import plant.master.ui.activity.detail.fragment.CareGuideFragment;
import plant.master.ui.activity.detail.fragment.IdentifyFragment;

/**
 * Cases R8 merged into ActionDispatcher from lambdas whose source is in this repo in another form: kind 2
 * is CareGuideFragment.kt's carePlanLoaded observer and kind 9 IdentifyFragment.kt's carePlanLiveData observer
 * (kotlinc builds those lambdas from that source); kinds 6, 7 and 19 are Room query lambdas of
 * GardenPlantDao_Impl, GardenPlantRecordDao_Impl and PlantSpaceDao_Impl in a Room form those DAO
 * sources don't use (they run their own Callables; there is no static call(dao, ...)). Nothing creates
 * these kinds. Kept here, left out of the build.
 */
final class ActionDispatcherDuplicateCases {
            case 2: {
                CareGuideFragment fragment = (CareGuideFragment) receiver;
                PlantCarePlan plantCarePlan = (PlantCarePlan) obj;
                return CareGuideFragment.onCarePlanLoaded(fragment, plantCarePlan);
            }
            case 6: {
                GardenPlantDao_Impl dao = (GardenPlantDao_Impl) receiver;
                return GardenPlantDao_Impl.call(dao, (DbQuery) obj);
            }
            case 7: {
                GardenPlantRecordDao_Impl dao = (GardenPlantRecordDao_Impl) receiver;
                return GardenPlantRecordDao_Impl.call(dao, (DbQuery) obj);
            }
            case 9: {
                IdentifyFragment fragment = (IdentifyFragment) receiver;
                PlantCarePlan plantCarePlan = (PlantCarePlan) obj;
                return IdentifyFragment.onCarePlanResult(fragment, plantCarePlan);
            }
            case 19: {
                PlantSpaceDao_Impl dao = (PlantSpaceDao_Impl) receiver;
                return PlantSpaceDao_Impl.call(dao, (DbQuery) obj);
            }
}
