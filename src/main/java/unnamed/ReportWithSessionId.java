/*
 * Holds a crash report with its session id and report file as an immutable value, with equality
 * and hashing over all three fields.
 */
package unnamed;

import java.io.File;

/** Simple immutable value object class. */
public final class ReportWithSessionId {

  public final CrashReport report;
  public final String sessionId;
  public final File reportFile;

  public ReportWithSessionId(CrashReport report, String sessionId, File reportFile) {
    this.report = report;
    // sessionId must not be null; passing null fails here at construction with a
    // NullPointerException.
    if (sessionId == null) {
      throw new NullPointerException("Null sessionId");
    }
    this.sessionId = sessionId;
    this.reportFile = reportFile;
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReportWithSessionId) {
      ReportWithSessionId that = (ReportWithSessionId) o;
      return (this.report.equals(that.report))
           && (this.sessionId.equals(that.sessionId))
           && (this.reportFile.equals(that.reportFile));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is folded in by multiplying the running hash by 1000003 and then XOR-ing in the
    // field's hash, so the same values in a different field order give a different result.
    h *= 1000003;
    h ^= report.hashCode();
    h *= 1000003;
    h ^= sessionId.hashCode();
    h *= 1000003;
    h ^= reportFile.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "CrashlyticsReportWithSessionId{" + "report=" + report + ", sessionId=" + sessionId + ", reportFile=" + reportFile + "}";
  }

}
