/*
 * Interface for a filter that maps a stack trace to a filtered array of elements.
 */
package unnamed;

public interface StackTraceFilter {
   StackTraceElement[] filter(StackTraceElement[] stackTrace);
}
