/*
 * Holds one int value, fixed at construction, and overrides CaptureCallback's add notifications
 * for indices, crop-region events and items. None of the shown method bodies changes any state.
 */
package unnamed;

public final class IntValueAdapter extends CaptureCallback {

    public final int value;

    public IntValueAdapter(int i) {
        this.value = i;
    }

    private final void onIndexRemoved(int i) {
    }

    private final void onEventRemoved(int i, CropRegion cropRegion) {
    }

    private final void onItemRemoved(int i, ItemInfo item) {
    }

    @Override // unnamed.CaptureCallback
    public void onIndexAdded(int i) {
        int i2 = this.value;
    }

    @Override // unnamed.CaptureCallback
    public void onEventAdded(int i, CropRegion cropRegion) {
        int i2 = this.value;
    }

    @Override // unnamed.CaptureCallback
    public void onItemAdded(int i, ItemInfo item) {
        int i2 = this.value;
    }
}
