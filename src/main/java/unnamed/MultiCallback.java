/*
 * One object serves as the activity-result, window-insets and swipe-refresh callback for several
 * screens. The kind code picks which branch runs in each method, and target is cast to the type
 * that branch expects. A kind therefore has to be paired with a target of the matching type, or
 * the cast throws ClassCastException.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;


import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import plant.master.ui.activity.base.CameraActivity;
import plant.master.ui.activity.detail.GardenSelectorFragment;
import plant.master.ui.activity.detail.dialog.LoadDetailDialog;
import plant.master.ui.activity.main.MainActivity;
import plant.master.ui.activity.my.history.DiagnosePlantFragment;
import plant.master.ui.activity.my.history.MyInsectFragment;
import plant.master.ui.activity.my.history.MyMushroomFragment;

public final class MultiCallback implements
        ActivityResultCallback, OnApplyWindowInsetsListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The same kind value is read by all three callbacks. Only the branch of the interface the
     * object was registered for actually runs.
     */
    public final int kind;
    public final Object target;

    public MultiCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        // Any kind other than 16 and 28 falls through to the MyMushroomFragment cast.
        switch (this.kind) {
            case 16:
                DiagnosePlantFragment.onRefreshTriggered((DiagnosePlantFragment) this.target);
                break;
            case 28:
                MyInsectFragment.onRefreshTriggered((MyInsectFragment) this.target);
                break;
            default:
                MyMushroomFragment.onRefreshTriggered((MyMushroomFragment) this.target);
                break;
        }
    }

    /**
     * Kind 0 compresses a picked image; 9 finishes with a photo; 21 forwards a space result. Kind 1
     * (benchmark) is in MultiCallbackDuplicateCases, Facebook's login result in MultiCallbackLibraryCases.
     */
    @Override
    public void onActivityResult(Object data) {
        // Kinds not listed here leave the result unhandled.
        switch (this.kind) {
            case 0:
                // The target must be a BaseBindingActivity. It serves as the Context whose content
                // resolver loads the image.
                Context context = (BaseBindingActivity) this.target;
                Uri imageUri = (Uri) data;
                if (imageUri != null) {
                    Bitmap bitmap;
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), imageUri);
                    } catch (IOException e) {
                        // An IOException from loading the bitmap is rethrown unchecked instead of
                        // being caught.
                        throw sneakyThrow(e);
                    }
                    // A null bitmap throws NullPointerException here.
                    Intrinsics.checkNotNull(bitmap);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                    int quality = 100;
                    bitmap.compress(format, quality, baos);
                    // Lower the JPEG quality until the image fits in about 1000 KB.
                    while (baos.toByteArray().length / 1024 > 1000 && quality > 0) {
                        // The buffer is reset before each recompression so it holds only the
                        // newest encoding.
                        baos.reset();
                        // The loop continues while the length is at least 1001 * 1024 = 1,025,024
                        // bytes, because the integer division drops the remainder. For example, a
                        // 1,500 KB JPEG drops to quality 95, then 90, and so on. The quality stops
                        // at 0 even if the image is still too large.
                        quality -= 5;
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                    }
                    // Flag 2 is Base64.NO_WRAP, which encodes without line breaks.
                    Base64.encodeToString(baos.toByteArray(), 2);
                }
                break;
            case 9:
                CameraActivity cameraActivity = (CameraActivity) this.target;
                Uri resultUri = (Uri) data;
                String[] permissions = CameraActivity.REQUIRED_PERMISSIONS;
                // A null Uri means no photo came back, so the activity stays open.
                if (resultUri != null) {
                    cameraActivity.finishWithPhoto(resultUri);
                }
                break;
            case 21:
                GardenSelectorFragment fragment = (GardenSelectorFragment) this.target;
                ActivityResult result = (ActivityResult) data;
                // The ActivityResult is passed on to the fragment unchanged.
                GardenSelectorFragment.onCreateSpaceResult(fragment, result);
                break;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.kind) {
            case 23:
                LoadDetailDialog dialog = (LoadDetailDialog) this.target;
                // Kind 23 hands the whole inset handling to the dialog.
                return LoadDetailDialog.onPreviewInsetsApplied(dialog, view, insets);
            default:
                MainActivity activity = (MainActivity) this.target;
                int version = MainActivity.TAG_VERSION;
                // A null view throws before any padding changes.
                Intrinsics.checkNotNullParameter(view, "view");
                Insets navBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                Intrinsics.checkNotNullExpressionValue(navBars, "getInsets(...)");
                // The view takes the left, top and right navigation-bar insets and gets bottom
                // padding 0. The bottom inset goes to adView instead, which keeps its other
                // padding. For example, a 48 px bar leaves the view at 0 bottom padding and gives
                // adView 48.
                view.setPadding(navBars.left, navBars.top, navBars.right, 0);
                View adView = ((DrawerLayoutBinding) activity.getBinding()).listener.root;
                adView.setPadding(adView.getPaddingLeft(), adView.getPaddingTop(),
                        adView.getPaddingRight(), navBars.bottom);
                // The insets are returned as received.
                return insets;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception propagates without a throws clause.
        // The RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
