/*
 * Holds standalone static helpers that share no state. Coroutine helpers create a continuation for
 * a two-argument block and unwrap its intercepted form. An enum array is wrapped, and a controller
 * is found by walking outward from a view. A log property's raw value is extracted after its key
 * is validated. The two static option fields are the only class-level data, and DEFAULT_OPTIONS is
 * fixed once at class load.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import org.json.JSONException;

/**
 * Cases R8 merged into AppUtils from served libraries' own static helpers (kotlin's coroutine
 * intrinsics and enum entries, Navigation's findNavController, AppCenter's log property values and its
 * options); those libraries' own classes run them. Kept here, left out of the build.
 */
abstract class AppUtilsLibraryCases {
   public static u84b options;

   public static final u84b DEFAULT_OPTIONS;

   /**
    * Picks one of three results. A block that is a u10d builds its own continuation. Otherwise the
    * completion's context decides which of two wrapper types is created around completion,
    * receiver and block.
    */
   public static Continuation createCoroutineUnintercepted(Continuation receiver, Continuation completion, Function2 block) {
      Intrinsics.checkNotNullParameter(block, "<this>");
      if (block instanceof u10d) {
         return ((u10d)block).create(receiver, completion);
      }

      CoroutineContext context = completion.getContext();
      // This is an identity test against the EmptyCoroutineContext singleton. Only the non-empty
      // branch passes the context into the wrapper it builds.
      if (context == EmptyCoroutineContext.INSTANCE) {
         return new uda5(completion, receiver, block);
      }

      return new ud61(completion, context, block, receiver);
   }

   public static final u3c9 enumEntries(Enum[] entries) {
      Intrinsics.checkNotNullParameter(entries, "entries");
      return new u3c9(entries);
   }

   public static e8 findNavController(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Builds a lazy chain starting at the given view and pairs it with the lookup below. Only
      // the first element the iterator yields is used.
      Nk viewChain = Qk.ލ(view, ucf1.߾);
      ucf1 navControllerLookup = ucf1.߿;
      u98b iterator = new u98b(new u21f(new Pr(viewChain, navControllerLookup, 1), 1));
      // An empty sequence gives null here, which leads to the IllegalStateException naming the
      // view rather than a null return.
      e8 navController = (e8)(!iterator.hasNext() ? null : iterator.next());
      if (navController != null) {
         return navController;
      } else {
         StringBuilder message = new StringBuilder("View ");
         message.append(view);
         message.append(" does not have a NavController set");
         throw new IllegalStateException(message.toString());
      }
   }

   /**
    * Returns the intercepted form only when the argument is a u4b8 whose intercepted() is
    * non-null. In every other case it returns the argument unchanged, so a non-null input never
    * yields null.
    */
   public static Continuation intercept(Continuation continuation) {
      Intrinsics.checkNotNullParameter(continuation, "<this>");
      u4b8 base;
      if (continuation instanceof u4b8) {
         base = (u4b8)continuation;
      } else {
         base = null;
      }

      if (base != null) {
         Continuation intercepted = base.intercepted();
         if (intercepted != null) {
            return intercepted;
         }
      }

      return continuation;
   }

   /**
    * Checks run in a fixed order: null key, the reserved keys, type dispatch, then null value. For
    * example, "baseType.x" is rejected even for an Ap, while "baseType" passes for an Ap and fails
    * for any other type.
    */
   public static Object getPropertyValue(wu property) throws JSONException {
      String key = property.Ϳ;
      if (key == null) {
         throw new IllegalArgumentException("Property key cannot be null.");
      }

      if (key.equals("baseType") && !(property instanceof Ap)) {
         throw new IllegalArgumentException("baseType must be a string.");
      }

      if (key.startsWith("baseType.")) {
         throw new IllegalArgumentException("baseType must be a string.");
      }

      if (key.equals("baseData")) {
         throw new IllegalArgumentException("baseData must be an object.");
      }

      Object value;
      if (property instanceof Ap) {
         value = ((Ap)property).Ԩ;
      } else if (property instanceof T2) {
         value = ((T2)property).Ԩ;
      } else if (property instanceof u1d3) {
         value = ((u1d3)property).Ԩ;
      } else if (property instanceof u18b) {
         // Unlike the other types, a u18b's value is passed through ud87.Ԩ before it is returned.
         value = ud87.Ԩ(((u18b)property).Ԩ);
      } else {
         if (!(property instanceof u6c6)) {
            // Any type not matched above lands here, and its ԩ() result is put into the message.
            throw new IllegalArgumentException("Unsupported property type: ".concat(property.ԩ()));
         }

         value = ((u6c6)property).Ԩ;
      }

      // Runs after type dispatch, so a supported property holding null is still rejected, with its
      // key quoted in the message.
      if (value == null) {
         throw new IllegalArgumentException(ubb3.ހ("Value of property with key '", key, "' cannot be null."));
      } else {
         return value;
      }
   }

   static {
      // Built once in the static initializer, so every reader shares this same instance.
      DEFAULT_OPTIONS = new u84b(null, null, null, 23);
   }
}
