/*
 * JSON-serialisable value tagged "double" that adds one numeric field to the fields of
 * TypedJsonValue. Equality, hashing, writing and reading all chain to the superclass first and
 * then handle "value".
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class JsonDoubleValue extends TypedJsonValue {

    public double value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so a subclass or sibling type never compares equal even
        // with the same value.
        if (obj == null || getClass() != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals in line with hashCode.
        return Double.compare(((JsonDoubleValue) obj).value, this.value) == 0;
    }

    @Override
    public final int hashCode() {
        int iHashCode = super.hashCode() * 31;
        long jDoubleToLongBits = Double.doubleToLongBits(this.value);
        // Folds the 64-bit pattern into an int by XORing its high and low halves, the same as
        // Double.hashCode.
        return iHashCode + ((int) (jDoubleToLongBits ^ (jDoubleToLongBits >>> 32)));
    }

    @Override
    public final void writeToJson(JSONStringer jSONStringer) throws JSONException {
        super.writeToJson(jSONStringer);
        jSONStringer.key("value").value(this.value);
    }

    @Override
    public final void readFromJson(JSONObject jSONObject) throws JSONException {
        super.readFromJson(jSONObject);
        // getDouble throws JSONException when "value" is missing or cannot be read as a number.
        this.value = jSONObject.getDouble("value");
    }

    @Override
    public final String getTypeName() {
        return "double";
    }
}
