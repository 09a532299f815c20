/*
 * A Callable that does one of two jobs on a file named by options, chosen by kind, and returns a
 * Boolean. Kind 0 deletes the owner's file; any other kind checks the crash reporter's file.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.Callable;

/** @noinspection ALL*/
public final class FileTask implements Callable {
    public final TaskOwner owner;
    public final int kind;

    public FileTask(TaskOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0 ->  {
                try {
                    var options = owner.options;
                    FileSource fileSource = (FileSource) options.fileSource;
                    String fileName = (String) options.fileName;
                    fileSource.getClass();
                    // Returns the delete's own result; any exception during lookup or delete is
                    // reported as false instead of escaping call().
                    return (new File((File) fileSource.file, fileName)).delete();
                } catch (Exception e) {
                    return false;
                }
            }
            default -> {
                CrashReporter reporter = owner.reporter;
                var options = reporter.options;
                FileSource fileSource = (FileSource) options.fileSource;
                String fileName = (String) options.fileName;
                fileSource.getClass();
                boolean exists = (new File((File) fileSource.file, fileName)).exists();
                boolean result = true;
                // The result is true when the file existed (it is then deleted and the delete's
                // outcome ignored) or when it is absent but the last report name is non-null and
                // matches reportFilter; otherwise false.
                if (!exists) {
                    String lastReport = reporter.getLastReportName();
                    if (lastReport == null || !reporter.reportFilter.matches(lastReport)) {
                        result = false;
                    }
                } else {
                    FileSource source = (FileSource) options.fileSource;
                    source.getClass();
                    (new File((File) source.file, fileName)).delete();
                }

                return result;
            }
        }
    }
}
