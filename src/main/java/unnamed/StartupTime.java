/*
 * Immutable value holding three clock readings, compared and hashed field by field.
 */
package unnamed;

public final class StartupTime {
  public final long epochMillis;
  public final long elapsedRealtime;
  public final long uptimeMillis;

  public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
    this.epochMillis = epochMillis;
    this.elapsedRealtime = elapsedRealtime;
    this.uptimeMillis = uptimeMillis;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StartupTime) {
      StartupTime other = (StartupTime) o;
      if (epochMillis == other.epochMillis
          && elapsedRealtime == other.elapsedRealtime
          && uptimeMillis == other.uptimeMillis) {
        return true;
      }
    }
    return false;
  }

  /**
   * Each long is folded to an int by XOR of its high and low halves (for example, 1L<<32 folds to
   * 1). The folded values are then combined with the multiplier 1000003. Since equals compares the
   * same three fields, equal objects always hash alike.
   */
  @Override
  public final int hashCode() {
    long epoch = epochMillis;
    long elapsed = elapsedRealtime;
    long uptime = uptimeMillis;
    return (((int) (epoch ^ epoch >>> 32) ^ 1000003) * 1000003 ^ (int) (elapsed ^ elapsed >>> 32)) * 1000003
        ^ (int) (uptime >>> 32 ^ uptime);
  }

  @Override
  public final String toString() {
    return "StartupTime{epochMillis=" + epochMillis + ", elapsedRealtime=" + elapsedRealtime
        + ", uptimeMillis=" + uptimeMillis + "}";
  }
}
