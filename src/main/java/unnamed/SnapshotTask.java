/*
 * Surface processor that takes a snapshot by queueing a request on its owner's executor. The
 * completer goes to both the request and the failure callback, so the result or error reaches the
 * caller through it. The return value is only a fixed label.
 */
package unnamed;

public final class SnapshotTask implements SurfaceProcessor {
    public final int height;
    public final ExecutorHolder owner;
    public final int width;

    public SnapshotTask(ExecutorHolder owner, int width, int height) {
        this.owner = owner;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object snapshot(Completer completer) {
        SnapshotRequest snapshotRequest = new SnapshotRequest(this.width, this.height, completer);
        final ExecutorHolder executorHolder = this.owner;
        // The request and the callback share the same completer; tag 27 is passed unchanged to
        // ArgRunnable.
        executorHolder.execute(new ArgRunnable(executorHolder, 27, snapshotRequest), new CompleterCallback(completer, 0));
        return "DefaultSurfaceProcessor#snapshot";
    }
}
