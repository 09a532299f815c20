/*
 * Result callback that reads an int array result and passes its first two entries, together with
 * the stored value, to the preview fragment's setMagicalViewParams.
 */
package unnamed;

import com.luck.picture.lib.PictureSelectorPreviewFragment;

public final class MagicalViewCallback implements ResultCallback {

    public final int mode;

    public final int value;
    public final PictureSelectorPreviewFragment fragment;

    public MagicalViewCallback(PictureSelectorPreviewFragment fragment, int value, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public final void onResult(Object o) {
        switch (this.mode) {
            case 0:
                // Every mode takes the same path; the result must be an int array with at least
                // two entries, or the cast or the index access throws.
                int[] params = (int[]) o;
                this.fragment.setMagicalViewParams(params[0], params[1], this.value);
                break;
            default:
                int[] otherParams = (int[]) o;
                this.fragment.setMagicalViewParams(otherParams[0], otherParams[1], this.value);
                break;
        }
    }
}
