/*
 * Copies content into app storage and writes bitmaps to disk, returning the absolute path of the
 * written file. copyUriToFile streams a content URI into the original folder under the internal
 * files directory. saveBitmapAsWebp compresses a bitmap into the app-specific external directory
 * for a given type. The two methods share no state, create their target folder when it is missing,
 * and report I/O failure through the return value rather than by throwing.
 */
package unnamed;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import plant.master.PlantApp;

public abstract class AttributionHelper {

    /**
     * Returns null when the resolver yields no stream, an empty string when any exception is
     * caught, and otherwise the absolute path of original/<str>; an existing file of that name is
     * overwritten.
     */
    public static String copyUriToFile(Context context, Uri uri, String str) {
        // These checks run outside the try block, so a null argument throws to the caller instead
        // of producing the empty-string result.
        Intrinsics.checkNotNullParameter(uri, "sourceUri");
        Intrinsics.checkNotNullParameter(str, "destinationFileName");
        try {
            InputStream openInputStream = context.getContentResolver().openInputStream(uri);
            if (openInputStream == null) {
                return null;
            }
            String absolutePath;
            try {
                File file = new File(context.getFilesDir(), "original/".concat(str));
                File file2 = new File(context.getFilesDir(), "original");
                // The folder must exist before the FileOutputStream is opened, because opening a
                // file inside a missing directory fails.
                if (!file2.exists()) {
                    file2.mkdirs();
                }
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    // Copies in 8192-byte chunks until the input is exhausted; on failure
                    // closeFinally closes the output while keeping the original exception, which
                    // is rethrown.
                    ByteStreamsKt.copyTo(openInputStream, fileOutputStream, 8192);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(fileOutputStream, th);
                    throw th;
                }
                fileOutputStream.close();
                absolutePath = file.getAbsolutePath();
            } catch (Throwable th2) {
                // Same pattern for the input stream; the rethrown exception then reaches the outer
                // catch.
                CloseableKt.closeFinally(openInputStream, th2);
                throw th2;
            }
            openInputStream.close();
            return absolutePath;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Writes WebP at quality 85 under the external files dir for type str2. IOExceptions are
     * printed and null is returned when opening or writing the file fails.
     */
    public static String saveBitmapAsWebp(Bitmap bitmap, String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "fileName");
        PlantApp plantApp = PlantApp.instance;
        File externalFilesDir = AppContextHolder.getContext().getExternalFilesDir(str2);
        if (externalFilesDir != null && !externalFilesDir.exists()) {
            externalFilesDir.mkdirs();
        }
        File file = new File(externalFilesDir, str);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.WEBP, 85, fileOutputStream);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closing runs whether the write succeeded or threw; a close failure is only printed
            // and the path is still returned.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        return absolutePath;
    }
}
