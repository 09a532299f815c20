/*
 * Handles rejected tasks by dropping them: no exception is thrown and the task never runs.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class NoOpRejectionHandler implements RejectedExecutionHandler {

  @Override
  public final void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
    RejectedHandlerFactory rejectedExecutionHandler = ResizableExecutor.REJECTED_HANDLER_FACTORY;
    // Do nothing
  }
}
