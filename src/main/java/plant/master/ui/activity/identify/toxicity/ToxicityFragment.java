/*
 * Fills a toxicity card from a ToxicityDetail passed in the fragment arguments, and keeps a cover
 * over it for non-VIP users; tapping that cover opens billing tagged "ToxicityLimit". onCreate
 * reads the detail from the arguments, and initView later writes its toxic flag, poisoning
 * methods, toxic parts and description into text views. initView depends on onCreate having stored
 * the detail first.
 */
package plant.master.ui.activity.identify.toxicity;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.api.response.ToxicityDetail;
import plant.master.ui.activity.base.BaseFragment;

import unnamed.ActivityUtils;
import unnamed.BillingLauncher;
import unnamed.ClickDispatcher3;
import unnamed.FragmentToxicityBinding;

import unnamed.ResultFunction;
import unnamed.ToxicityFragmentFactory;
import unnamed.ToxicityFragmentInflater;

public final class ToxicityFragment extends BaseFragment<FragmentToxicityBinding> {

    public static final ToxicityFragmentFactory Companion = new ToxicityFragmentFactory();

    /**
     * Key under which the ToxicityDetail parcelable must be placed in the arguments.
     */
    private static final String ARG_PLANT_DETAIL = "arg_plant_detail";
    /**
     * Stays null if the fragment has no arguments; initView would then throw when it reads it.
     */
    private ToxicityDetail toxicityDetail;

    /**
     * Does nothing when the fragment has no context, for example after it is detached.
     */
    private static final void openBillingLimit(ToxicityFragment this$0, View view) {
        Context context = this$0.getContext();
        if (context != null) {
            BillingLauncher.start(context, "ToxicityLimit");
        }
    }


    /**
     * Static entry point that just forwards to openBillingLimit.
     */
    public static void openBilling(ToxicityFragment fragment, View view) {
        openBillingLimit(fragment, view);
    }

    @Override
    public ResultFunction getInflater() {
        return ToxicityFragmentInflater.INSTANCE;
    }

    @Override
    public void initView() {
        FragmentToxicityBinding viewBinding = getViewBinding();
        // The toxic flag selects between the "toxic" and "non_toxicity" strings.
        viewBinding.text1.setText(getString(toxicityDetail.isToxic() ? R.string.toxic : R.string.non_toxicity));
        viewBinding.text2.setText(toxicityDetail.getPoisoningMethods());
        viewBinding.image3.setText(toxicityDetail.getToxicParts());
        viewBinding.image1.setText(toxicityDetail.getDescription());
        // Paid users see no PRO cover (image2); for others tapping it (tabLayout) opens the paywall.
        if (ActivityUtils.isVip(getContext())) {
            viewBinding.image2.setVisibility(View.GONE);
        } else {
            viewBinding.tabLayout.setOnClickListener(
                    new ClickDispatcher3(this, 25)
            );
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            Parcelable parcelable = arguments.getParcelable(ARG_PLANT_DETAIL);
            // Arguments that lack the detail make checkNotNull throw a NullPointerException here.
            Intrinsics.checkNotNull(parcelable);
            this.toxicityDetail = (ToxicityDetail) parcelable;
        }
    }
}
