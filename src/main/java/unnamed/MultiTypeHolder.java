/*
 * Handles the result of a camera image capture for the identify screen.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.UserManager;
import android.view.View;
import android.view.animation.Animation;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.api.Status;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import plant.master.ui.activity.identify.IdentifyActivity;

public final class MultiTypeHolder implements ImageCapture.OnImageSavedCallback {
    public final int type;
    public Object primary;
    public Object secondary;
    public static MultiTypeHolder sInstance;

    public MultiTypeHolder(int type, boolean z) {
        this.type = type;
    }


    /**
     * The argument order is swapped relative to the fields: the first argument goes to secondary
     * and the third to primary.
     */
    public MultiTypeHolder(Object obj, int i, Object obj2) {
        this.type = i;
        secondary = obj;
        primary = obj2;
    }

    public MultiTypeHolder(int type, Object primary, Object secondary, boolean z) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        Intrinsics.checkNotNullParameter(outputFileResults, "outputFileResults");
        // The Uri is built from the capture file's absolute path, not from the output results
        // passed in.
        Uri uri = Uri.fromFile(new File(((File) this.primary).getAbsolutePath()));
        IdentifyActivity activity = (IdentifyActivity) this.secondary;
        // In multi mode the image is only added for later. Otherwise identification starts
        // immediately with false as the second argument.
        if (activity.multiMode) {
            Intrinsics.checkNotNull(uri);
            activity.addImage(uri);
            return;
        }
        Intrinsics.checkNotNull(uri);
        activity.identifyImage(uri, false);
    }

    /**
     * A failed capture opens nothing; the error is only logged, as the camera's binding failures
     * are.
     */
    @Override
    public void onError(ImageCaptureException exception) {
        exception.printStackTrace();
    }

}
