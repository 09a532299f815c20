/*
 * Shows one image inside the activity's content view. show() puts the image URI into the fragment
 * arguments, stores the dismiss listener and adds the fragment with state loss allowed.
 * onCreateView loads that URI into the image view with Glide and puts one click listener on the
 * whole root. onDestroyView clears the handler and calls the dismiss listener with null.
 */
package plant.master.ui.activity.detail;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;

import plant.identifier.identify.flower.diagnosis.R;

import unnamed.BaseActivity;
import unnamed.ImageClickListener;

public class ImageFragment extends DialogFragment {
    private static final String TAG = "InterstitialAlert";
    private DialogInterface.OnDismissListener mDismissListener;
    private Handler mHandler = new Handler();
    public static void show(BaseActivity activity, DialogInterface.OnDismissListener listener, String uri) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // The URI goes into the arguments, so it survives re-creation, unlike the dismiss
        // listener, which is held only in a field.
        ImageFragment fragment = new ImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uri", uri);
        fragment.setArguments(bundle);
        fragment.setDismissListener(listener);

        FragmentTransaction ft = fm.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.add(android.R.id.content, fragment);
        // Allowing state loss lets the image open even after the activity saved its state, at the
        // cost of not being restored with it.
        ft.commitAllowingStateLoss();
    }

    /**
     * 重写 onCreateDialog 设置无标题， 另一种方法是在style里面设置
     * <item name="android:windowNoTitle">true</item>
     */
    @Override
    public @NonNull Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail_image, container, false);
        // Without arguments the layout still inflates, just with no image loaded.
        if (getArguments() != null) {
            String uri = getArguments().getString("uri");
            ImageView image = view.findViewById(R.id.imageView);
            // Loading with this fragment ties the request to its lifecycle, so it is cancelled
            // when the fragment is destroyed.
            Glide.with(this).load(uri).into(image);
        }
        // A click anywhere on the root goes to one listener, built with mode 5.
        view.setOnClickListener(new ImageClickListener(this,5));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops anything queued on mHandler before the dismiss callback runs.
        mHandler.removeCallbacksAndMessages(null);

        if (mDismissListener != null) {
            // Passes null because no Dialog is handed over; this runs on every view destruction.
            mDismissListener.onDismiss(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        mDismissListener = listener;
    }
}
