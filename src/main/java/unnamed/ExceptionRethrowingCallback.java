package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * A callback that rethrows the exception delivered via the Handler
 */
public final class ExceptionRethrowingCallback implements Handler.Callback {
    @Override
    public final boolean handleMessage(final Message msg) {
        // Codes 0 and 1 rethrow on the handler's thread. Other codes return false, so the Handler
        // handles them itself.
        if (msg.what == 0) throw ExceptionFactory.create(msg.obj);
        else if (msg.what == 1) throw ExceptionFactory.create(msg.obj);
        else return false;
    }
}
