/*
 * Immutable value object holding a camera mode, a required maximum bit depth and two on/off
 * switches, compared and hashed by all four fields.
 */
package unnamed;

public final class FeatureSettings {

    public final int cameraMode;
    public final int requiredMaxBitDepth;
    public final boolean previewStabilizationOn;
    public final boolean ultraHdrOn;

    public FeatureSettings(
            int cameraMode,
            int requiredMaxBitDepth,
            boolean previewStabilizationOn,
            boolean ultraHdrOn) {
        this.cameraMode = cameraMode;
        this.requiredMaxBitDepth = requiredMaxBitDepth;
        this.previewStabilizationOn = previewStabilizationOn;
        this.ultraHdrOn = ultraHdrOn;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof FeatureSettings) {
            FeatureSettings that = (FeatureSettings) other;
            // == is an exact comparison for these int and boolean fields, so settings are equal
            // only when every field matches.
            return this.cameraMode == that.cameraMode
                    && this.requiredMaxBitDepth == that.requiredMaxBitDepth
                    && this.previewStabilizationOn == that.previewStabilizationOn
                    && this.ultraHdrOn == that.ultraHdrOn;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Each step multiplies by 1000003 and XORs in the next field. Booleans become 1231 for
        // true and 1237 for false, the same values Boolean.hashCode uses. Settings that are equal
        // always hash alike, because equals compares exactly these four fields.
        result = 1000003 * result ^ this.cameraMode;
        result = 1000003 * result ^ this.requiredMaxBitDepth;
        result = 1000003 * result ^ (this.previewStabilizationOn ? 1231 : 1237);
        return 1000003 * result ^ (this.ultraHdrOn ? 1231 : 1237);
    }

    public String toString() {
        return "FeatureSettings{cameraMode="
                + this.cameraMode
                + ", requiredMaxBitDepth="
                + this.requiredMaxBitDepth
                + ", previewStabilizationOn="
                + this.previewStabilizationOn
                + ", ultraHdrOn="
                + this.ultraHdrOn
                + "}";
    }
}
