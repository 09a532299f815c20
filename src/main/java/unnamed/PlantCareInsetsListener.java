package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import plant.master.ui.activity.care.PlantCarePlanActivity;

/**
 * Edge to edge (API 35 and up) on the care plan screen: the bottom frame keeps its own paddings
 * plus the navigation bar below them, growing by that much; the scroll view's bottom padding grows
 * the same, so its end is not hidden behind the frame. The paddings and height read before are the
 * baseline, so repeated insets do not add up.
 */
public final class PlantCareInsetsListener implements OnApplyWindowInsetsListener {
    public final int frameLeft;
    public final int frameTop;
    public final int frameRight;
    public final int frameBottom;
    public final int frameHeight;
    public final PlantCarePlanActivity activity;
    public final int scrollLeft;
    public final int scrollTop;
    public final int scrollRight;
    public final int scrollBottom;

    public PlantCareInsetsListener(int frameLeft, int frameTop, int frameRight, int frameBottom, int frameHeight,
                                   PlantCarePlanActivity activity, int scrollLeft, int scrollTop, int scrollRight, int scrollBottom) {
        this.frameLeft = frameLeft;
        this.frameTop = frameTop;
        this.frameRight = frameRight;
        this.frameBottom = frameBottom;
        this.frameHeight = frameHeight;
        this.activity = activity;
        this.scrollLeft = scrollLeft;
        this.scrollTop = scrollTop;
        this.scrollRight = scrollRight;
        this.scrollBottom = scrollBottom;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        view.setPadding(this.frameLeft, this.frameTop, this.frameRight, this.frameBottom + bars.bottom);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (this.frameHeight > 0) {
            params.height = this.frameHeight + bars.bottom;
            view.setLayoutParams(params);
        }
        View scroll = ((CoordinatorLayoutBinding) this.activity.getBinding()).scrollView;
        scroll.setPadding(this.scrollLeft, this.scrollTop, this.scrollRight, this.scrollBottom + bars.bottom);
        return insets;
    }
}
