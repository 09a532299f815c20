/*
 * Runs a Runnable on behalf of a given client request.
 */
package unnamed;

public interface TaskExecutor {
  void execute(ClientRequest request, Runnable runnable);
}
