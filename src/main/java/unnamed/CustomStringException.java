/*
 * Carries a message string through to StringException without changing it.
 */
package unnamed;

public final class CustomStringException extends StringException
{
 public CustomStringException(String str)
 {
  super(str);
 }
}
