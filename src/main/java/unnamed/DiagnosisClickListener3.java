/*
 * Click handler for a saved diagnosis item, where the type chooses the action. Type 0 opens the
 * diagnosis screen for the item's DiagnosisInfo id through DiagnosisNavigator. Any other type
 * shows a popup below the clicked view with delete and share rows, and each row's listener gets
 * the owner, the diagnosis and the popup.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.PlantApp;
import plant.master.db.DiagnosisInfo;
import plant.master.ui.activity.identify.diagnosis.PlantDiagnosisActivity;

public final class DiagnosisClickListener3 implements View.OnClickListener {

    public final int type;
    public final DatabaseOwner owner;
    public final ValueHolder3 item;

    public DiagnosisClickListener3(DatabaseOwner myPlantFragment3, ValueHolder3 itemData, int i) {
        this.type = i;
        this.owner = myPlantFragment3;
        this.item = itemData;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        final ValueHolder3 itemData = this.item;
        final DatabaseOwner myPlantFragment3 = this.owner;
        switch (i) {
            case 0:
                int i2 = PlantDiagnosisActivity.NO_DIAGNOSIS_ID;
                // requireActivity throws if the owner's fragment is not attached to an activity.
                FragmentActivity requireActivity = myPlantFragment3.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // item.value must hold a DiagnosisInfo or the cast fails.
                DiagnosisNavigator.start(requireActivity, ((DiagnosisInfo) itemData.value).getId(), null);
                break;
            default:
                Intrinsics.checkNotNull(view);
                final DiagnosisInfo diagnosis = (DiagnosisInfo) itemData.value;
                // Inflated without a parent, so the popup's size comes from the width and height
                // passed to PopupWindow, not from the layout.
                View popWindow = LayoutInflater.from(myPlantFragment3.fragment.getContext()).inflate(R.layout.popwindow_my_plant_item, null);
                PlantApp application = PlantApp.instance;
                // 180 by 120 dp converted to pixels; for example, density 2.0 gives 360 by 240.
                int i3 = (int) (180.0f * AppContextHolder.getContext().getResources().getDisplayMetrics().density);
                int i4 = (int) (120.0f * AppContextHolder.getContext().getResources().getDisplayMetrics().density);
                final PopupWindow popupWindow = new PopupWindow(popWindow, i3, i4, true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.showAsDropDown(view,0,0);
                View flDelete = popWindow.findViewById(R.id.fl_delete);
                View flShare = popWindow.findViewById(R.id.fl_share);
                flDelete.setOnClickListener(new PopupItemClickListener(myPlantFragment3,diagnosis,popupWindow));
                // The same three arguments in a different order select a different
                // PopupItemClickListener constructor from the delete row's.
                flShare.setOnClickListener(new PopupItemClickListener(diagnosis,popupWindow,myPlantFragment3));
                break;
        }
    }
}
