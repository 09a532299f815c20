/*
 * Runtime exception whose message constructor may also send the message to an error reporter; its
 * string form is only the message.
 */
package unnamed;

import java.security.SecureRandom;

public class ErrorReportingException extends RuntimeException {
    public static final long serialVersionUID = 1;
    public static final SecureRandom random = new SecureRandom();

    public ErrorReportingException() {
    }

    public ErrorReportingException(String msg) {
        super(msg);
        // Null messages are never reported.
        if (msg == null) {
            return;
        }
        // only about half of the messages are reported
        if (AppContext.enabled.get() && random.nextInt(100) > 50) {
            ErrorReporter.report(new MultiCallback(msg, 19), ReportType.ErrorReport);
        }
    }

    public ErrorReportingException(Throwable thr) {
        super(thr);
    }

    public ErrorReportingException(String message, Throwable cause) {
        super(message, cause);
    }

    @Override
    public String toString() {
        // Gives an empty string, not null, when there is no message.
        String m = getMessage();
        return m == null ? "" : m;
    }
}
