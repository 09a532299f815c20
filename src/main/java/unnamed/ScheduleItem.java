/*
 * Parcelable record for a scheduled item holding timing, alert settings and several alternative
 * names. writeToParcel writes every field except matchedItem in a fixed order, and a reader must
 * consume them in that same order. getDisplayName picks a name through layered overrides. equals
 * treats two items as equal when title, subtitle or timestamp matches, and stores the match in
 * matchedItem as a side effect.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class ScheduleItem implements Parcelable {


    public static final Creator<ScheduleItem> CREATOR = new ScheduleItemCreator(11);

    public long id;
    public boolean active;
    public boolean archived;
    public String title;
    public String subtitle;
    public String category;

    public int dayMask;
    public int flags;

    public int startHour;
    public int startMinute;

    public int endHour;
    public int endMinute;
    public long snoozeMillis;

    public long createdAt;
    public long updatedAt;
    public String note;

    public long timestamp;
    /**
     * Set by equals to the last item compared equal, or to null after a mismatch, so every
     * comparison overwrites it.
     */
    public ScheduleItem matchedItem;

    public String secondaryTitle;
    public String preferredName;
    public String label;
    public boolean useNickname;
    public String nickname;
    public String alternateName;
    public boolean showAlternateName;
    public int priority;

    public float volume;
    public boolean vibrate;
    public boolean pinned;
    public String ringtone;
    public int color;
    public int repeatCount;
    public String iconUri;
    public boolean useTitleFallback;
    public boolean aliasEnabled2;
    public String extraName;

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ScheduleItem)) return false;
        ScheduleItem other = (ScheduleItem) object;
        // Any single match is enough: two items with different titles and subtitles but the same
        // timestamp are equal.
        boolean eq = TextUtils.equals(this.title, other.title)
                || TextUtils.equals(this.subtitle, other.subtitle)
                || this.timestamp == other.timestamp;
        this.matchedItem = eq ? other : null;
        return eq;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Booleans go out as one byte each, 1 for true and 0 for false.
        parcel.writeLong(timestamp);
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeString(nickname);
        parcel.writeString(label);
        parcel.writeString(alternateName);
        parcel.writeString(preferredName);
        parcel.writeString(secondaryTitle);
        parcel.writeString(extraName);
        parcel.writeLong(id);
        parcel.writeByte(pinned ? (byte) 1 : 0);
        parcel.writeByte(showAlternateName ? (byte) 1 : 0);
        parcel.writeInt(priority);
        parcel.writeInt(this.color);
        parcel.writeString(iconUri);
        parcel.writeInt(repeatCount);
        parcel.writeByte(vibrate ? (byte) 1 : 0);
        parcel.writeByte(useTitleFallback ? (byte) 1 : 0);
        parcel.writeInt(startHour);
        parcel.writeInt(startMinute);
        parcel.writeInt(endHour);
        parcel.writeInt(endMinute);
        parcel.writeInt(dayMask);
        parcel.writeInt(this.flags);
        parcel.writeFloat(volume);
        parcel.writeLong(snoozeMillis);
        parcel.writeByte(useNickname ? (byte) 1 : 0);
        parcel.writeString(ringtone);
        parcel.writeString(note);
        parcel.writeLong(createdAt);
        parcel.writeLong(updatedAt);
        parcel.writeString(category);
        parcel.writeByte(active ? (byte) 1 : 0);
        parcel.writeByte(archived ? (byte) 1 : 0);
        parcel.writeByte(aliasEnabled2 ? (byte) 1 : 0);
    }

    /**
     * Later checks override earlier ones: title, then alternateName if shown, then label when
     * useTitleFallback is set, then extraName, then nickname when useNickname is set, and a
     * non-empty preferredName beats all. Example: title "A", a shown alternateName "B" and an
     * enabled nickname "C" yield "C"; adding preferredName "P" yields "P".
     */
    public String getDisplayName() {
        String playerName = preferredName;
        String name = title;
        String alternate = label;
        if (hasAlternateName()) {
            name = alternateName;
        }
        if (useTitleFallback && !TextUtils.isEmpty(alternate)) {
            name = alternate;
        }
        if (!TextUtils.isEmpty(extraName)) {
            name = extraName;
        }
        if (useNickname && !TextUtils.isEmpty(nickname)) {
            name = nickname;
        }
        return !TextUtils.isEmpty(playerName) ? playerName : name;
    }

    /**
     * True only when the flag is on and alternateName is non-empty.
     */
    public boolean hasAlternateName() {
        return this.showAlternateName && !TextUtils.isEmpty(this.alternateName);
    }

    /**
     * Requires a non-empty alternateName too, the same field hasAlternateName checks.
     */
    public boolean isAliasEnabled() {
        return this.aliasEnabled2 && !TextUtils.isEmpty(this.alternateName);
    }
}
