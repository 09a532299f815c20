/*
 * JSON-serializable pair of a localId and a locale string, with value equality over both fields.
 * writeTo emits both fields through DimensionUtils, and readFrom fills them back in, leaving a
 * field null when its key is absent.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class LocaleInfo implements JsonModel {
   public String localId;
   public String locale;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && LocaleInfo.class == other.getClass()) {
         LocaleInfo that = (LocaleInfo) other;
         // Null-safe comparison: two null ids are equal, but a null id and a non-null id are not.
         if (this.localId != null ? !this.localId.equals(that.localId) : that.localId != null) {
            return false;
         } else {
            return this.locale != null ? this.locale.equals(that.locale) : that.locale == null;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Null fields hash as 0 and are combined with the usual 31 multiplier, so objects that are
      // equal hash alike.
      int var1 = this.localId != null ? this.localId.hashCode() : 0;
      return var1 * 31 + (this.locale != null ? this.locale.hashCode() : 0);
   }

   @Override
   public final void writeTo(JSONStringer writer) throws JSONException {
      DimensionUtils.writeStringField(writer, "localId", this.localId);
      DimensionUtils.writeStringField(writer, "locale", this.locale);
   }

   @Override
   public final void readFrom(JSONObject obj) {
      this.localId = obj.optString("localId", null);
      this.locale = obj.optString("locale", null);
   }
}
