/*
 * Layout-change listener. For any type but 0, it copies the view's on-screen X position and the
 * window's visible display frame into the ScreenPositionHolder it was built with, after every
 * layout pass.
 */
package unnamed;

import android.view.View;

public final class LayoutLocationListener implements View.OnLayoutChangeListener {

    public final int type;
    public final Object obj;

    public LayoutLocationListener(Object obj, int i) {
        this.type = i;
        this.obj = obj;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        int i9 = this.type;
        Object lock = this.obj;
        switch (i9) {
            case 0:
                throw null;
            default:
                // obj must be a ScreenPositionHolder here; its visibleFrame is filled in place,
                // and the Y position is not kept.
                ScreenPositionHolder eventTargetView = (ScreenPositionHolder) lock;
                int[] edgeScrollRect = new int[2];
                view.getLocationOnScreen(edgeScrollRect);
                eventTargetView.screenX = edgeScrollRect[0];
                view.getWindowVisibleDisplayFrame(eventTargetView.visibleFrame);
                return;
        }
    }
}
