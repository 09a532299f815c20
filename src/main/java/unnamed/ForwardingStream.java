/*
 * Wraps another ResourceLoader and passes close and clear straight to it; being abstract, it
 * exists to be extended.
 */
package unnamed;

import java.io.IOException;

public abstract class ForwardingStream implements ResourceLoader {
    public final ResourceLoader delegate;
    public ForwardingStream(ResourceLoader delegate) {
        this.delegate = delegate;
    }
    @Override
    public void close() throws IOException {
        this.delegate.close();
    }
    @Override
    public void clear() {
        this.delegate.clear();
    }
}
