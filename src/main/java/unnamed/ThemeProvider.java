package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * Inflates one activity layout from a LayoutInflater and binds its child views into a
 * BillingBinding, looking up each required child by id in a fixed order. The single static
 * instance INFLATER is a Kotlin function reference to BillingBinding's inflate method, so callers
 * can pass it wherever a function from inflater to binding is expected. Before each lookup the id
 * about to be fetched is stored in i. When a lookup returns null, the nested ifs fall through to
 * the end and the error names exactly that id. A partly filled binding is never returned.
 */
public final class ThemeProvider extends FunctionReferenceImpl implements ResultFunction {
    /**
     * The constructor arguments are arity 1 (one LayoutInflater parameter), the owner class, the
     * method name, its JVM signature and flags 0. These feed the function reference's reflection
     * data, not the inflation itself.
     */
    public static final ThemeProvider INFLATER = new ThemeProvider(1, BillingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lplant/master/databinding/ActivityOpenVipBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // Rejects a null inflater with a Kotlin null-parameter exception naming p0, before any
        // inflation happens.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with a null parent and attachToRoot false returns the detached layout root. No
        // parent layout params are applied, and the caller decides where to attach it.
        View inflate = layoutInflater.inflate(R.layout.activity_open_vip, null, false);
        // i tracks the id being looked up. It must be set before every findChildViewById call so
        // that the error at the end reports the right view.
        int i = R.id.actionLayout;
        // findChildViewById searches the inflated tree for the id and returns null if the id is
        // absent. The cast then expects the declared widget type, so a view of another class
        // throws ClassCastException instead of reaching the null path.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.actionLayout);
        // Each non-null check guards the next lookup, so lookups stop at the first missing view
        // and later ids are never searched.
        if (frameLayout != null) {
            i = R.id.closeView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.closeView);
            if (imageView != null) {
                i = R.id.daysTextView;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.daysTextView);
                if (textView != null) {
                    i = R.id.itemsLayout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.itemsLayout);
                    if (linearLayout != null) {
                        i = R.id.iv_arrow;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_arrow);
                        if (imageView2 != null) {
                            i = R.id.lin_item_day;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.lin_item_day);
                            if (relativeLayout != null) {
                                i = R.id.lin_item_month;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lin_item_month);
                                if (linearLayout2 != null) {
                                    i = R.id.lin_item_week;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lin_item_week);
                                    if (linearLayout3 != null) {
                                        i = R.id.monthlyPriceTextView;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.monthlyPriceTextView);
                                        if (textView2 != null) {
                                            i = R.id.pre_conversion_text;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.pre_conversion_text);
                                            if (textView3 != null) {
                                                i = R.id.pre_conversion_view;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.pre_conversion_view);
                                                if (constraintLayout != null) {
                                                    i = R.id.promoVideoView;
                                                    VideoView videoView = (VideoView) ViewBindings.findChildViewById(inflate, R.id.promoVideoView);
                                                    if (videoView != null) {
                                                        i = R.id.reminder_toggle_layout;
                                                        // reminder_toggle_layout must exist, but it is not
                                                        // passed into the binding; tx_day_collection below
                                                        // is also checked and then dropped.
                                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.reminder_toggle_layout);
                                                        if (linearLayout4 != null) {
                                                            // The root is cast to ConstraintLayout and later
                                                            // passed twice to the binding, once as the root and
                                                            // once as a named field. This cast comes after the
                                                            // reminder lookup, so a missing earlier view is
                                                            // reported before a wrong root type would throw
                                                            // here.
                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                                            i = R.id.sloganTextView;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.sloganTextView);
                                                            if (textView4 != null) {
                                                                i = R.id.switch_trial_reminder;
                                                                SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(inflate, R.id.switch_trial_reminder);
                                                                if (switchMaterial != null) {
                                                                    i = R.id.trialTextView;
                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.trialTextView);
                                                                    if (textView5 != null) {
                                                                        i = R.id.tv_billing_desc;
                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_billing_desc);
                                                                        if (textView6 != null) {
                                                                            i = R.id.tv_cancel_anytime;
                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_cancel_anytime);
                                                                            if (textView7 != null) {
                                                                                i = R.id.tx_apply;
                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tx_apply);
                                                                                if (textView8 != null) {
                                                                                    i = R.id.tx_day_collection;
                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tx_day_collection);
                                                                                    if (textView9 != null) {
                                                                                        i = R.id.view_wireframe;
                                                                                        // This view is kept as a plain View, so any widget
                                                                                        // type with this id is accepted.
                                                                                        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.view_wireframe);
                                                                                        if (findChildViewById != null) {
                                                                                            i = R.id.weeklyPriceTextView;
                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, R.id.weeklyPriceTextView);
                                                                                            if (textView10 != null) {
                                                                                                i = R.id.yearlyPriceTextView;
                                                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, R.id.yearlyPriceTextView);
                                                                                                if (textView11 != null) {
                                                                                                    // Reached only when all 23 lookups returned
                                                                                                    // non-null. The argument order must match
                                                                                                    // BillingBinding's constructor, which takes the root
                                                                                                    // in first and fourteenth position.
                                                                                                    return new BillingBinding(constraintLayout2, frameLayout, imageView, textView, linearLayout, imageView2, relativeLayout, linearLayout2, linearLayout3, textView2, textView3, constraintLayout, videoView, constraintLayout2, textView4, switchMaterial, textView5, textView6, textView7, textView8, findChildViewById, textView10, textView11);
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
        // Reached when any lookup returned null. The message carries the full package:type/entry
        // name of the id last stored in i; for example, a layout lacking closeView reports
        // closeView's name, not actionLayout's.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passes arity, owner class, name, signature and flags unchanged to FunctionReferenceImpl; in
     * this code only INFLATER uses it.
     */
    public ThemeProvider(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
