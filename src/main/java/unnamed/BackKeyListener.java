package unnamed;

import android.view.KeyEvent;
import android.view.View;

import plant.master.ui.activity.chat.CreditFragment;

/**
 * CreditFragment's key listener: it takes the back key's press for itself, so back neither closes
 * the prompt nor leaves the screen beneath it; the prompt's own close button does.
 */
public final class BackKeyListener implements View.OnKeyListener {
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return CreditFragment.isBackKeyDown(v, keyCode, event);
    }
}
