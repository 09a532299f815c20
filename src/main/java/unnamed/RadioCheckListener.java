/*
 * Radio group listener that forwards each checked change, together with a shared selections map,
 * to a feedback fragment handler chosen by mode.
 */
package unnamed;

import android.widget.RadioGroup;

import java.util.HashMap;

import plant.master.ui.activity.detail.fragment.IdentifyFeedbackFragment;
import plant.master.ui.activity.identify.diagnosis.DiagnosisFeedbackFragment;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int mode;

    public RadioCheckListener(final HashMap hashMap, final int mode) {
        this.mode = mode;
        this.selections = hashMap;
    }
    
    public final void onCheckedChanged(final RadioGroup radioGroup, final int n) {
        // Mode 0 goes to the diagnosis feedback handler; any other mode goes to the identification
        // feedback handler.
        switch (this.mode) {
            case 0: {
                DiagnosisFeedbackFragment.onReasonRadioChanged(this.selections, radioGroup, n);
                break;
            }
            default: {
                IdentifyFeedbackFragment.onReasonChecked(this.selections, radioGroup, n);
                break;
            }
        }
    }
    
    /**
     * The same map instance is passed to the handler on every change.
     */
    public final HashMap selections;
}
