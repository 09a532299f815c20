/*
 * Value object of five optional strings (id, ver, name, locale, userId). It writes itself to a
 * JSONStringer through xC.Ԯ under those keys and reads them back from a JSONObject. equals and
 * hashCode cover all five fields, with two nulls counting as equal.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class u570 implements C6 {
	public String Ϳ;
	public String Ԩ;
	public String ԩ;
	public String Ԫ;
	public String ԫ;

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		u570 other = (u570) obj;
		// Each field matches when both are null or when equals holds; the first mismatch returns
		// false.
		if (Ϳ != null ? !Ϳ.equals(other.Ϳ) : other.Ϳ != null) {
			return false;
		}

        if (Ԩ != null ? !Ԩ.equals(other.Ԩ) : other.Ԩ != null) {
			return false;
		}

        if (ԩ != null ? !ԩ.equals(other.ԩ) : other.ԩ != null) {
			return false;
		}

        if (Ԫ != null ? !Ԫ.equals(other.Ԫ) : other.Ԫ != null) {
			return false;
		}

        return ԫ != null ? ԫ.equals(other.ԫ) : other.ԫ == null;
    }

	@Override
	public int hashCode() {
		int result = Ϳ != null ? Ϳ.hashCode() : 0;
		// A null field adds 0 and each step is result*31 plus the field hash, so objects that are
		// equal by equals get equal hashes.
		result = 31 * result + (Ԩ != null ? Ԩ.hashCode() : 0);
		result = 31 * result + (ԩ != null ? ԩ.hashCode() : 0);
		result = 31 * result + (Ԫ != null ? Ԫ.hashCode() : 0);
        result = 31 * result + (ԫ != null ? ԫ.hashCode() : 0);

        return result;
	}

	@Override
	public void Ϳ(JSONStringer jsonStringer) throws JSONException {
        xC.Ԯ(jsonStringer, "id", Ϳ);
        xC.Ԯ(jsonStringer, "ver", Ԩ);
        xC.Ԯ(jsonStringer, "name", ԩ);
        xC.Ԯ(jsonStringer, "locale", Ԫ);
        xC.Ԯ(jsonStringer, "userId", ԫ);
    }

	@Override
	public void Ԩ(JSONObject json) {
        // Every field is reassigned, so a key missing from the JSON resets that field to null
        // instead of keeping an old value.
        Ϳ = json.optString("id", null);
        Ԩ = json.optString("ver", null);
        ԩ = json.optString("name", null);
        Ԫ = json.optString("locale", null);
        ԫ = json.optString("userId", null);
    }
}
