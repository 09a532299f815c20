package unnamed;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The HttpLoggingInterceptor.Logger lambda R8 merged into CallbackDispatcher (it drops every message). Nothing
 * creates it: ApiService.kt builds its HttpLoggingInterceptor with OkHttp's own logger, and its parameter
 * name goes through the app's hidden-string decoder, which is not written. Kept here, left out of the build.
 */
final class CallbackDispatcherDuplicateCases {
   @Override
   public void log(String message) {
      // The message is only null-checked and then dropped, so nothing reaches any log.
      Intrinsics.checkNotNullParameter(message, StringDecoder.decode(-86775575231066L));
   }

}
