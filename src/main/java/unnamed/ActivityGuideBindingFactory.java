/*
 * Inflates the guide activity layout from a LayoutInflater and wraps its views in a
 * GuideLayoutBinding, packaged as a one-argument Kotlin function reference whose invoke performs
 * the inflate. invoke inflates without a parent, then looks up fourteen child ids in a fixed
 * nested order. Eight of the found views go into the binding along with the root, and the other
 * six are only checked for presence. The first id not found stops the chain and is named in a
 * NullPointerException, so a layout missing any of these views never produces a partial binding.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import plant.identifier.identify.flower.diagnosis.R;

public final class ActivityGuideBindingFactory extends FunctionReferenceImpl implements ResultFunction {
    /**
     * Shared singleton whose constructor arguments describe the referenced function: arity 1,
     * owner GuideLayoutBinding, name inflate, and its JVM signature; INSTANCE below is this same
     * object.
     */
    public static final ActivityGuideBindingFactory INFLATER = new ActivityGuideBindingFactory(1, GuideLayoutBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lplant/master/databinding/ActivityGuideBinding;", 0);
    public static final ActivityGuideBindingFactory INSTANCE = INFLATER;

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated with a null parent and attachToRoot false, so the root gets no container layout
        // params and the caller must attach it; the final cast requires the root to be a
        // RelativeLayout.
        View view = inflater.inflate(R.layout.activity_guide, null, false);
        // each required view is looked up in turn; resId names the first one missing
        int resId = R.id.dot_container;
        LinearLayout dotContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.dot_container);
        if (dotContainer != null) {
            resId = R.id.end_page;
            RelativeLayout endPage = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.end_page);
            if (endPage != null) {
                resId = R.id.jiao1;
                // jiao1, jiao2, let_is_get_started, tx_logo, tx_welcome_content and welcome_logo
                // are required but not kept: a null aborts the chain, and a found view is
                // discarded.
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.jiao1) != null) {
                    resId = R.id.jiao2;
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.jiao2) != null) {
                        resId = R.id.let_is_get_started;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.let_is_get_started) != null) {
                            resId = R.id.nextbtn;
                            TextView nextButton = (TextView) ViewBindings.findChildViewById(view, R.id.nextbtn);
                            if (nextButton != null) {
                                resId = R.id.prebtn;
                                TextView previousButton = (TextView) ViewBindings.findChildViewById(view, R.id.prebtn);
                                if (previousButton != null) {
                                    resId = R.id.rel_bottom_bar;
                                    RelativeLayout bottomBar = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rel_bottom_bar);
                                    if (bottomBar != null) {
                                        resId = R.id.rl_top;
                                        RelativeLayout topLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_top);
                                        if (topLayout != null) {
                                            resId = R.id.tx_content;
                                            TextView contentText = (TextView) ViewBindings.findChildViewById(view, R.id.tx_content);
                                            if (contentText != null) {
                                                resId = R.id.tx_logo;
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tx_logo) != null) {
                                                    resId = R.id.tx_welcome_content;
                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tx_welcome_content) != null) {
                                                        resId = R.id.viewPager;
                                                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.viewPager);
                                                        if (viewPager != null) {
                                                            resId = R.id.welcome_logo;
                                                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.welcome_logo) != null) {
                                                                // Reached only when all fourteen lookups succeed;
                                                                // the binding receives the root first, then the kept
                                                                // views in this argument order.
                                                                return new GuideLayoutBinding((RelativeLayout) view, dotContainer, endPage,
                                                                        nextButton, previousButton, bottomBar, topLayout, contentText, viewPager);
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
        // resId still holds the id whose lookup failed; for example, if nextbtn is absent, resId
        // is R.id.nextbtn and the message ends with that entry's full resource name.
        String resourceName = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Forwards the function-reference metadata unchanged to FunctionReferenceImpl.
     */
    public ActivityGuideBindingFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
