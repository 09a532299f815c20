/*
 * Forwards both PictureSelector callbacks unchanged to the wrapped listener, so the result list
 * reaches it exactly as given, even when null or empty.
 */
package unnamed;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

/**
 * Hands a PictureSelector result on to the listener it wraps (the identify screen's PickResultListener).
 */
public final class PickResultCallback implements OnResultCallbackListener<LocalMedia> {
    public final OnResultCallbackListener<LocalMedia> listener;
    public final int kind;

    public PickResultCallback(OnResultCallbackListener<LocalMedia> listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        listener.onResult(result);
    }

    /**
     * A cancel is forwarded too, so the wrapped listener decides what a backed-out pick means.
     */
    @Override
    public void onCancel() {
        listener.onCancel();
    }
}
