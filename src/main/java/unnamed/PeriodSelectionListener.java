/*
 * Listens for the period toggle of a time picker and, when a button is selected, passes 1 for the
 * PM button or 0 for any other button to the picker.
 */
package unnamed;

import plant.identifier.identify.flower.diagnosis.R;

public final class PeriodSelectionListener implements OnPeriodSelectedListener {
    public final com.google.android.material.timepicker.u52d timePicker;

    public PeriodSelectionListener(com.google.android.material.timepicker.u52d timePicker) {
        this.timePicker = timePicker;
    }

    @Override
    public final void onPeriodSelected(int i, boolean z) {
        // When z is false nothing happens.
        if (z) {
            // 1 for the PM button, 0 otherwise.
            this.timePicker.ޞ.Ԫ(i != R.id.material_clock_period_pm_button ? 0 : 1);
        }
    }
}
