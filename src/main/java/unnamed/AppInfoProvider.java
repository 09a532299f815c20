/*
 * Shared singleton that returns the version code from AppVersion.getCode().
 */
package unnamed;

public final class AppInfoProvider {

    public static final AppInfoProvider INSTANCE = new AppInfoProvider();

    public final int getVersion() {
        return AppVersion.getCode();
    }
}
