/*
 * Inflates the diagnosis layout and builds a LayoutDiagnosisBinding from it, acting as a
 * one-argument function that takes a LayoutInflater. The singleton INSTANCE carries metadata
 * naming LayoutDiagnosisBinding.inflate, and invoke does the work: it looks up each required child
 * by id in a fixed order and stops at the first one that is absent. The variable id holds the id
 * of the view being looked up, so when the chain stops, the tail of the method turns it into a
 * resource name for the exception message. Some views are only checked for presence and are not
 * stored in the binding.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import plant.identifier.identify.flower.diagnosis.R;

public final class DiagnosisBindingFactory extends FunctionReferenceImpl implements ResultFunction {
   /**
    * Arity 1, the owner class, the method name and the JVM descriptor let FunctionReferenceImpl
    * describe this object as a reference to a static inflate(LayoutInflater) that returns
    * LayoutDiagnosisBinding.
    */
   public static final DiagnosisBindingFactory INSTANCE = new DiagnosisBindingFactory(1, LayoutDiagnosisBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lplant/master/databinding/LayoutDiagnosisBinding;", 0);

   /**
    * All five values go unchanged to FunctionReferenceImpl, which uses them to describe the
    * reference; the actual work happens in invoke.
    */
   public DiagnosisBindingFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   // Inflates the layout and binds every required child view; reports the first missing one
   @Override
   public final Object invoke(Object o) {
      // The argument arrives as Object because of the function interface; a non-LayoutInflater
      // argument fails this cast before the null check runs.
      LayoutInflater inflater = (LayoutInflater) o;
      // Rejects a null inflater with an exception naming parameter p0.
      Intrinsics.checkNotNullParameter(inflater, "p0");
      // With a null parent and attachToRoot false, the layout's root view comes back unattached,
      // leaving its placement to the caller.
      View view = inflater.inflate(R.layout.layout_diagnosis, null, false);
      // Seeded with the first id so that a miss on the very first lookup still reports the right
      // name.
      int id = R.id.disease_name_mask_layout;
      // A null result means the child is absent; each later step runs only if every earlier lookup
      // succeeded.
      LinearLayout diseaseNameMaskLayout = (LinearLayout) ViewLookup.findChildViewById(view, R.id.disease_name_mask_layout);
      if (diseaseNameMaskLayout != null) {
         id = R.id.img_health;
         ImageView imgHealth = (ImageView) ViewLookup.findChildViewById(view, R.id.img_health);
         // Each step assigns id first, then looks up, then tests; assigning after the lookup would
         // make the error message name the previous view instead of the missing one.
         if (imgHealth != null) {
            id = R.id.ivGradientMask;
            // Checked for presence only, and the binding never receives this image; the same holds
            // for protectImageView, protectTextView, protectTitle, tvVipTip and vMask.
            if ((ImageView) ViewLookup.findChildViewById(view, R.id.ivGradientMask) != null) {
               id = R.id.lable_reason;
               TextView labelReason = (TextView) ViewLookup.findChildViewById(view, R.id.lable_reason);
               if (labelReason != null) {
                  id = R.id.lable_symptom;
                  TextView labelSymptom = (TextView) ViewLookup.findChildViewById(view, R.id.lable_symptom);
                  if (labelSymptom != null) {
                     id = R.id.lin_common_question_container;
                     LinearLayout commonQuestionContainer = (LinearLayout) ViewLookup.findChildViewById(view, R.id.lin_common_question_container);
                     // The container and the root are distinct ids, and each is required and
                     // stored separately.
                     if (commonQuestionContainer != null) {
                        id = R.id.lin_common_question_root;
                        LinearLayout commonQuestionRoot = (LinearLayout) ViewLookup.findChildViewById(view, R.id.lin_common_question_root);
                        if (commonQuestionRoot != null) {
                           id = R.id.lin_disease_characteristics_root;
                           // Each cast follows the type the layout is expected to declare; a view
                           // that exists with a different class throws ClassCastException here
                           // rather than the missing-view exception.
                           ConstraintLayout diseaseCharacteristicsRoot = (ConstraintLayout) ViewLookup.findChildViewById(view, R.id.lin_disease_characteristics_root);
                           if (diseaseCharacteristicsRoot != null) {
                              id = R.id.protectImageView;
                              if ((ImageView) ViewLookup.findChildViewById(view, R.id.protectImageView) != null) {
                                 id = R.id.protectLayout;
                                 ConstraintLayout protectLayout = (ConstraintLayout) ViewLookup.findChildViewById(view, R.id.protectLayout);
                                 if (protectLayout != null) {
                                    id = R.id.protectTextView;
                                    if ((TextView) ViewLookup.findChildViewById(view, R.id.protectTextView) != null) {
                                       id = R.id.protectTitle;
                                       if ((TextView) ViewLookup.findChildViewById(view, R.id.protectTitle) != null) {
                                          id = R.id.reason_desc;
                                          TextView reasonDesc = (TextView) ViewLookup.findChildViewById(view, R.id.reason_desc);
                                          if (reasonDesc != null) {
                                             id = R.id.rl_health;
                                             ConstraintLayout healthLayout = (ConstraintLayout) ViewLookup.findChildViewById(view, R.id.rl_health);
                                             if (healthLayout != null) {
                                                // The inflated root must itself be a
                                                // NestedScrollView; this cast sits inside the chain,
                                                // so it runs only after the fourteen earlier lookups
                                                // succeed, and it never changes id.
                                                NestedScrollView scrollView = (NestedScrollView) view;
                                                id = R.id.symptom_desc;
                                                TextView symptomDesc = (TextView) ViewLookup.findChildViewById(view, R.id.symptom_desc);
                                                if (symptomDesc != null) {
                                                   id = R.id.tagsLayout;
                                                   HorizontalScrollView tagsLayout = (HorizontalScrollView) ViewLookup.findChildViewById(view, R.id.tagsLayout);
                                                   if (tagsLayout != null) {
                                                      id = R.id.therapeutic_method_desc;
                                                      TextView therapeuticMethodDesc = (TextView) ViewLookup.findChildViewById(view, R.id.therapeutic_method_desc);
                                                      if (therapeuticMethodDesc != null) {
                                                         id = R.id.tv_tag_category;
                                                         TextView tagCategory = (TextView) ViewLookup.findChildViewById(view, R.id.tv_tag_category);
                                                         if (tagCategory != null) {
                                                            id = R.id.tv_tag_severity;
                                                            TextView tagSeverity = (TextView) ViewLookup.findChildViewById(view, R.id.tv_tag_severity);
                                                            if (tagSeverity != null) {
                                                               id = R.id.tv_tag_specialWarning;
                                                               TextView tagSpecialWarning = (TextView) ViewLookup.findChildViewById(view, R.id.tv_tag_specialWarning);
                                                               if (tagSpecialWarning != null) {
                                                                  id = R.id.tvVipBtn;
                                                                  // Typed as AppCompatTextView rather than TextView,
                                                                  // so the layout must declare this element as that
                                                                  // class or a subclass.
                                                                  AppCompatTextView vipButton = (AppCompatTextView) ViewLookup.findChildViewById(view, R.id.tvVipBtn);
                                                                  if (vipButton != null) {
                                                                     id = R.id.tvVipTip;
                                                                     if ((TextView) ViewLookup.findChildViewById(view, R.id.tvVipTip) != null) {
                                                                        id = R.id.tx_diagnosis_confidence;
                                                                        TextView diagnosisConfidence = (TextView) ViewLookup.findChildViewById(view, R.id.tx_diagnosis_confidence);
                                                                        if (diagnosisConfidence != null) {
                                                                           id = R.id.tx_disease_name_mask;
                                                                           TextView diseaseNameMask = (TextView) ViewLookup.findChildViewById(view, R.id.tx_disease_name_mask);
                                                                           if (diseaseNameMask != null) {
                                                                              id = R.id.tx_health;
                                                                              TextView healthText = (TextView) ViewLookup.findChildViewById(view, R.id.tx_health);
                                                                              if (healthText != null) {
                                                                                 id = R.id.tx_health_desc;
                                                                                 TextView healthDesc = (TextView) ViewLookup.findChildViewById(view, R.id.tx_health_desc);
                                                                                 if (healthDesc != null) {
                                                                                    id = R.id.vMask;
                                                                                    // No cast here: any View type satisfies the vMask
                                                                                    // check.
                                                                                    if (ViewLookup.findChildViewById(view, R.id.vMask) != null) {
                                                                                       id = R.id.vipMask;
                                                                                       ConstraintLayout vipMask = (ConstraintLayout) ViewLookup.findChildViewById(view, R.id.vipMask);
                                                                                       // vipMask is the last of 28 lookups; a layout
                                                                                       // missing only this view still fails after all 27
                                                                                       // earlier lookups pass.
                                                                                       if (vipMask != null) {
                                                                                          // Reached only when every lookup succeeded. The
                                                                                          // arguments are the root followed by the 22 stored
                                                                                          // views in lookup order, skipping the six
                                                                                          // presence-only views, and this order must match the
                                                                                          // binding constructor's parameters.
                                                                                          return new LayoutDiagnosisBinding(scrollView, diseaseNameMaskLayout, imgHealth, labelReason,
                                                                                                labelSymptom, commonQuestionContainer, commonQuestionRoot, diseaseCharacteristicsRoot,
                                                                                                protectLayout, reasonDesc, healthLayout, symptomDesc, tagsLayout,
                                                                                                therapeuticMethodDesc, tagCategory, tagSeverity, tagSpecialWarning, vipButton,
                                                                                                diagnosisConfidence, diseaseNameMask, healthText, healthDesc, vipMask);
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only after a lookup returned null, with id still holding that view's id. For
      // example, if tx_health is absent, the chain stops at that step with id set to
      // R.id.tx_health, and getResourceName yields its full package-qualified name.
      String resourceName = view.getResources().getResourceName(id);
      // Signals the failure as a NullPointerException carrying the missing view's name; no binding
      // is returned for a partial layout.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
