/*
 * Abstract checked exception base whose instances never capture a stack trace.
 */
package unnamed;

public abstract class LightException extends Exception {
  /**
   * Evaluated once, when the class loads.
   */
  public static final boolean IS_TEST_RUN = System.getProperty("surefire.test.class.path") != null;

  public static final StackTraceElement[] EMPTY_STACK = new StackTraceElement[0];

  // Skips capturing the stack trace.
  @Override
  public final synchronized Throwable fillInStackTrace() {
    return this;
  }
}
