/*
 * Turns the activity_insect layout into an ActivityInsectBinding through one shared
 * function-reference object, INSTANCE. Its invoke takes a LayoutInflater and inflates the layout
 * with no parent. It then looks up fifty-eight child IDs in a fixed nested order. Twenty-one of
 * the found views are kept in locals and passed, together with the root, to the
 * ActivityInsectBinding constructor; the other thirty-seven are only checked for presence. Before
 * each lookup the local i2 is set to that ID, so when any check fails, control falls out of every
 * nested block with i2 still naming the missing view. That name goes into the NullPointerException
 * thrown at the end. The constructor is used once, to build INSTANCE, and no call changes any
 * state, so one instance serves every caller.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * FunctionReferenceImpl carries the Kotlin function-reference details: arity, owner class, name,
 * signature and flags. invoke is overridden here, so those details describe the reference but do
 * not change what a call does. ResultFunction is satisfied through invoke(Object), which callers
 * reach with a LayoutInflater as the only argument.
 */
public final class ActivityInsectBindingInflater extends FunctionReferenceImpl implements ResultFunction {
    /**
     * Arity 1 matches the single LayoutInflater that invoke expects. The owner class, the name
     * "inflate" and the JVM descriptor string are passed as metadata only; invoke builds the
     * binding itself and never reads them. The trailing 0 is the flags value. The class declares
     * no instance fields, and invoke works only on locals, so sharing this one object across
     * threads or screens carries no state between calls.
     */
    public static final ActivityInsectBindingInflater INSTANCE = new ActivityInsectBindingInflater(1, ActivityInsectBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lplant/master/databinding/ActivityInsectBinding;", 0);

    /**
     * Takes Object because the implemented interface fixes the parameter type. The result is an
     * ActivityInsectBinding returned as Object, so callers must cast it back. Each call inflates a
     * fresh view tree; no binding is cached or reused.
     */
    @Override
    public final Object invoke(Object obj) {
        // The cast runs before the null check. An argument of another type fails here with
        // ClassCastException. A null argument passes the cast, because casting null always
        // succeeds, and is stopped on the next line.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A Kotlin intrinsic that throws an exception naming the parameter "p0" when the value is
        // null. This keeps inflate from ever being called on a null inflater.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Every ID looked up below must exist in this layout resource. If the layout file is
        // edited, the lookups must be edited to match, or every call ends in the exception at the
        // bottom.
        int i = R.layout.activity_insect;
        // With a null root and attachToRoot false, the returned view is the layout's own root,
        // detached from any hierarchy. Layout params that the root would take from a parent are
        // not applied. Whoever receives the binding has to add its root to a window or parent
        // before it shows.
        View inflate = layoutInflater.inflate(i, null, false);
        // i2 serves as both the lookup key and the error report. It is written just before each
        // lookup and not touched after a failed check, so on fall-through it still holds the ID
        // that could not be found.
        int i2 = R.id.activityTextView;
        // findChildViewById searches the descendants of inflate, not inflate itself, and returns
        // null when nothing matches. A view with this ID but of another type throws
        // ClassCastException here and never reaches the missing-view message.
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
        // Nesting order is also reporting order: only the first missing ID in the sequence is
        // named. For example, if both activityTextView and wingTextView were absent, the exception
        // would name activityTextView alone, because the check for wingTextView is never reached.
        if (textView != null) {
            i2 = R.id.activity_title;
            // Presence-only check: the result is cast and then dropped. The binding never exposes
            // activity_title, yet inflation still fails if the layout lacks it. Removing such a
            // view from the layout means also removing its check here.
            if (((TextView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                i2 = R.id.body_divider;
                // The divider is tested with no cast, so any view type with this ID passes; only
                // its existence matters.
                if (ViewBindings.findChildViewById(inflate, i2) != null) {
                    i2 = R.id.bodyTextView;
                    // Kept for the binding as the second view argument, after activityTextView.
                    // Its place in the constructor call, not its name, decides which binding field
                    // it fills.
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                    if (textView2 != null) {
                        i2 = R.id.body_title;
                        // Each section in the layout is checked as a pair, a kept value view and a
                        // presence-only title. The title's result is thrown away just as
                        // activity_title's was.
                        if (((TextView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                            i2 = R.id.careIcon;
                            // The cast fixes the required type: careIcon must be an ImageView or a
                            // subclass. Any other view type with this ID throws ClassCastException
                            // instead of the missing-view exception.
                            if (((ImageView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                i2 = R.id.care_plan_layout;
                                // The ConstraintLayout containers care_plan_layout, causeLayout,
                                // plantInfoLayout and treatment_layout are verified here and below
                                // but not kept. Their type must still be ConstraintLayout, or the
                                // cast throws.
                                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                    i2 = R.id.care_title;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                        // From here down the same three-step pattern repeats for
                                        // each section where the layout defines it: divider, value
                                        // view and title. Only the value view, when there is one,
                                        // is stored.
                                        i2 = R.id.causeDivider;
                                        if (ViewBindings.findChildViewById(inflate, i2) != null) {
                                            i2 = R.id.causeLayout;
                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                                i2 = R.id.class_divider;
                                                if (ViewBindings.findChildViewById(inflate, i2) != null) {
                                                    i2 = R.id.classTextView;
                                                    // classTextView becomes the third view argument. The
                                                    // kept locals are numbered in lookup order, and the
                                                    // constructor call passes them in that same order.
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                    if (textView3 != null) {
                                                        i2 = R.id.class_title;
                                                        if (((TextView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                                            i2 = R.id.color_divider;
                                                            if (ViewBindings.findChildViewById(inflate, i2) != null) {
                                                                i2 = R.id.colorTextView;
                                                                // colorTextView is the fourth kept view. Its title
                                                                // and divider around it are checked but not stored.
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                                if (textView4 != null) {
                                                                    i2 = R.id.color_title;
                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                                                        i2 = R.id.diet_divider;
                                                                        if (ViewBindings.findChildViewById(inflate, i2) != null) {
                                                                            i2 = R.id.dietTextView;
                                                                            // dietTextView is the fifth kept view, checked
                                                                            // between diet_divider and diet_title.
                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                                            if (textView5 != null) {
                                                                                i2 = R.id.diet_title;
                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                                                                    i2 = R.id.distribution_divider;
                                                                                    if (ViewBindings.findChildViewById(inflate, i2) != null) {
                                                                                        i2 = R.id.distributionTextView;
                                                                                        // distributionTextView is the sixth kept view.
                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                                                        if (textView6 != null) {
                                                                                            i2 = R.id.distribution_title;
                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                                                                                i2 = R.id.family_divider;
                                                                                                if (ViewBindings.findChildViewById(inflate, i2) != null) {
                                                                                                    i2 = R.id.familyTextView;
                                                                                                    // familyTextView is the seventh kept view, followed
                                                                                                    // by a presence check on family_title.
                                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                                                                    if (textView7 != null) {
                                                                                                        i2 = R.id.family_title;
                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                                                                                            i2 = R.id.featureIcon;
                                                                                                            // featureIcon is checked the same way as careIcon
                                                                                                            // and overviewIcon. None of the three icons is
                                                                                                            // passed to the binding.
                                                                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                                                                                                i2 = R.id.feature_title;
                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                                                                                                    i2 = R.id.genus_divider;
                                                                                                                    if (ViewBindings.findChildViewById(inflate, i2) != null) {
                                                                                                                        i2 = R.id.genusTextView;
                                                                                                                        // genusTextView is the eighth kept view.
                                                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                                                                                        if (textView8 != null) {
                                                                                                                            i2 = R.id.genus_title;
                                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                                                                                                                i2 = R.id.habitat_divider;
                                                                                                                                if (ViewBindings.findChildViewById(inflate, i2) != null) {
                                                                                                                                    i2 = R.id.habitatTextView;
                                                                                                                                    // habitatTextView is the ninth kept view and the
                                                                                                                                    // last of the text sections before the image
                                                                                                                                    // lookups.
                                                                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                                                                                                    if (textView9 != null) {
                                                                                                                                        i2 = R.id.habitat_title;
                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                                                                                                                            i2 = R.id.icon_back;
                                                                                                                                            // icon_back is the first kept view that is not a
                                                                                                                                            // text view; it is passed to the binding as an
                                                                                                                                            // ImageView, right after habitatTextView.
                                                                                                                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i2);
                                                                                                                                            if (imageView != null) {
                                                                                                                                                i2 = R.id.ivArrowOverview;
                                                                                                                                                // ivArrowOverview and lable_2 are checked but not
                                                                                                                                                // kept. The odd spelling of lable_2 must match the
                                                                                                                                                // ID in the layout exactly, or the lookup fails.
                                                                                                                                                if (((ImageView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                                                                                                                                    i2 = R.id.lable_2;
                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                                                                                                                                        i2 = R.id.order_divider;
                                                                                                                                                        if (ViewBindings.findChildViewById(inflate, i2) != null) {
                                                                                                                                                            i2 = R.id.orderTextView;
                                                                                                                                                            // orderTextView is the eleventh view argument,
                                                                                                                                                            // following icon_back.
                                                                                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                                                                                                                            if (textView10 != null) {
                                                                                                                                                                i2 = R.id.order_title;
                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                                                                                                                                                    i2 = R.id.overviewIcon;
                                                                                                                                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                                                                                                                                                        i2 = R.id.overviewTextView;
                                                                                                                                                                        // overviewTextView is kept. It is checked after
                                                                                                                                                                        // overviewIcon, which must be an ImageView.
                                                                                                                                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                                                                                                                                        if (textView11 != null) {
                                                                                                                                                                            i2 = R.id.overview_title;
                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                                                                                                                                                                i2 = R.id.pestTextView;
                                                                                                                                                                                // pestTextView is kept with no title or divider
                                                                                                                                                                                // check next to it, so the lookups are not a uniform
                                                                                                                                                                                // pattern; each ID has to be matched to the layout
                                                                                                                                                                                // on its own.
                                                                                                                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                                                                                                                                                if (textView12 != null) {
                                                                                                                                                                                    i2 = R.id.phylumTextView;
                                                                                                                                                                                    // phylumTextView is kept, and its phylum_title and
                                                                                                                                                                                    // plantInfoDivider are checked next.
                                                                                                                                                                                    TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                                                                                                                                                    if (textView13 != null) {
                                                                                                                                                                                        i2 = R.id.phylum_title;
                                                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                                                                                                                                                                            i2 = R.id.plantInfoDivider;
                                                                                                                                                                                            if (ViewBindings.findChildViewById(inflate, i2) != null) {
                                                                                                                                                                                                i2 = R.id.plantInfoLayout;
                                                                                                                                                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                                                                                                                                                                                    i2 = R.id.rootViewBg;
                                                                                                                                                                                                    // rootViewBg is a child ImageView found beneath the
                                                                                                                                                                                                    // root, separate from the root view passed as the
                                                                                                                                                                                                    // first constructor argument.
                                                                                                                                                                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i2);
                                                                                                                                                                                                    if (imageView2 != null) {
                                                                                                                                                                                                        i2 = R.id.scientific_name;
                                                                                                                                                                                                        // scientific_name is kept as a TextView and goes
                                                                                                                                                                                                        // into the binding right after rootViewBg.
                                                                                                                                                                                                        TextView textView14 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                                                                                                                                                                        if (textView14 != null) {
                                                                                                                                                                                                            // This ID comes from the com.bumptech.glide R class
                                                                                                                                                                                                            // instead of the app's R class. The lookup succeeds
                                                                                                                                                                                                            // only if that integer matches the ID the layout
                                                                                                                                                                                                            // assigns to the view.
                                                                                                                                                                                                            i2 = com.bumptech.glide.R.id.title;
                                                                                                                                                                                                            // Kept as textView15, which is passed right after
                                                                                                                                                                                                            // the scientific_name view.
                                                                                                                                                                                                            TextView textView15 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                                                                                                                                                                            if (textView15 != null) {
                                                                                                                                                                                                                i2 = R.id.treatmentDivider;
                                                                                                                                                                                                                if (ViewBindings.findChildViewById(inflate, i2) != null) {
                                                                                                                                                                                                                    i2 = R.id.treatment_layout;
                                                                                                                                                                                                                    // treatment_layout must be a ConstraintLayout but is
                                                                                                                                                                                                                    // only verified; treatmentDivider before it is
                                                                                                                                                                                                                    // checked with no type.
                                                                                                                                                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                                                                                                                                                                                                        i2 = R.id.tvVipBtnOverview;
                                                                                                                                                                                                                        // The stored type here is AppCompatTextView,
                                                                                                                                                                                                                        // narrower than TextView. A plain TextView with this
                                                                                                                                                                                                                        // ID would throw ClassCastException, so the layout
                                                                                                                                                                                                                        // must declare this view as an AppCompatTextView or
                                                                                                                                                                                                                        // a subclass.
                                                                                                                                                                                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i2);
                                                                                                                                                                                                                        if (appCompatTextView != null) {
                                                                                                                                                                                                                            i2 = R.id.tvVipTipOverview;
                                                                                                                                                                                                                            // tvVipTipOverview is checked but not kept, unlike
                                                                                                                                                                                                                            // tvVipBtnOverview just before it.
                                                                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                                                                                                                                                                                                                i2 = R.id.venomousTextView;
                                                                                                                                                                                                                                // venomousTextView is kept and is passed between the
                                                                                                                                                                                                                                // AppCompatTextView and vipMaskOverview.
                                                                                                                                                                                                                                TextView textView16 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                                                                                                                                                                                                if (textView16 != null) {
                                                                                                                                                                                                                                    i2 = R.id.vipMaskOverview;
                                                                                                                                                                                                                                    // Unlike the other ConstraintLayout children,
                                                                                                                                                                                                                                    // vipMaskOverview is stored and handed to the
                                                                                                                                                                                                                                    // binding.
                                                                                                                                                                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i2);
                                                                                                                                                                                                                                    if (constraintLayout != null) {
                                                                                                                                                                                                                                        i2 = R.id.wingTextView;
                                                                                                                                                                                                                                        // wingTextView is the last kept view and the final
                                                                                                                                                                                                                                        // constructor argument.
                                                                                                                                                                                                                                        TextView textView17 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                                                                                                                                                                                                        if (textView17 != null) {
                                                                                                                                                                                                                                            i2 = R.id.wing_title;
                                                                                                                                                                                                                                            // wing_title is the last required ID. Once it is
                                                                                                                                                                                                                                            // found, every one of the fifty-eight checks has
                                                                                                                                                                                                                                            // passed.
                                                                                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                                                                                                                                                                                                                                // The root itself is cast to ConstraintLayout, so
                                                                                                                                                                                                                                                // the layout's top element must be one. Otherwise
                                                                                                                                                                                                                                                // ClassCastException is thrown even after every
                                                                                                                                                                                                                                                // child check has passed. All arguments are
                                                                                                                                                                                                                                                // positional and many share the type TextView, so
                                                                                                                                                                                                                                                // reordering them would still compile but bind the
                                                                                                                                                                                                                                                // wrong views. The order must match the constructor
                                                                                                                                                                                                                                                // parameters.
                                                                                                                                                                                                                                                return new ActivityInsectBinding((ConstraintLayout) inflate, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, imageView, textView10, textView11, textView12, textView13, imageView2, textView14, textView15, appCompatTextView, textView16, constraintLayout, textView17);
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
        // Reached only when a check above returned null. getResourceName turns the integer ID into
        // the "package:type/entry" form. For example, if body_divider were absent, i2 would still
        // hold that ID and resolve to "<package>:id/body_divider". An ID that cannot be resolved
        // makes this call throw Resources.NotFoundException instead.
        String resourceName = inflate.getResources().getResourceName(i2);
        // The resource name is appended to the fixed prefix. The example above becomes "Missing
        // required view with ID: <package>:id/body_divider". The inflated tree is not returned or
        // kept anywhere, so the caller gets only the exception.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The five values go straight to FunctionReferenceImpl in the order arity, owner class, name,
     * signature, flags. The only call shown is the one that creates INSTANCE.
     */
    public ActivityInsectBindingInflater(int i, Class cls, String str, String str2, int i2) {
        // No other setup follows, because the class has no state of its own beyond the shared
        // INSTANCE.
        super(i, cls, str, str2, i2);
    }
}
