package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import java.util.Map;
import java.util.WeakHashMap;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;



import plant.master.ui.activity.detail.ImageGalleryFragment;
import plant.master.ui.activity.detail.PlantDetailActivity;
import plant.master.ui.activity.garden.GardenDetailActivity;
import plant.master.ui.activity.identify.IdentifyActivity;
import plant.master.ui.activity.space.SpaceDetailActivity;

/**
 * 多模式处理器，根据模式值执行不同的操作。
 */
public final class MultiModeHandler implements
        SuccessContinuation,
        OnApplyWindowInsetsListener {

    /**
     * Only modes 23 to 27 have shared instances. Every interface method switches on mode, and a
     * mode not listed in a method falls into that method's default branch.
     */
    public static final MultiModeHandler MODE_23 = new MultiModeHandler(23); // 模式 23
    public static final MultiModeHandler MODE_24 = new MultiModeHandler(24); // 模式 24
    public static final MultiModeHandler MODE_25 = new MultiModeHandler(25); // 模式 25
    public static final MultiModeHandler MODE_26 = new MultiModeHandler(26); // 模式 26
    public static final MultiModeHandler MODE_27 = new MultiModeHandler(27); // 模式 27

    public final int mode; // 模式

    private final Map<View, Integer> initialBottomPadding = new WeakHashMap<>();

    /**
     * 构造函数，根据模式值创建不同模式的处理器。
     *
     * @param mode 模式值
     */
    public MultiModeHandler(int mode) {
        this.mode = mode;
    }

    /**
     * 构建并返回 Deferred 对象
     *
     * @param obj 传入的对象
     * @return Deferred 对象
     */
    @Override
    public Task then(Object obj) {
        // Both branches return Tasks.forResult(null). The mode only decides which type the argument must
        // cast to.
        if (mode != 1) { // 默认构建
            Object holder = obj; // the fetch's result (SplashActivity, mode 2), not read; ResultHolder is CameraX's config copy, left out
            return Tasks.forResult(null); // 返回一个已完成的结果
        } else { // 模式为 1 时构建
            ArmConfig config = (ArmConfig) obj; // 强制转换为 ArmConfig 对象
            return Tasks.forResult(null); // 返回一个已完成的结果
        }
    }

    /**
     * 对 WindowInsets2 应用自定义的 onApplyWindowInsets 方法，设置 view 的 padding
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        switch (mode) {
            case 10: {
                int id = GardenDetailActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(view, "view");
                Insets insets = windowInsets.getInsets(2);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                // The padding is replaced outright by the inset values, so the view's original
                // padding is lost.
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsets;
            }
            case 11: {
                String[] strArr = IdentifyActivity.PERMISSIONS;
                Intrinsics.checkNotNullParameter(view, "view");
                Insets insets2 = windowInsets.getInsets(2);
                Intrinsics.checkNotNullExpressionValue(insets2, "getInsets(...)");
                // Unlike the other modes, mode 11 adds the bottom inset to the view's original padding
                // instead of replacing it. Bottom padding 16 with inset 48 gives 64, and a second
                // pass still gives 64.
                Integer baseBottom = initialBottomPadding.get(view);
                if (baseBottom == null) {
                    baseBottom = view.getPaddingBottom();
                    initialBottomPadding.put(view, baseBottom);
                }
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets2.bottom + baseBottom);
                return windowInsets;
            }
            case 13: {
                return ImageGalleryFragment.onApplyWindowInsets(view, windowInsets);
            }
            case 18: {
                int flag = PlantDetailActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(view, "view");
                Insets insets3 = windowInsets.getInsets(2);
                Intrinsics.checkNotNullExpressionValue(insets3, "getInsets(...)");
                view.setPadding(insets3.left, insets3.top, insets3.right, insets3.bottom);
                return windowInsets;
            }
            default: {
                int mode2 = SpaceDetailActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(view, "view");
                Insets insets4 = windowInsets.getInsets(2);
                Intrinsics.checkNotNullExpressionValue(insets4, "getInsets(...)");
                view.setPadding(insets4.left, insets4.top, insets4.right, insets4.bottom);
                return windowInsets;
            }
        }
    }
}
