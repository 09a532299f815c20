/*
 * Routes a single Android back-invoked callback to one of four target kinds chosen by
 * callbackType. Type 0 calls PanelHost.onBack, 1 calls BackEventListener.onBack, 2 calls
 * ResultSupplier.invoke, and any other value runs the target as a Runnable. A type and target that
 * don't match are accepted at construction and only throw ClassCastException when back is invoked.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {

    public final int callbackType;
    public final Object target;

    static final class TypeId {
        static final int TYPE_ID_ON_BACK_PRESSED = 0;
        static final int TYPE_ID_ON_COMPLETE_OR_CANCEL = 1;
        static final int TYPE_ID_ON_CREATE_BACK_PRESSED_CALLBACK = 2;
    }

    /**
     * The caller must pair obj with the class that callbackType selects in onBackInvoked.
     */
    public BackInvokedCallbackAdapter(final Object obj, final int callbackType) {
        this.callbackType = callbackType;
        this.target = obj;
    }

    @Override
    public final void onBackInvoked() {
        switch (callbackType) {
            case TypeId.TYPE_ID_ON_BACK_PRESSED -> ((PanelHost) target).onBack();
            case TypeId.TYPE_ID_ON_COMPLETE_OR_CANCEL ->
                    ((BackEventListener) target).onBack();
            case TypeId.TYPE_ID_ON_CREATE_BACK_PRESSED_CALLBACK -> {
                ResultSupplier supplier = (ResultSupplier) target;
                supplier.invoke();
            }
            default -> ((Runnable) target).run();
        }
    }
}
