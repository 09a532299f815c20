/*
 * Shows a non-cancelable bottom sheet where the user types a name and returns it through a
 * one-argument callback. The back view only dismisses the sheet. The confirm view passes the edit
 * text's current contents as a String, then dismisses. Optional "LocationName" and "Title"
 * arguments prefill the field and the heading. The binding is built once through a lazy delegate,
 * and onCreateView also hands it to the confirm listener.
 */
package plant.master.ui.activity.main;

import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import plant.identifier.identify.flower.diagnosis.R;

import unnamed.ClickDispatcher3;

import unnamed.InputLocationNameCompanion;


import unnamed.LocationNameResult;
import unnamed.ClickDispatcher2;
import unnamed.ScreenProvider;
import kotlin.Lazy;

public final class InputLocationNameFragment extends BottomSheetDialogFragment {

    public static final String TAG = "IdentifyPlantFragment";

    public static final InputLocationNameCompanion Companion = new InputLocationNameCompanion();

    /**
     * Lazy delegate, so every getBinding call returns the same inflated views.
     */
    private final Lazy binding$delegate;

    /**
     * Null until a setter runs; confirming then just closes the sheet without reporting the text.
     */
    private Function1 onDismissCallback;

    public InputLocationNameFragment() {
        super(R.layout.fragment_input_location_name);
        this.binding$delegate = LazyKt.lazy(new ScreenProvider(this, 16));
    }

    /**
     * Four required children are checked in the order back, confirm, name field, title. missingId
     * is set before each lookup, so the exception names the first view that is absent, for example
     * the name field when back and confirm exist.
     */
    private static final LocationNameResult binding_delegate$lambda$0(InputLocationNameFragment fragment) {
        View view = fragment.getLayoutInflater().inflate(R.layout.fragment_input_location_name, null, false);
        int missingId = R.id.backView;
        ImageView backView = (ImageView) ViewBindings.findChildViewById(view, R.id.backView);
        if (backView != null) {
            missingId = R.id.confirmTextView;
            TextView confirmTextView = (TextView) ViewBindings.findChildViewById(view, R.id.confirmTextView);
            if (confirmTextView != null) {
                missingId = R.id.plantNameEditText;
                EditText plantNameEditText = (EditText) ViewBindings.findChildViewById(view, R.id.plantNameEditText);
                if (plantNameEditText != null) {
                    missingId = R.id.titleTextView;
                    TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
                    if (titleTextView != null) {
                        return new LocationNameResult((ConstraintLayout) view, backView, confirmTextView, plantNameEditText, titleTextView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final LocationNameResult getBinding() {
        return (LocationNameResult) this.binding$delegate.getValue();
    }

    /**
     * Back never invokes the callback, so the caller receives nothing when the user leaves this
     * way.
     */
    private static final void onCreateView$lambda$5$lambda$3(InputLocationNameFragment fragment, View view) {
        fragment.dismissAllowingStateLoss();
    }

    /**
     * Reads the text at tap time; an empty field yields an empty String, not null.
     */
    private static final void onCreateView$lambda$5$lambda$4(InputLocationNameFragment fragment, LocationNameResult binding, View view) {
        Function1 onDismissCallback = fragment.onDismissCallback;
        if (onDismissCallback != null) {
            onDismissCallback.invoke(binding.plantNameEditText.getText().toString());
        }
        fragment.dismissAllowingStateLoss();
    }

    /**
     * Static bridges give the listener objects access to the private handlers.
     */
    public static void onBackClick(InputLocationNameFragment fragment, View view) {
        onCreateView$lambda$5$lambda$3(fragment, view);
    }

    public static void onConfirmClick(InputLocationNameFragment fragment, LocationNameResult binding, View view) {
        onCreateView$lambda$5$lambda$4(fragment, binding, view);
    }

    public static LocationNameResult createBinding(InputLocationNameFragment fragment) {
        return binding_delegate$lambda$0(fragment);
    }

    public final Function1 getOnDismissCallback() {
        return this.onDismissCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Normal dialog style with the app's bottom-sheet theme overlay.
        setStyle(0, R.style.ThemeOverlay_App_BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LocationNameResult binding = getBinding();
        binding.backView.setOnClickListener(new ClickDispatcher3(this, 7));
        // This listener also receives the binding, so the confirm handler can read the name field
        // directly.
        binding.confirmTextView.setOnClickListener(new ClickDispatcher2(this, 7, binding));
        return getBinding().rootLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Only the back and confirm views can close the sheet.
        setCancelable(false);
        // The dialog or its window can be null, for example when the fragment is not shown as a
        // dialog, so both are checked before use.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // resize the sheet so the keyboard does not cover the input
                window.setSoftInputMode(16);
            }
        }
        Bundle arguments = getArguments();
        // If there is no "LocationName", the field keeps the layout's text.
        CharSequence name = arguments != null ? arguments.getCharSequence("LocationName") : null;
        if (name != null) {
            getBinding().plantNameEditText.setText(name);
        }
        // Arguments are fetched again for the title; a missing key leaves the layout's heading in
        // place.
        Bundle arguments2 = getArguments();
        CharSequence text = arguments2 != null ? arguments2.getCharSequence("Title") : null;
        if (text != null) {
            getBinding().titleTextView.setText(text);
        }
    }

    /**
     * Rejects null.
     */
    public final void setDismissCallback(Function1 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.onDismissCallback = callback;
    }

    /**
     * Accepts null, which removes the callback.
     */
    public final void setOnDismissCallback(Function1 onDismissCallback) {
        this.onDismissCallback = onDismissCallback;
    }
}
