/*
 * Bottom sheet that shows a Markdown care guide of one kind (0 sunlight, 1 water, 2 planting) for
 * a plant. onCreate reads the plant detail and the guide type from the arguments. onCreateView
 * checks that nine views exist and builds the binding. onViewCreated sets the titles and observes
 * careData on the fragment-scoped Callbacks view model. For VIP users it then asks that model to
 * load the guide, while other users see a cover whose button opens billing. Loaded text is
 * rendered with Markwon by onGuideTextLoaded. onStart sizes the sheet between half and four fifths
 * of the screen. Public static dispatch methods forward to the private handlers.
 */
package plant.master.ui.activity.detail.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.api.response.PlantDetailBean;

import unnamed.ActionDispatcher;
import unnamed.ActivityUtils;
import unnamed.BillingLauncher;
import unnamed.Callbacks;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import unnamed.DetailGuideCompanion;
import unnamed.EqualityWrapper;
import unnamed.GuideClickListener;
import kotlin.LazyKt;
import unnamed.ListItemBinding;
import io.noties.markwon.Markwon;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;

import unnamed.ScreenProvider;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.Lazy;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelStore;
import kotlin.Unit;

/**
 * 详情指南弹窗
 */
public final class DetailGuideDialog extends BottomSheetDialogFragment {
    /**
     * 0：光照，1：浇水，2：种植
     */
    private static final String ARG_GUIDE_TYPE = "arg_guide_type";
    /**
     * Key for the PlantDetailBean argument; onCreate reads it by the same literal string, so both
     * must match.
     */
    private static final String ARG_PLANT_DETAIL = "arg_plant_detail";

    public static final DetailGuideCompanion Companion = new DetailGuideCompanion();

    /**
     * Non-null only from onCreateView until onDestroyView; getBinding throws outside that window.
     */
    private ListItemBinding _binding;
    /**
     * The view model is resolved on the first getGuideViewModel call, which happens in
     * onViewCreated.
     */
    private final Lazy guideViewModelLazy = LazyKt.lazy(new ScreenProvider(this, 8));

    /**
     * Set in onCreate only when arguments exist. onViewCreated reads it for VIP users and throws
     * UninitializedPropertyAccessException if it was never set.
     */
    private PlantDetailBean plantDetailBean;

    /**
     * Stays 0 (sunlight) when there are no arguments or the type key is absent, because
     * Bundle.getInt also defaults to 0.
     */
    private int guideType = 0;

    private ListItemBinding getBinding() {
        ListItemBinding binding = _binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    private Callbacks getGuideViewModel() {
        return (Callbacks) this.guideViewModelLazy.getValue();
    }

    /**
     * Builds a provider on this fragment's ViewModelStore, so the instance is scoped to the
     * fragment and kept across configuration changes. Because the key is the default-key prefix
     * plus the qualified class name, repeated calls return the same instance.
     */
    private static final Callbacks createGuideViewModel(DetailGuideDialog owner) {
        ViewModelStore viewModelStore = owner.getViewModelStore();
        ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = owner.getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, creationExtras);
        KClass classRef = Reflection.getOrCreateKotlinClass(Callbacks.class);
        String qualifiedName = classRef.getQualifiedName();
        // Kotlin reports no qualified name for local or anonymous classes, and such classes cannot
        // be keyed this way.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return (Callbacks) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), Callbacks.class);
    }

    private final void initView() {
        // Any other type value leaves both texts as the layout defines them.
        switch (guideType) {
            case 0:
                this.getBinding().valueText.setText(R.string.guide_sunlight_title);
                this.getBinding().countText.setText(R.string.unlock_guide_sunlight);
                break;
            case 1:
                this.getBinding().valueText.setText(R.string.guide_water_title);
                this.getBinding().countText.setText(R.string.unlock_water);
                break;
            case 2:
                this.getBinding().valueText.setText(R.string.guide_plant_title);
                this.getBinding().countText.setText(R.string.unlock_plant);
                break;
            default:
                break;
        }
    }

    /**
     * Empty text does nothing: no clipboard write and no toast. The toast shows even when no
     * ClipboardManager is available. If anything throws, the exception is only printed and the
     * toast is skipped.
     */
    private final void copyToClipboard(Context context, String text) {
        if (text.length() != 0) {
            try {
                ClipboardManager clipboard = ContextCompat.getSystemService(context, ClipboardManager.class);
                ClipData clip = ClipData.newPlainText("detail guide", text);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }

                Toast.makeText(context, context.getString(R.string.guide_copied), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /** Hides the progress bar and renders the loaded guide text. */
    private static final Unit onGuideTextLoaded(DetailGuideDialog dialog, String text) {
        // 8 is View.GONE and 0 is View.VISIBLE: the spinner is removed and titleText is revealed
        // once content exists.
        dialog.getBinding().progressBar.setVisibility(8);
        dialog.getBinding().titleText.setVisibility(0);
        Context context = dialog.requireContext();
        // A new renderer is built every time text arrives.
        Markwon renderer = Markwon.create(context);
        // Parses the Markdown and sets the styled result on labelText.
        renderer.setMarkdown(dialog.getBinding().labelText, text);
        // Returns Unit so the method can serve as the result of a Kotlin function type.
        return Unit.INSTANCE;
    }

    private static final void onVipClick(DetailGuideDialog dialog, View view) {
        Context context = dialog.requireContext();
        BillingLauncher.start(context, "DetailGuide");
    }

    private static final void onCopyClick(DetailGuideDialog dialog, View view) {
        Context context = dialog.requireContext();
        // Copies whatever labelText currently displays, which is the rendered text; before the
        // guide loads this is the layout's own text, or nothing if that text is empty.
        dialog.copyToClipboard(context, dialog.getBinding().labelText.getText().toString());
    }

    private static final void onBackClick(DetailGuideDialog dialog, View view) {
        // The state-loss variant lets the sheet close even after the host has saved its instance
        // state.
        dialog.dismissAllowingStateLoss();
    }

    /**
     * Public static bridges that let listener objects outside this class reach the private
     * handlers.
     */
    public static void dispatchCopyClick(DetailGuideDialog dialog, View view) {
        onCopyClick(dialog, view);
    }

    public static void dispatchVipClick(DetailGuideDialog dialog, View view) {
        onVipClick(dialog, view);
    }

    public static Callbacks provideGuideViewModel(DetailGuideDialog dialog) {
        return createGuideViewModel(dialog);
    }

    public static void dispatchBackClick(DetailGuideDialog dialog, View view) {
        onBackClick(dialog, view);
    }

    public static Unit dispatchGuideText(DetailGuideDialog dialog, String text) {
        return onGuideTextLoaded(dialog, text);
    }

    public DetailGuideDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before the dialog is created so the AppBottomSheet theme is used.
        this.setStyle(STYLE_NORMAL, R.style.AppBottomSheet);
        Bundle args = this.getArguments();
        if (args != null) {
            // When arguments exist the plant detail is mandatory: checkNotNull throws if it is
            // absent.
            Parcelable parcelable = args.getParcelable("arg_plant_detail");
            Intrinsics.checkNotNull(parcelable);
            this.plantDetailBean = (PlantDetailBean) parcelable;
            this.guideType = args.getInt("arg_guide_type");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.dialog_detail_guide, container, false);
        // missingId tracks the id under lookup so the exception names the first absent view,
        // checked in the order written.
        int missingId = R.id.backView;
        ImageView backView = (ImageView) ViewBindings.findChildViewById(root, missingId);
        if (backView != null) {
            missingId = R.id.copyBtn;
            TextView copyBtn = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (copyBtn != null) {
                missingId = R.id.ivArrowChemical;
                // ivArrowChemical is only required to exist; it is not passed to the binding.
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, missingId);
                if (imageView != null) {
                    missingId = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, missingId);
                    if (progressBar != null) {
                        missingId = R.id.tvVipBtn;
                        TextView lbl = (TextView) ViewBindings.findChildViewById(root, missingId);
                        if (lbl != null) {
                            missingId = R.id.tvVipTip;
                            TextView txt = (TextView) ViewBindings.findChildViewById(root, missingId);
                            if (txt != null) {
                                missingId = R.id.tx_desc;
                                TextView labelText = (TextView) ViewBindings.findChildViewById(root, missingId);
                                if (labelText != null) {
                                    missingId = R.id.tx_title;
                                    TextView titleText = (TextView) ViewBindings.findChildViewById(root, missingId);
                                    if (titleText != null) {
                                        missingId = R.id.vipMaskLayout;
                                        ConstraintLayout masklayout = (ConstraintLayout) ViewBindings.findChildViewById(root, missingId);
                                        if (masklayout != null) {
                                            this._binding = new ListItemBinding((FrameLayout) root, backView, copyBtn, progressBar, lbl, txt, labelText, titleText, masklayout);
                                            FrameLayout layout = this.getBinding().rootLayout;
                                            Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                                            return layout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the nine required views is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases view references because the fragment can outlive its view.
        this._binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog currentDialog = this.getDialog();
        AppCompatDialog dialog;
        // Sizing applies only when the dialog is a BottomSheetDialog; otherwise onStart does
        // nothing extra.
        if (currentDialog instanceof BottomSheetDialog) {
            dialog = (BottomSheetDialog) currentDialog;
        } else {
            dialog = null;
        }

        if (dialog != null) {
            // Gets the sheet's container view so its BottomSheetBehavior can be tuned.
            FrameLayout sheet = (FrameLayout) dialog.findViewById(com.zackratos.ultimatebarx.ultimatebarx.R.id.design_bottom_sheet);
            if (sheet != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet);
                Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
                // Example: on a 2000 px screen the peek height is 1000 px and the max height is
                // 1600 px.
                double screenHeight = (double)this.requireContext().getResources().getDisplayMetrics().heightPixels;
                behavior.setPeekHeight((int)(screenHeight * 0.5D));
                behavior.setMaxHeight((int)(screenHeight * 0.8D));
                // Lets the user drag the sheet down past its peek height to dismiss it.
                behavior.setHideable(true);
            }
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Keeps the content at least half the screen tall even before the guide text arrives, for
        // example 1000 px on a 2000 px screen.
        int minHeight = (int)((double)this.requireContext().getResources().getDisplayMetrics().heightPixels * 0.5D);
        this.getBinding().rootLayout.setMinimumHeight(minHeight);
        this.initView();
        // Tied to the view lifecycle so updates stop at onDestroyView, when the binding becomes
        // null.
        this.getGuideViewModel().careData.observe(this.getViewLifecycleOwner(), new EqualityWrapper(new ActionDispatcher(this, 3), 4));
        // Paid users get the guide, requested for the plant's scientific name (null sent as empty),
        // and contentLayout (the PRO cover) is hidden; with no context the request is skipped. For
        // others contentLayout shows and subtitleText (its button) opens the paywall.
        if (ActivityUtils.isVip(this.getContext())) {
            Context context = this.getContext();
            if (context != null) {
                Callbacks guideViewModel = this.getGuideViewModel();
                PlantDetailBean detailBean = this.plantDetailBean;
                if (detailBean == null) {
                    // Reached when the fragment was created without arguments, so onCreate never
                    // set the bean.
                    Intrinsics.throwUninitializedPropertyAccessException("plantDetailBean");
                    throw null;
                }

                String scientificName = detailBean.getScientificName();
                // guideType selects which guide the view model loads; it is the same value that
                // chose the titles in initView.
                guideViewModel.load(context, scientificName == null ? "" : scientificName, this.guideType);
            }

            // The cover is hidden for VIP users even when the load was skipped for lack of a
            // context.
            this.getBinding().contentLayout.setVisibility(8);
        } else {
            this.getBinding().contentLayout.setVisibility(0);
            this.getBinding().subtitleText.setOnClickListener(new GuideClickListener(this, 0));
        }

        // These two listeners are set for every user, paid or not.
        this.getBinding().titleText.setOnClickListener(new GuideClickListener(this, 1));
        this.getBinding().imageView.setOnClickListener(new GuideClickListener(this, 2));
    }

}
