/*
 * Wraps a camera2 OutputConfiguration with a version counter, so two wrappers are equal only when
 * both the configuration and the version match.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

import java.util.Objects;

public final class OutputConfigWrapper {
    public final OutputConfiguration configuration;
    public long version = 1;

    public OutputConfigWrapper(OutputConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof OutputConfigWrapper)) {
            return false;
        }
        OutputConfigWrapper other2 = (OutputConfigWrapper) other;
        return Objects.equals(this.configuration, other2.configuration) && this.version == other2.version;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this throws NullPointerException for a null configuration. Example: a
        // configuration hash of 0 gives i = 31, (i << 5) - i = 961, and with version 1 the result
        // is 961 ^ 1 = 960.
        int i = this.configuration.hashCode() ^ 31;
        return Long.hashCode(this.version) ^ ((i << 5) - i);
    }
}
