/*
 * Shows a bottom sheet that asks for a plant name and passes the typed text to a caller-supplied
 * callback. The view binding is built lazily by inflating the layout and checking that the four
 * required views exist. The close button only dismisses the sheet. The confirm button first hands
 * the EditText's text to onDismissCallback, if one is set, and then dismisses. Because the sheet
 * is made non-cancelable, those two buttons are the only way to close it.
 */
package plant.master.ui.activity.reminder.picker;

import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import plant.identifier.identify.flower.diagnosis.R;

import unnamed.ClickDispatcher2;
import unnamed.ClickDispatcher3;


import unnamed.PlantNameCallback;
import unnamed.PlantNameCompanion;
import unnamed.ResultFunction;
import unnamed.ScreenProvider;
import kotlin.Lazy;

public final class PlantNameFragment extends BottomSheetDialogFragment {
    /**
     * Null means confirming only dismisses the sheet, without reporting the name.
     */
    private ResultFunction onDismissCallback;

    public static final String TAG = "IdentifyPlantFragment";
    public static final PlantNameCompanion Companion = new PlantNameCompanion();

    /**
     * Inflated on the first getBinding call and reused after that, so onCreateView returns the
     * same root view each time it reads it.
     */
    private final Lazy binding$delegate = LazyKt.lazy(new ScreenProvider(this, 24));
    private final PlantNameCallback getBinding() {
        return (PlantNameCallback) binding$delegate.getValue();
    }

    public PlantNameFragment() {
        super(R.layout.fragment_plant_name);
    }

    /**
     * Looks up each required child in turn and moves id along to the view being searched for, so
     * the error names the first one missing. For example, if closeView and confirmTextView are
     * found but plantNameEditText is not, the message names plantNameEditText. titleTextView must
     * exist but is not kept in the binding.
     */
    private static final PlantNameCallback binding_delegate$lambda$0(PlantNameFragment fragment) {
        View view = fragment.getLayoutInflater().inflate(R.layout.fragment_plant_name, null, false);
        int id = R.id.closeView;
        ImageView closeView = (ImageView) ViewBindings.findChildViewById(view, R.id.closeView);
        if (closeView != null) {
            id = R.id.confirmTextView;
            TextView confirmTextView = (TextView) ViewBindings.findChildViewById(view, R.id.confirmTextView);
            if (confirmTextView != null) {
                id = R.id.plantNameEditText;
                EditText plantNameEditText = (EditText) ViewBindings.findChildViewById(view, R.id.plantNameEditText);
                if (plantNameEditText != null) {
                    id = R.id.titleTextView;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.titleTextView) != null) {
                        return new PlantNameCallback((ConstraintLayout) view, closeView, confirmTextView, plantNameEditText);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private static final void onCreateView$lambda$3$lambda$1(PlantNameFragment fragment, View view) {
        // The state-loss variant lets the sheet close even after the host's state has been saved.
        fragment.dismissAllowingStateLoss();
    }

    private static final void onCreateView$lambda$3$lambda$2(PlantNameFragment fragment, PlantNameCallback binding, View view) {
        // The callback gets the raw text, which may be empty; it runs before the sheet is
        // dismissed.
        ResultFunction onDismissCallback = fragment.onDismissCallback;
        if (onDismissCallback != null) {
            onDismissCallback.invoke(binding.plantNameEditText.getText().toString());
        }
        fragment.dismissAllowingStateLoss();
    }

    // Entry points used by the lazy and click listener classes
    public static PlantNameCallback createBinding(PlantNameFragment fragment) {
        return binding_delegate$lambda$0(fragment);
    }

    public static void onConfirmClick(PlantNameFragment fragment, PlantNameCallback binding, View view) {
        onCreateView$lambda$3$lambda$2(fragment, binding, view);
    }

    public static void onCloseClick(PlantNameFragment fragment, View view) {
        onCreateView$lambda$3$lambda$1(fragment, view);
    }

    // The same under the names the click dispatchers call (ClickDispatcher3 kind 14, ClickDispatcher2
    // kind 20).
    public static void onCloseClicked(PlantNameFragment fragment, View view) {
        onCloseClick(fragment, view);
    }

    public static void onConfirmClicked(PlantNameFragment fragment, PlantNameCallback binding, View view) {
        onConfirmClick(fragment, binding, view);
    }

    /**
     * Accepts null, which clears the callback; setDismissCallback below rejects null.
     */
    public final void setOnDismissCallback(ResultFunction onDismissCallback) {
        this.onDismissCallback = onDismissCallback;
    }

    public final ResultFunction getOnDismissCallback() {
        return onDismissCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置弹窗样式为自定义的BottomSheet主题
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 设置弹出的窗体的布局
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The container and the passed inflater are not used; the lazy binding inflates the layout
        // with the fragment's own inflater and no parent.
        PlantNameCallback binding = getBinding();
        binding.closeView.setOnClickListener(new ClickDispatcher3(this, 14));

        binding.confirmTextView.setOnClickListener(new ClickDispatcher2(this, 20, binding));
        return getBinding().rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // 禁止手势关闭（不能下拉关闭）
        setCancelable(false);
    }

    public final void setDismissCallback(ResultFunction callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.onDismissCallback = callback;
    }
}
