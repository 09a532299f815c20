/*
 * Resolves a Typeface for a font request. It first checks a TypefaceCache built with 16, keyed by
 * the caller's string; on a miss it queries a font provider through FontProviderHelper, collapses
 * the provider and per-font codes into one status, and builds the typeface through
 * TypefaceFactory.IMPL. Each outcome is wrapped in a TypefaceLoadResult holding either a typeface
 * or a nonzero status.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontLoader {
   public static final TypefaceCache typefaceCache = new TypefaceCache(16);
   public static final ThreadPoolExecutor fontExecutor;
   public static final Object lock;
   public static final LoadingRequests loadingRequests;

   static {
      FontThreadFactory threadFactory = new FontThreadFactory();
      // No core threads, a maximum of one and an unbounded queue, so queued work runs one task at
      // a time; allowCoreThreadTimeOut lets an idle thread stop after 10 seconds.
      ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadFactory);
      executor.allowCoreThreadTimeOut(true);
      fontExecutor = executor;
      lock = new Object();
      loadingRequests = new LoadingRequests();
   }

   public static TypefaceLoadResult requestFont(String key, Context context, FontQuery request, int style) {
      TypefaceCache cache = typefaceCache;
      Typeface cached = (Typeface)cache.get(key);
      if (cached != null) {
         return new TypefaceLoadResult(cached);
      }

      FontFamilyLookup result;
      try {
         result = FontProviderHelper.getFontFamilyResult(context, request);
      } catch (PackageManager.NameNotFoundException e) {
         // A missing provider package yields status -1.
         return new TypefaceLoadResult(-1);
      }

      FontRequestFont[] fonts = (FontRequestFont[])result.fonts;
      int statusCode = result.statusCode;
      // For example, provider status 0 with font codes 0, 2, -1 gives 2, because the first nonzero
      // code decides; codes 0, -1 give -3; a null or empty font array keeps the initial 1;
      // provider status 1 gives -2, and any other status gives -3.
      int status = 1;
      // Reduce the provider status and the per-font result codes to one status (0 means usable)
      resolved: {
         failed: {
            if (statusCode == 0) {
               if (fonts != null && fonts.length != 0) {
                  status = 0;
                  for (FontRequestFont font : fonts) {
                     int code = font.resultCode;
                     if (code != 0) {
                        if (code < 0) {
                           break failed;
                        }
                        status = code;
                        break;
                     }
                  }
               }
               break resolved;
            }
            if (statusCode == 1) {
               status = -2;
               break resolved;
            }
         }
         status = -3;
      }

      if (status != 0) {
         return new TypefaceLoadResult(status);
      }

      Typeface typeface = TypefaceFactory.IMPL.createFromFontInfo(context, fonts, style);
      if (typeface != null) {
         // Only successful builds are cached, so a failure is retried on the next call with the
         // same key.
         cache.put(key, typeface);
         return new TypefaceLoadResult(typeface);
      } else {
         return new TypefaceLoadResult(-3);
      }
   }
}
