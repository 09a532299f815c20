/*
 * Sends a page of media results to a picture-selector fragment and picks the handler by the mode
 * fixed at construction.
 */
package unnamed;

import com.luck.picture.lib.PictureSelectorFragment;

import java.util.ArrayList;

public final class MediaDataCallback extends BillingRouter {
    public final PictureSelectorFragment fragment;
    public final int mMode;

    public MediaDataCallback(PictureSelectorFragment pictureSelectorFragment, int i) {
        this.mMode = i;
        this.fragment = pictureSelectorFragment;
    }

    /**
     * Passes the list and the flag to the fragment unchanged; for example, mode 0 calls
     * handleFirstPageMedia and mode 1 calls handleMoreMediaData.
     */
    @Override // unnamed.BillingRouter
    public final void onMediaData(ArrayList arrayList, boolean z) {
        int i = this.mMode;
        PictureSelectorFragment pictureSelectorFragment = this.fragment;
        // Mode 0 delivers the first page, any other mode appends further pages.
        switch (i) {
            case 0:
                pictureSelectorFragment.handleFirstPageMedia(arrayList, z);
                break;
            default:
                pictureSelectorFragment.handleMoreMediaData(arrayList, z);
                break;
        }
    }
}
