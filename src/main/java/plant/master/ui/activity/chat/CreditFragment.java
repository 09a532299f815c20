/*
 * Shows the credit offer as a title-less DialogFragment that is added into the activity's content
 * view like an ordinary fragment. show() builds it, stores the caller's dismiss listener and
 * commits it with state loss allowed. onCreateView wires the credit view and the close icon, and
 * onResume makes the root focusable so the back key reaches its key listener. onDestroyView drops
 * pending handler work and then calls the dismiss listener with null.
 */
package plant.master.ui.activity.chat;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import plant.identifier.identify.flower.diagnosis.R;

import unnamed.BackKeyListener;
import unnamed.BaseActivity;
import unnamed.ConsumeTouchListener;
import unnamed.CreditClickListener;

public class CreditFragment extends DialogFragment {
    private static final String TAG = "InterstitialAlert";
    private DialogInterface.OnDismissListener mDismissListener;
    /**
     * Anything still queued on this handler is removed in onDestroyView, so work posted here
     * cannot run after the view is gone.
     */
    public final Handler mHandler = new Handler();

    /**
     * True only for the press (ACTION_DOWN) of the back key, so the matching ACTION_UP is not
     * counted a second time; the view argument is ignored.
     */
    private static boolean isBackKey(View v, int keyCode, KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK;
    }

    public static void show(BaseActivity activity, DialogInterface.OnDismissListener listener) {
        FragmentManager fm = activity.getSupportFragmentManager();

        CreditFragment fragment = new CreditFragment();
        // The listener lives only in a field, not in the arguments, so it is lost if the system
        // re-creates the fragment.
        fragment.setDismissListener(listener);

        FragmentTransaction ft = fm.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.add(android.R.id.content, fragment);
        // Allowing state loss lets show() run even after the activity saved its state, but then
        // the fragment may not be restored with it.
        ft.commitAllowingStateLoss();
    }

    /**
     * Same check as isBackKey, with the parameters of View.OnKeyListener.onKey so a key listener
     * can forward its arguments unchanged.
     */
    public static boolean isBackKeyDown(View v, int keyCode, KeyEvent event) {
        return isBackKey(v, keyCode, event);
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
        View view = inflater.inflate(R.layout.fragment_credit, container, false);
        // Both clickable views use one listener type, told apart only by the second argument: 0
        // for the credit view, 1 for the close icon.
        view.findViewById(R.id.getCreditView).setOnClickListener(new CreditClickListener(this,0));
        view.findViewById(R.id.iv_close).setOnClickListener(new CreditClickListener(this,1));
        view.setOnTouchListener(new ConsumeTouchListener(2));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback and message on the handler.
        mHandler.removeCallbacksAndMessages(null);

        if (mDismissListener != null) {
            // Passes null because no Dialog is handed over; this runs on every view destruction,
            // configuration changes included.
            mDismissListener.onDismiss(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() != null) {
            // Focusable in touch mode lets requestFocus succeed on a touch device, so the key
            // listener set below receives the back key.
            getView().setFocusableInTouchMode(true);
        }
        // 确保DialogFragment为焦点所在的情况下，能处理返回键。
        getView().requestFocus();
        getView().setOnKeyListener(new BackKeyListener());
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        mDismissListener = listener;
    }
}
