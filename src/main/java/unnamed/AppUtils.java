/*
 * Collects unrelated static helpers for JSON cleanup, staging and memory-mapping files, an arrow
 * animation, and encoding Parcel fields. The Parcel writers share one layout: beginHeader writes
 * the field id and a length placeholder, the caller writes the value, and finishHeader patches the
 * length. Each beginHeader must therefore be paired with a finishHeader on the position it
 * returned. A null value makes a writer emit nothing, not even a header.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import android.animation.ObjectAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.StrictMode;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AppUtils {

   // Drops nested objects that end up empty; returns whether this object is empty afterwards.
   public static boolean removeEmptyJsonObjects(JSONObject json) {
      // Recursion is depth-first, so a child is removed only if it is empty after its own children
      // were pruned; for {"a":{"b":{}},"c":1} b goes, then a, leaving {"c":1} and returning false.
      Iterator keys = json.keys();

      while(keys.hasNext()) {
         String key = (String)keys.next();
         // optJSONObject yields null for arrays and primitives, so those are kept and objects
         // inside arrays are never visited.
         JSONObject child = json.optJSONObject(key);
         if (child != null && removeEmptyJsonObjects(child)) {
            keys.remove();
         }
      }

      boolean empty = false;
      if (json.length() == 0) {
         empty = true;
      }

      return empty;
   }

   public static void closeQuietly(Closeable closeable) {
      if (closeable != null) {
         try {
            closeable.close();
         } catch (IOException ignored) {
         }
      }
   }

   // Returns false when the resource could not be written to the file.
   public static boolean copyRawResourceToFile(File file, Resources resources, int id) {
      InputStream input = null;
      try {
         // An unknown id makes openRawResource throw Resources.NotFoundException, which escapes
         // instead of yielding false.
         input = resources.openRawResource(id);
         // allowThreadDiskWrites returns the previous policy, which the inner finally restores so
         // the relaxed policy does not outlive this copy.
         StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
         FileOutputStream output = null;
         try {
            output = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];

            while(true) {
               int read = input.read(buffer);
               if (read == -1) {
                  break;
               }

               output.write(buffer, 0, read);
            }

            return true;
         } catch (IOException e) {
            e.getMessage();
            return false;
         } finally {
            closeQuietly(output);
            StrictMode.setThreadPolicy(policy);
         }
      } finally {
         closeQuietly(input);
      }
   }

   public static File getTempFile(Context context) {
      File cacheDir = context.getCacheDir();
      if (cacheDir == null) {
         return null;
      }

      // Process and thread ids keep concurrent callers on distinct names; pid 1234 and tid 56 try
      // .font1234-56-0 through .font1234-56-99.
      String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
      for (int attempt = 0; attempt < 100; attempt++) {
         File file = new File(cacheDir, prefix + attempt);
         try {
            // createNewFile succeeds only if the name did not exist, so a taken or failing name
            // moves on, and null comes back after 100 misses or without a cache directory.
            if (file.createNewFile()) {
               return file;
            }
         } catch (IOException ignored) {
            // try the next name
         }
      }

      return null;
   }

   // Returns null when the uri can't be opened or mapped.
   public static MappedByteBuffer mapUriReadOnly(Context context, Uri uri) {
      ContentResolver resolver = context.getContentResolver();

      // Both resources are closed on every path without invalidating the returned mapping; a
      // FileNotFoundException is an IOException and also gives null.
      try (ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r", null)) {
         if (descriptor == null) {
            return null;
         }

         try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
            FileChannel channel = stream.getChannel();
            long size = channel.size();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
         }
      } catch (IOException e) {
         return null;
      }
   }

   public static void animateArrowRotation(ImageView view, boolean expand) {
      float[] values;
      // Angles are absolute, so each run starts from 0 or 180 regardless of the view's current
      // rotation.
      if (expand) {
         values = new float[]{0.0F, 180.0F};
      } else {
         values = new float[]{180.0F, 0.0F};
      }

      ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", values);
      animator.setDuration(250L);
      animator.setInterpolator(new LinearInterpolator());
      animator.start();
   }

   public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
      if (bundle != null) {
         int start = beginHeader(parcel, id);
         parcel.writeBundle(bundle);
         finishHeader(parcel, start);
      }
   }

   public static void writeBinder(Parcel parcel, int id, IBinder binder) {
      if (binder != null) {
         int start = beginHeader(parcel, id);
         parcel.writeStrongBinder(binder);
         finishHeader(parcel, start);
      }
   }

   public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags) {
      if (parcelable != null) {
         int start = beginHeader(parcel, id);
         parcelable.writeToParcel(parcel, flags);
         finishHeader(parcel, start);
      }
   }

   public static void writeString(Parcel parcel, int id, String value) {
      if (value != null) {
         int start = beginHeader(parcel, id);
         parcel.writeString(value);
         finishHeader(parcel, start);
      }
   }

   // Each element is written as a presence flag followed by its size and contents.
   public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] parcelables, int flags) {
      if (parcelables != null) {
         int start = beginHeader(parcel, id);
         int length = parcelables.length;
         // Layout: element count, then per element either a single 0 for null, or an int byte size
         // followed by the element's data.
         parcel.writeInt(length);

         for(int index = 0; index < length; ++index) {
            Parcelable parcelable = parcelables[index];
            if (parcelable == null) {
               parcel.writeInt(0);
            } else {
               int flagPosition = parcel.dataPosition();
               // The 1 is a placeholder: once the element is written, the cursor returns to
               // flagPosition, replaces it with the size, then jumps back to dataEnd to continue.
               parcel.writeInt(1);
               int dataStart = parcel.dataPosition();
               parcelable.writeToParcel(parcel, flags);
               int dataEnd = parcel.dataPosition();
               parcel.setDataPosition(flagPosition);
               parcel.writeInt(dataEnd - dataStart);
               parcel.setDataPosition(dataEnd);
            }
         }

         finishHeader(parcel, start);
      }
   }

   // Writes the field id with a placeholder length and returns the position after it.
   public static int beginHeader(Parcel parcel, int id) {
      // OR with -65536 sets the top 16 bits as the marker and keeps the id in the low 16; id 3
      // becomes 0xFFFF0003, and higher id bits are lost.
      parcel.writeInt(id | -65536);
      parcel.writeInt(0);
      return parcel.dataPosition();
   }

   // Fills in the length placeholder written by beginHeader.
   public static void finishHeader(Parcel parcel, int start) {
      int end = parcel.dataPosition();
      // start - 4 is the placeholder's position; with start 8 and the value ending at 20, 12 is
      // written at 4 and the cursor is restored to 20 for following writes.
      parcel.setDataPosition(start - 4);
      parcel.writeInt(end - start);
      parcel.setDataPosition(end);
   }

   public static void writeSmallHeader(Parcel parcel, int id, int size) {
      // Packs size into the top 16 bits and id into the low 16; id 5 with size 8 gives 0x00080005,
      // and size 0xFFFF would match beginHeader's marker.
      parcel.writeInt(size << 16 | id);
   }

   /** The photo picker's request for one or more images (no videos), as the identify screen launches it. */
   public static PickVisualMediaRequest createPickImageRequest() {
      return new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
   }

   public abstract long getSize();

}
