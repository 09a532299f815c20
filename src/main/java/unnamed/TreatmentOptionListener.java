package unnamed;

import android.view.View;
import android.widget.RadioGroup;

import plant.master.ui.activity.identify.diagnosis.PlantDiagnosisActivity;

/**
 * The diagnosis result's treatment tabs: the first option shows the organic treatments (text2),
 * the second the chemical ones (title).
 */
public final class TreatmentOptionListener implements RadioGroup.OnCheckedChangeListener {
    public final PlantDiagnosisActivity activity;
    public final int kind;

    public TreatmentOptionListener(PlantDiagnosisActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        ScrollableFilterBinding binding = (ScrollableFilterBinding) activity.getBinding();
        boolean organic = checkedId != binding.radioButton2.getId();
        binding.text2.setVisibility(organic ? View.VISIBLE : View.GONE);
        binding.title.setVisibility(organic ? View.GONE : View.VISIBLE);
    }
}
