/*
 * Event model holding an id and a list of typed properties; it writes itself to JSON and rebuilds
 * itself from JSON. writeJson and readJson each let the base class handle its own fields first,
 * then handle the id under "id" and the list under "typedProperties", so the two methods must stay
 * in step. equals and hashCode build on the base class results and treat a null field as equal
 * only to null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class TypedEvent extends BaseEvent {
    public UUID eventId;
    public List typedProperties;

    @Override
    public final String getTypeName() {
        return "event";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required before comparing base fields, then the id, then the
        // list; a null list matches only another null list.
        if (obj != null && getClass() == obj.getClass()) {
            if (!super.equals(obj)) {
                return false;
            }
            TypedEvent typedEvent = (TypedEvent) obj;
            UUID uuid2 = this.eventId;
            if (uuid2 != null ? uuid2.equals(typedEvent.eventId) : typedEvent.eventId == null) {
                List list = this.typedProperties;
                List list2 = typedEvent.typedProperties;
                if (list != null) {
                    return list.equals(list2);
                }
                if (list2 == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = super.hashCode() * 31;
        UUID uuid = this.eventId;
        // Combines hashes with the multiplier 31: with base hash 1, id hash 2 and list hash 3, the
        // result is (1*31+2)*31+3 = 1026.
        int hashCode2 = (hashCode + (uuid != null ? uuid.hashCode() : 0)) * 31;
        List list = this.typedProperties;
        return hashCode2 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final void writeJson(JSONStringer jSONStringer) throws JSONException {
        super.writeJson(jSONStringer);
        jSONStringer.key("id").value(this.eventId);
        DimensionUtils.writeList(jSONStringer, "typedProperties", this.typedProperties);
    }

    @Override
    public final void readJson(JSONObject jSONObject) throws JSONException {
        ArrayList arrayList;
        super.readJson(jSONObject);
        // getString throws JSONException if the id is absent, and UUID.fromString rejects a
        // malformed id with IllegalArgumentException.
        this.eventId = UUID.fromString(jSONObject.getString("id"));
        // A missing or non-array typedProperties leaves the list null rather than empty, and
        // equals and hashCode treat null differently from an empty list.
        JSONArray optJSONArray = jSONObject.optJSONArray("typedProperties");
        if (optJSONArray != null) {
            ArrayList arrayList2 = new ArrayList(optJSONArray.length());
            for (int i = 0; i < optJSONArray.length(); i++) {
                JSONObject jSONObject2 = optJSONArray.getJSONObject(i);
                String string = jSONObject2.getString("type");
                // The type tag picks the property class; for example, "long" yields a
                // LongProperty, which then reads its own fields from the same object.
                TypedProperty typedProperty = "boolean".equals(string) ? new BooleanProperty() : "dateTime".equals(string) ? new DateTimeProperty() : "double".equals(string) ? new JsonDoubleValue() : "long".equals(string) ? new LongProperty() : "string".equals(string) ? new StringProperty() : null;
                if (typedProperty != null) {
                    typedProperty.readJson(jSONObject2);
                    arrayList2.add(typedProperty);
                } else {
                    // An unknown tag stops the whole read, so no partial list is assigned, though
                    // eventId has already been set by then.
                    throw new JSONException("Unsupported type: " + string);
                }
            }
            arrayList = arrayList2;
        } else {
            arrayList = null;
        }
        this.typedProperties = arrayList;
    }
}
