/*
 * Filename filter whose accepted names depend on filterType: 0 takes .dmp, 1, 2 and 5 take .json,
 * 3 only the exact name deviceInfo, 4 everything, and any other value .throwable. The File
 * argument is never consulted.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class LogFileFilter implements FilenameFilter {
    public final int filterType;
    public LogFileFilter(int filterType) {
        this.filterType = filterType;
    }
    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String name) {
        switch(filterType) {
        case 0: {
            return name.endsWith(".dmp");
        }
        case 1: {
            return name.endsWith(".json");
        }
        case 2: {
            return name.endsWith(".json");
        }
        case 3: {
            return name.equals("deviceInfo");
        }
        case 4: {
            return true;
        }
        case 5: {
            return name.endsWith(".json");
        }
        default: {
            return name.endsWith(".throwable");
        }
        }
    }
}
