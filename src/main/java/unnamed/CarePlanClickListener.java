/*
 * Routes a click on the care plan screen to one of three actions on the owning activity, chosen by
 * the action code fixed at construction.
 */
package unnamed;

import android.view.View;

import plant.master.ui.activity.care.PlantCarePlanActivity;

public final class CarePlanClickListener implements View.OnClickListener
{
    public final int action;
    public final PlantCarePlanActivity owner;

    public CarePlanClickListener(PlantCarePlanActivity activity, int i)
    {
        this.action = i;
        this.owner = activity;
    }

    @Override
    public final void onClick(View view)
    {
        int action = this.action;
        int flag;
        PlantCarePlanActivity owner = this.owner;
        // Codes 0, 1 and any code other than 2 or 3 all open billing. Code 2 saves the plan with a
        // null argument, and code 3 closes the activity.
        switch(action)
        {
            case 0:
                flag = PlantCarePlanActivity.DEFAULT_FLAG;
                owner.openBilling();
                break;
            case 1:
                flag = PlantCarePlanActivity.DEFAULT_FLAG;
                owner.openBilling();
                break;
            case 2:
                flag = PlantCarePlanActivity.DEFAULT_FLAG;
                owner.savePlan(null);
                break;
            case 3:
                flag = PlantCarePlanActivity.DEFAULT_FLAG;
                owner.finish();
                break;
            default:
                flag = PlantCarePlanActivity.DEFAULT_FLAG;
                owner.openBilling();
                break;
        }
    }
}
