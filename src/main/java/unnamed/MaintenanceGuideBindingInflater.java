/*
 * Turns a LayoutInflater into a CareGuideBinding for the maintenance guide layout, acting as a
 * one-argument function through the shared INSTANCE. invoke inflates the layout detached from any
 * parent, then looks up thirty-one child ids one after another, each lookup guarded by a null
 * check nested inside the previous one. Twenty-one of the found views, plus the root cast to
 * NestedScrollView, become the binding's constructor arguments; the other ten are only checked for
 * presence. The first id that cannot be found stops the chain, and its resource name goes into a
 * NullPointerException.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import plant.identifier.identify.flower.diagnosis.R;

public final class MaintenanceGuideBindingInflater extends FunctionReferenceImpl implements ResultFunction {
    /**
     * Arity 1 matches the single LayoutInflater argument. The name and signature strings are
     * passed to FunctionReferenceImpl unchanged.
     */
    public static final MaintenanceGuideBindingInflater INSTANCE = new MaintenanceGuideBindingInflater(1, CareGuideBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lplant/master/databinding/LayoutMaintenanceGuideBinding;", 0);

    /**
     * Only forwards its arguments to FunctionReferenceImpl, which keeps them as the reference's
     * arity, owner class, name, signature and flags; this class adds no state of its own.
     */
    public MaintenanceGuideBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // Declared up front because the failure path after the nested checks still needs the
        // inflated root to reach its Resources.
        View inflate;
        String resourcesName;
        // The argument arrives as Object through ResultFunction; passing anything but a
        // LayoutInflater fails here with ClassCastException before any inflation.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A null inflater is rejected with an exception naming the parameter "p0", so nothing is
        // inflated.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Passing no parent and attachToRoot false returns the layout's root unattached, leaving
        // it to the caller to add the binding's root to a view hierarchy.
        inflate = layoutInflater.inflate(R.layout.layout_maintenance_guide, null, false);
        // missingId always holds the id being looked up right now; each step overwrites it just
        // before its lookup, so when any check fails and control drops out of the nest, it names
        // exactly the view that was absent.
        int missingId = R.id.cultGuideBtn;
        // cultGuideBtn is required but not kept: the lookup result is compared with null and then
        // discarded, so the binding receives no argument for it.
        if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.cultGuideBtn) != null) {
            missingId = R.id.easyIndicator;
            // findChildViewById searches below the inflated root for the id and yields null when
            // no descendant has it; a null here leaves missingId at easyIndicator for the error
            // message.
            View easyIndicator = ViewBindings.findChildViewById(inflate, R.id.easyIndicator);
            if (easyIndicator != null) {
                missingId = R.id.easyTextView;
                // Each typed cast, like this TextView one, throws ClassCastException rather than
                // the missing-view error if the id exists on a view of another type.
                TextView easyTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.easyTextView);
                if (easyTextView != null) {
                    missingId = R.id.guideCareBtn;
                    // Checks stop at the first miss, so if the layout lacked both easyTextView and
                    // guideCareBtn, the error would name only easyTextView.
                    MaterialButton guideCareBtn = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.guideCareBtn);
                    if (guideCareBtn != null) {
                        missingId = R.id.hardIndicator;
                        View hardIndicator = ViewBindings.findChildViewById(inflate, R.id.hardIndicator);
                        if (hardIndicator != null) {
                            missingId = R.id.hardTextView;
                            TextView hardTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.hardTextView);
                            if (hardTextView != null) {
                                // The three difficulty icons are looked up in order 1, 2, 3, and
                                // all three are kept as separate binding arguments.
                                missingId = R.id.icon_difficulty_status1;
                                ImageView difficultyIcon1 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.icon_difficulty_status1);
                                if (difficultyIcon1 != null) {
                                    missingId = R.id.icon_difficulty_status2;
                                    ImageView difficultyIcon2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.icon_difficulty_status2);
                                    if (difficultyIcon2 != null) {
                                        missingId = R.id.icon_difficulty_status3;
                                        ImageView difficultyIcon3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.icon_difficulty_status3);
                                        if (difficultyIcon3 != null) {
                                            missingId = R.id.img_illumination;
                                            // From here through lable_water, six views are checked
                                            // for presence only, three images then three labels;
                                            // none of them reach the binding.
                                            if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.img_illumination) != null) {
                                                missingId = R.id.img_soil;
                                                if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.img_soil) != null) {
                                                    missingId = R.id.img_trimming_method;
                                                    if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.img_trimming_method) != null) {
                                                        missingId = R.id.lable_cultivation_method;
                                                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.lable_cultivation_method) != null) {
                                                            missingId = R.id.lable_spread_manure;
                                                            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.lable_spread_manure) != null) {
                                                                missingId = R.id.lable_water;
                                                                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.lable_water) != null) {
                                                                    missingId = R.id.left_icon;
                                                                    // left_icon and left_icon1 are two distinct ids,
                                                                    // both required and both discarded after the check.
                                                                    if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.left_icon) != null) {
                                                                        missingId = R.id.left_icon1;
                                                                        if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.left_icon1) != null) {
                                                                            missingId = R.id.lin_disease_container;
                                                                            // Both LinearLayout containers are kept; the disease
                                                                            // container is checked first, so it is the one
                                                                            // reported if both are absent.
                                                                            LinearLayout diseaseContainer = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lin_disease_container);
                                                                            if (diseaseContainer != null) {
                                                                                missingId = R.id.lin_root_container;
                                                                                LinearLayout rootContainer = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lin_root_container);
                                                                                if (rootContainer != null) {
                                                                                    missingId = R.id.mediumIndicator;
                                                                                    // Completes the easy, hard and medium indicator and
                                                                                    // text pairs; each indicator is held as a plain View
                                                                                    // since no narrower type is required.
                                                                                    View mediumIndicator = ViewBindings.findChildViewById(inflate, R.id.mediumIndicator);
                                                                                    if (mediumIndicator != null) {
                                                                                        missingId = R.id.mediumTextView;
                                                                                        TextView mediumTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.mediumTextView);
                                                                                        if (mediumTextView != null) {
                                                                                            missingId = R.id.rl_cultivate;
                                                                                            // Three RelativeLayout rows follow in the order
                                                                                            // cultivate, spread manure, trimming method, and all
                                                                                            // three are passed to the binding.
                                                                                            RelativeLayout cultivateLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_cultivate);
                                                                                            if (cultivateLayout != null) {
                                                                                                missingId = R.id.rl_spread_manure;
                                                                                                RelativeLayout spreadManureLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_spread_manure);
                                                                                                if (spreadManureLayout != null) {
                                                                                                    missingId = R.id.rl_trimming_method;
                                                                                                    RelativeLayout trimmingMethodLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_trimming_method);
                                                                                                    if (trimmingMethodLayout != null) {
                                                                                                        // The root cast happens only after the first
                                                                                                        // twenty-four lookups succeed; a root that is not a
                                                                                                        // NestedScrollView fails here with
                                                                                                        // ClassCastException instead of the missing-view
                                                                                                        // message.
                                                                                                        NestedScrollView nestedScrollView = (NestedScrollView) inflate;
                                                                                                        missingId = R.id.trimGuideBtn;
                                                                                                        // trimGuideBtn is the last presence-only check;
                                                                                                        // every lookup after it feeds the binding.
                                                                                                        if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.trimGuideBtn) != null) {
                                                                                                            missingId = R.id.tx_cultivate;
                                                                                                            // The whole lookup order follows the id names
                                                                                                            // alphabetically, which decides which id is reported
                                                                                                            // when several are missing; the six tx_ views close
                                                                                                            // the chain.
                                                                                                            TextView cultivateText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tx_cultivate);
                                                                                                            if (cultivateText != null) {
                                                                                                                missingId = R.id.tx_difficulty;
                                                                                                                TextView difficultyText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tx_difficulty);
                                                                                                                if (difficultyText != null) {
                                                                                                                    missingId = R.id.tx_growth_rate;
                                                                                                                    TextView growthRateText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tx_growth_rate);
                                                                                                                    if (growthRateText != null) {
                                                                                                                        missingId = R.id.tx_humidity;
                                                                                                                        TextView humidityText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tx_humidity);
                                                                                                                        if (humidityText != null) {
                                                                                                                            missingId = R.id.tx_spread_manure;
                                                                                                                            TextView spreadManureText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tx_spread_manure);
                                                                                                                            if (spreadManureText != null) {
                                                                                                                                missingId = R.id.tx_trimming_method;
                                                                                                                                TextView trimmingMethodText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tx_trimming_method);
                                                                                                                                if (trimmingMethodText != null) {
                                                                                                                                    // Reached only when all thirty-one lookups
                                                                                                                                    // succeeded; several neighbouring arguments share a
                                                                                                                                    // type, such as the TextViews, so swapping two of
                                                                                                                                    // them would still compile while binding the wrong
                                                                                                                                    // views.
                                                                                                                                    return new CareGuideBinding(nestedScrollView, easyIndicator, easyTextView, guideCareBtn, hardIndicator, hardTextView, difficultyIcon1, difficultyIcon2, difficultyIcon3, diseaseContainer, rootContainer, mediumIndicator, mediumTextView, cultivateLayout, spreadManureLayout, trimmingMethodLayout, cultivateText, difficultyText, growthRateText, humidityText, spreadManureText, trimmingMethodText);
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
                }
            }
        }
        // Every failed check falls through to here; getResourceName turns the numeric id into its
        // package:type/entry name, so a missing humidity view yields a message ending in
        // id/tx_humidity.
        resourcesName = inflate.getResources().getResourceName(missingId);
        // An unchecked exception, so a layout lacking any required view surfaces as a crash at
        // inflation time without callers declaring anything.
        throw new NullPointerException("Missing required view with ID: ".concat(resourcesName));
    }
}
