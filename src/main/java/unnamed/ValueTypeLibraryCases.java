/*
 * Gives one tag object per numeric type code and several guarded helpers around it. getValue reads
 * one stored preference value chosen by that code. loadSkuDetailsParams looks up the billing
 * client's SkuDetailsParams class, its Builder class and four builder methods by reflection, then
 * keeps them in DrawableManager's shared field. getInstance creates the shared SdkController
 * lazily, and only once AppContext is initialized. hasValidResult runs PredictionModel on one text
 * input. Every guarded step is skipped while CrashGuard marks its class or object as crashing, and
 * any Throwable goes to CrashGuard.handleThrowable instead of propagating.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Method;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;

/**
 * Cases R8 merged into ValueType from served libraries' own classes (the Facebook SDK's in-app
 * purchase reflection and crash shield, and other libraries' typed values); those libraries' own
 * classes run them. Kept here, left out of the build.
 *
 * Immutable tag object. The `type` code picks the branch getValue takes. The constants name codes
 * 0 and 2 to 7.
 */
public final class ValueTypeLibraryCases implements ValueSource, SelectionListener, ValueFormatter {
   /**
    * Shared instances for codes 0 and 2 to 7. getValue gives codes 3 to 6 their own branch, and
    * every other code falls through to the default branch.
    */
   public static final ValueType DEFAULT = new ValueType(0);
   public static final ValueType OTHER = new ValueType(2);
   public static final ValueType INT = new ValueType(3);
   public static final ValueType LONG = new ValueType(4);
   public static final ValueType STRING = new ValueType(5);
   public static final ValueType BOOLEAN = new ValueType(6);
   public static final ValueType BOOLEAN_ALT = new ValueType(7);
   public static boolean initialized;
   public static boolean ready;


   /**
    * The callback is not stored. Code 13 has no case in getValue, so such an instance reads the
    * option flag through the default branch.
    */
   public ValueType(TypefaceCallback callback) {
      this.type = 13;
   }

   /**
    * Returns null when either class or any of the four methods cannot be found, or when
    * DrawableManager is marked as crashing.
    */
   public static DrawableManager loadSkuDetailsParams() {
      Class skuDetailsParamsClass = RangeUtil.findClass("com.android.billingclient.api.SkuDetailsParams");
      Class skuDetailsParamsBuilderClass = RangeUtil.findClass("com.android.billingclient.api.SkuDetailsParams$Builder");
      DrawableManager instance = null;
      if (skuDetailsParamsClass != null && skuDetailsParamsBuilderClass != null) {
         Method newBuilder = RangeUtil.findMethod(skuDetailsParamsClass, "newBuilder");
         Method setType = RangeUtil.findMethod(skuDetailsParamsBuilderClass, "setType", String.class);
         Method setSkusList = RangeUtil.findMethod(skuDetailsParamsBuilderClass, "setSkusList", List.class);
         Method build = RangeUtil.findMethod(skuDetailsParamsBuilderClass, "build");
         if (newBuilder != null && setType != null && setSkusList != null && build != null) {
            DrawableManager license = new DrawableManager(
               skuDetailsParamsClass,
               skuDetailsParamsBuilderClass,
               newBuilder,
               setType,
               setSkusList,
               build
            );
            // The result is read back from the shared field, not from license. If the write
            // throws, the method returns whatever the field held before.
            if (!CrashGuard.isCrashing(DrawableManager.class)) {
               try {
                  DrawableManager.instance = license;
               } catch (Throwable e) {
                  CrashGuard.handleThrowable(e, DrawableManager.class);
               }
            }

            if (!CrashGuard.isCrashing(DrawableManager.class)) {
               try {
                  instance = DrawableManager.instance;
               } catch (Throwable e) {
                  CrashGuard.handleThrowable(e, DrawableManager.class);
               }
            }
         }
      }

      return instance;
   }


   @Override
   public Object getValue() {
      // Each branch touches its store's loaded value before reading a key. The key's read value is
      // cast straight to the branch's type.
      switch(this.type) {
         case 3:
            List keys = PreferenceKeys.ALL;
            CounterStore.loaded.get();
            // The stored Long is narrowed to int, so a count of 4294967301 (2^32 + 5) comes back
            // as 5.
            return (int)((Long)CounterKeys.count.read()).longValue();
         case 4:
            keys = PreferenceKeys.ALL;
            CounterStore.loaded.get();
            return (Long)CounterKeys.timestamp.read();
         case 5:
            keys = PreferenceKeys.ALL;
            CounterStore.loaded.get();
            return (String)CounterKeys.label.read();
         case 6:
            keys = PreferenceKeys.ALL;
            FlagStore.loaded.get();
            return (Boolean)FlagKeys.flag.read();
         // Covers code 7, 13 and any other code outside 3 to 6.
         default:
            keys = PreferenceKeys.ALL;
            OptionStore.loaded.get();
            return (Boolean)OptionKeys.option.read();
      }
   }

   /**
    * Uses double-checked creation. The first read of the shared field is done without the lock,
    * and the field is read again under the lock, so two threads that both miss cannot each publish
    * their own controller.
    */
   public SdkController getInstance() {
      SdkController instance = null;
      if (!CrashGuard.isCrashing(SdkController.class)) {
         try {
            instance = SdkController.instance;
         } catch (Throwable e) {
            CrashGuard.handleThrowable(e, SdkController.class);
            instance = null;
         }
      }

      if (instance == null) {
         synchronized(this) {
            // Before the app context is initialized, callers get null and nothing is created.
            if (!AppContext.initialized.get()) {
               return null;
            } else {
               if (!CrashGuard.isCrashing(SdkController.class)) {
                  try {
                     instance = SdkController.instance;
                  } catch (Throwable e) {
                     CrashGuard.handleThrowable(e, SdkController.class);
                  }
               }

               // A controller is still returned when the guard blocks publishing it, but it is
               // then not shared with later calls.
               if (instance == null) {
                  instance = new SdkController(0);
                  if (!CrashGuard.isCrashing(SdkController.class)) {
                     try {
                        SdkController.instance = instance;
                     } catch (Throwable e) {
                        CrashGuard.handleThrowable(e, SdkController.class);
                     }
                  }
               }

               return instance;
            }
         }
      } else {
         return instance;
      }
   }

   /**
    * Returns false whenever the guard marks this object as crashing or a step throws. Otherwise it
    * returns true when the model's first label is anything other than "none".
    */
   public boolean hasValidResult(String packageName) {
      if (CrashGuard.isCrashing(this)) {
         return false;
      } else {
         String installerPackageName = null;

         boolean keyword;
         try {
            keyword = CrashGuard.isCrashing(this);
         } catch (Throwable e) {
            CrashGuard.handleThrowable(e, this);
            return false;
         }

         if (!keyword) {
            try {
               // one zero-filled feature row for the single text input
               float[] features = new float[30];
               for (int i = 0; i < 30; i++) {
                  features[i] = 0.0F;
               }
               // A row count of 1 pairs the single feature row with the single text.
               String[] strings = PredictionModel.predict(1, new float[][]{features}, new String[]{packageName});
               // A null result array and a null first label both count as "none", so both give
               // false.
               if (strings != null) {
                  installerPackageName = strings[0];
                  if (installerPackageName == null) {
                     installerPackageName = "none";
                  }
               } else {
                  installerPackageName = "none";
               }
            } catch (Throwable e) {
               try {
                  CrashGuard.handleThrowable(e, this);
                  return false;
               } catch (Throwable nested) {
                  CrashGuard.handleThrowable(nested, this);
                  return false;
               }
            }
         }

         try {
            // The comparison runs on the constant, so a null label does not throw here.
            keyword = !"none".equals(installerPackageName);
         } catch (Throwable e) {
            CrashGuard.handleThrowable(e, this);
            return false;
         }

         return keyword;
      }
   }

   @Override
   public void consume(int field, Object value) {
   }

   @Override
   public String formatNumber(Object minutes) {
      // The argument must be an Integer, or the cast throws ClassCastException. The pad is "0" for
      // values below 10 and empty otherwise, so 7 gets a pad and 12 does not.
      int min = (Integer)minutes;
      return TextUtil.join(min, min < 10 ? "0" : "");
   }
}
