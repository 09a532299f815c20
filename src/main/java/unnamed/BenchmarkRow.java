/*
 * Holds the record for one measured run. The constructor sets the fixed request values: width,
 * height, run and scale. The public fields for sizes, timings, API code, name, JSON flag and error
 * stay mutable so they can be filled in later. equals, hashCode and toString cover every field, so
 * two rows compare equal only when all of their values match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BenchmarkRow {
    public final int width;
    public final int height;
    public final String scale;
    public final int run;
    public int actualW;
    public int actualH;
    public long glideMs;
    public long saveMs;
    public long base64Ms;
    public long apiMs;
    public long totalMs;
    public int base64Bytes;
    public long fileSizeBytes;
    public int apiCode;
    public String commonName;
    public boolean jsonOk;
    public String error;

    /**
     * The parameter order is run and then scale, but the fields declare scale before run. scale
     * must be non-null, or the check throws at once.
     */
    public BenchmarkRow(int width, int height, int run, String scale) {
        Intrinsics.checkNotNullParameter(scale, "scale");
        this.width = width;
        this.height = height;
        this.scale = scale;
        this.run = run;
        actualW = 0;
        actualH = 0;
        glideMs = 0L;
        saveMs = 0L;
        base64Ms = 0L;
        apiMs = 0L;
        totalMs = 0L;
        base64Bytes = 0;
        fileSizeBytes = 0L;
        // apiCode starts at -99 rather than 0, and jsonOk starts true. Every other measured field
        // starts at zero or null.
        apiCode = -99;
        commonName = null;
        jsonOk = true;
        error = null;
    }

    /** The decoded image's size, as the report's actualW and actualH columns read it. */
    public final int getActualWidth() {
        return actualW;
    }

    /**
     * Reads actualH, the counterpart of getActualWidth.
     */
    public final int getActualHeight() {
        return actualH;
    }

    /**
     * The comparison includes the mutable measurement fields. A row's equality and hash therefore
     * change as it is filled, so a row should not sit in a hashed collection while it is still
     * being updated.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BenchmarkRow)) {
            return false;
        }
        BenchmarkRow other = (BenchmarkRow) o;
        return width == other.width && height == other.height && Intrinsics.areEqual(scale, other.scale)
                && run == other.run && actualW == other.actualW && actualH == other.actualH
                && glideMs == other.glideMs && saveMs == other.saveMs && base64Ms == other.base64Ms
                && apiMs == other.apiMs && totalMs == other.totalMs && base64Bytes == other.base64Bytes
                && fileSizeBytes == other.fileSizeBytes && apiCode == other.apiCode
                && Intrinsics.areEqual(commonName, other.commonName) && jsonOk == other.jsonOk
                && Intrinsics.areEqual(error, other.error);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a width of 640 starts the chain at 640 * 31
        // = 19840. The later fields fold into that running result in declaration order.
        int result = Integer.hashCode(width) * 31;
        result = DataClassHelpers.hashInt(height, result, 31);
        result = TextHashing.hashString(scale, result, 31);
        result = DataClassHelpers.hashInt(run, result, 31);
        result = DataClassHelpers.hashInt(actualW, result, 31);
        result = DataClassHelpers.hashInt(actualH, result, 31);
        result = DataClassHelpers.hashLong(glideMs, result, 31);
        result = DataClassHelpers.hashLong(saveMs, result, 31);
        result = DataClassHelpers.hashLong(base64Ms, result, 31);
        result = DataClassHelpers.hashLong(apiMs, result, 31);
        result = DataClassHelpers.hashLong(totalMs, result, 31);
        result = DataClassHelpers.hashInt(base64Bytes, result, 31);
        result = DataClassHelpers.hashLong(fileSizeBytes, result, 31);
        result = DataClassHelpers.hashInt(apiCode, result, 31);
        // A null commonName contributes 0 before the multiply, as error does on the last line.
        result = (result + (commonName == null ? 0 : commonName.hashCode())) * 31;
        result = (Boolean.hashCode(jsonOk) + result) * 31;
        // The last field is added without a trailing multiply by 31.
        return result + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text begins with "Row(" instead of the class name. The error value and the closing
        // parenthesis are handed to finishString instead of being appended here.
        return DataClassHelpers.finishString(new StringBuilder("Row(width=").append(width).append(", height=")
                .append(height).append(", scale=").append(scale).append(", run=").append(run)
                .append(", actualW=").append(actualW).append(", actualH=").append(actualH)
                .append(", glideMs=").append(glideMs).append(", saveMs=").append(saveMs)
                .append(", base64Ms=").append(base64Ms).append(", apiMs=").append(apiMs)
                .append(", totalMs=").append(totalMs).append(", base64Bytes=").append(base64Bytes)
                .append(", fileSizeBytes=").append(fileSizeBytes).append(", apiCode=").append(apiCode)
                .append(", commonName=").append(commonName).append(", jsonOk=").append(jsonOk)
                .append(", error="), error, ')');
    }
}
