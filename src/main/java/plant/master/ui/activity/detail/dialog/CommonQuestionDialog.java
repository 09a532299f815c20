/*
 * Bottom sheet that shows the name and description of one CommonIssues item passed as a Parcelable
 * argument. The item is read lazily, so the argument is first touched when initView runs from
 * onViewCreated. onCreateView finds the two text views by id and stores them in _binding. The
 * binding is valid only until onDestroyView. After the view is created the root is given a fixed
 * height of 30% of the screen, and then the texts are filled in.
 */
package plant.master.ui.activity.detail.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.api.response.CommonIssues;

import unnamed.CommonQuestionBinding;
import unnamed.CommonQuestionCompanion;
import kotlin.LazyKt;

import unnamed.ScreenProvider;
import kotlin.Lazy;
import androidx.viewbinding.ViewBindings;

public final class CommonQuestionDialog extends BottomSheetDialogFragment {
    /**
     * Same key as the literal that readCommonIssues reads; the two must stay equal or the argument
     * is not found.
     */
    private static final String ARG_COMMON_ISSUES = "common_issues";

    public static final CommonQuestionCompanion Companion = new CommonQuestionCompanion();

    /** Lazily read from the common_issues argument */
    private final Lazy commonIssuesLazy = LazyKt.lazy(new ScreenProvider(this, 4));

    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws if it is called
     * outside that window.
     */
    private CommonQuestionBinding _binding;

    /**
     * requireArguments throws if the fragment has no arguments, checkNotNull throws if the key is
     * absent, and the cast fails if another Parcelable type was stored.
     */
    private static final CommonIssues readCommonIssues(CommonQuestionDialog dialog) {
        Parcelable parcelable = dialog.requireArguments().getParcelable("common_issues");
        Intrinsics.checkNotNull(parcelable);
        return (CommonIssues) parcelable;
    }

    /**
     * Public static entry to the private reader so code outside this class can call it.
     */
    public static CommonIssues commonIssuesOf(CommonQuestionDialog dialog) {
        return readCommonIssues(dialog);
    }

    private CommonQuestionBinding getBinding() {
        CommonQuestionBinding binding = _binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    private CommonIssues getCommonIssues() {
        return (CommonIssues) this.commonIssuesLazy.getValue();
    }

    /**
     * A null name or description is shown as an empty string rather than the text "null".
     */
    private final void initView() {
        TextView textView = this.getBinding().txTitle;
        String text = this.getCommonIssues().getName();
        if (text == null) {
            text = "";
        }

        textView.setText(text);
        textView = this.getBinding().txDesc;
        text = this.getCommonIssues().getDesc();
        if (text == null) {
            text = "";
        }

        textView.setText(text);
    }

    public CommonQuestionDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, for the AppBottomSheet theme to take
        // effect.
        this.setStyle(STYLE_NORMAL, R.style.AppBottomSheet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false: the container only supplies layout params, and the fragment
        // attaches the view itself.
        View root = inflater.inflate(R.layout.dialog_common_question, container, false);
        // missingId always holds the id currently being looked up, so the exception below names
        // the first view that is absent; tx_desc is checked before tx_title.
        int missingId = R.id.tx_desc;
        TextView tx_desc = (TextView) ViewBindings.findChildViewById(root, missingId);
        if (tx_desc != null) {
            missingId = R.id.tx_title;
            TextView tx_title = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (tx_title != null) {
                this._binding = new CommonQuestionBinding((LinearLayout) root, tx_desc, tx_title);
                LinearLayout layout = getBinding().root;
                Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                return layout;
            }
        }

        // Reached only when one of the two required views is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references because the fragment can outlive its view; any later
        // getBinding call fails fast.
        this._binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Context is null when the fragment is detached; in that case the resize is skipped but
        // the texts are still set.
        Context context = this.getContext();
        DisplayMetrics displayMetrics;
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                displayMetrics = resources.getDisplayMetrics();
            } else {
                displayMetrics = null;
            }
        } else {
            displayMetrics = null;
        }

        DisplayMetrics metrics = displayMetrics;
        if (metrics != null) {
            // Example: on a 2400 px tall screen, 2400 × 0.3 gives 720 px. This value is applied as
            // the exact height, not as a cap, so the sheet is that tall whatever the text length.
            int maxHeight = (int)((double)metrics.heightPixels * 0.3);
            View rootView = this.getBinding().root;
            Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
            ViewGroup.LayoutParams params = this.getBinding().root.getLayoutParams();
            params.height = maxHeight;
            rootView.setLayoutParams(params);
        }

        // Runs after sizing. This is the first read of the lazy CommonIssues, so a missing
        // argument fails here.
        this.initView();
    }

}
