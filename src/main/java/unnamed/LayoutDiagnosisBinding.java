/*
 * Holds the 23 views of the diagnosis tab as public final fields, with a NestedScrollView as the
 * root. Callers normally get an instance through inflate, which passes the LayoutInflater to
 * DiagnosisBindingFactory.INSTANCE and casts what comes back. The constructor is the only place
 * the fields are set, so the factory has to supply every view in constructor order.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of layout_diagnosis (the diagnosis tab of a result), as DiagnosisBindingFactory binds them: the root
 * scroll view and the views it looks up, in its constructor order.
 */
public final class LayoutDiagnosisBinding implements ViewBinding {
    /**
     * Also the value getRoot returns. It is the first constructor argument, and the other 22 views
     * follow in the same order as the field declarations.
     */
    public final NestedScrollView scrollView;
    public final LinearLayout diseaseNameMaskLayout;
    public final ImageView imgHealth;
    public final TextView labelReason;
    public final TextView labelSymptom;
    public final LinearLayout commonQuestionContainer;
    public final LinearLayout commonQuestionRoot;
    public final ConstraintLayout diseaseCharacteristicsRoot;
    public final ConstraintLayout protectLayout;
    public final TextView reasonDesc;
    public final ConstraintLayout healthLayout;
    public final TextView symptomDesc;
    public final HorizontalScrollView tagsLayout;
    public final TextView therapeuticMethodDesc;
    public final TextView tagCategory;
    public final TextView tagSeverity;
    public final TextView tagSpecialWarning;
    public final AppCompatTextView vipButton;
    public final TextView diagnosisConfidence;
    public final TextView diseaseNameMask;
    public final TextView healthText;
    public final TextView healthDesc;
    public final ConstraintLayout vipMask;

    /**
     * Stores each argument by position, with no null or type checks. Several parameters share
     * TextView, ConstraintLayout or LinearLayout, so swapping two of the same type still compiles
     * but binds a field to the wrong view.
     */
    public LayoutDiagnosisBinding(NestedScrollView scrollView, LinearLayout diseaseNameMaskLayout, ImageView imgHealth, TextView labelReason, TextView labelSymptom, LinearLayout commonQuestionContainer, LinearLayout commonQuestionRoot, ConstraintLayout diseaseCharacteristicsRoot, ConstraintLayout protectLayout, TextView reasonDesc, ConstraintLayout healthLayout, TextView symptomDesc, HorizontalScrollView tagsLayout, TextView therapeuticMethodDesc, TextView tagCategory, TextView tagSeverity, TextView tagSpecialWarning, AppCompatTextView vipButton, TextView diagnosisConfidence, TextView diseaseNameMask, TextView healthText, TextView healthDesc, ConstraintLayout vipMask) {
        this.scrollView = scrollView;
        this.diseaseNameMaskLayout = diseaseNameMaskLayout;
        this.imgHealth = imgHealth;
        this.labelReason = labelReason;
        this.labelSymptom = labelSymptom;
        this.commonQuestionContainer = commonQuestionContainer;
        this.commonQuestionRoot = commonQuestionRoot;
        this.diseaseCharacteristicsRoot = diseaseCharacteristicsRoot;
        this.protectLayout = protectLayout;
        this.reasonDesc = reasonDesc;
        this.healthLayout = healthLayout;
        this.symptomDesc = symptomDesc;
        this.tagsLayout = tagsLayout;
        this.therapeuticMethodDesc = therapeuticMethodDesc;
        this.tagCategory = tagCategory;
        this.tagSeverity = tagSeverity;
        this.tagSpecialWarning = tagSpecialWarning;
        this.vipButton = vipButton;
        this.diagnosisConfidence = diagnosisConfidence;
        this.diseaseNameMask = diseaseNameMask;
        this.healthText = healthText;
        this.healthDesc = healthDesc;
        this.vipMask = vipMask;
    }

    /** Inflates layout_diagnosis and binds it (DiagnosisBindingFactory). */
    public static LayoutDiagnosisBinding inflate(LayoutInflater inflater) {
        // The result is cast, so an object of any other class throws ClassCastException here
        // rather than later at a field access.
        return (LayoutDiagnosisBinding) DiagnosisBindingFactory.INSTANCE.invoke(inflater);
    }

    /**
     * The covariant NestedScrollView return type still satisfies ViewBinding.getRoot. Code holding
     * this class gets scrolling methods without a cast, while code going through the interface
     * sees a plain View.
     */
    @Override
    public NestedScrollView getRoot() {
        return scrollView;
    }
}
