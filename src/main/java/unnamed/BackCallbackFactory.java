/*
 * Builds platform back-gesture callbacks: create checks each of the four handlers with
 * Intrinsics.checkNotNullParameter under its parameter name, then passes them to
 * BackInvokedCallbackImpl. Callers go through the shared INSTANCE.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory {
    public static final BackCallbackFactory INSTANCE = new BackCallbackFactory();

    public final OnBackInvokedCallback create(
            ResultFunction onBackStarted,
            ResultFunction onBackProgressed,
            ResultSupplier onBackInvoked,
            ResultSupplier onBackCancelled
    ) {
        Intrinsics.checkNotNullParameter(onBackStarted, "onBackStarted");
        Intrinsics.checkNotNullParameter(onBackProgressed, "onBackProgressed");
        Intrinsics.checkNotNullParameter(onBackInvoked, "onBackInvoked");
        Intrinsics.checkNotNullParameter(onBackCancelled, "onBackCancelled");
        // Order matters here: the two ResultFunctions for start and progress come first, then the
        // two ResultSuppliers for invoke and cancel.
        return new BackInvokedCallbackImpl(onBackStarted, onBackProgressed, onBackInvoked, onBackCancelled);
    }
}
