/*
 * A tag string and a count that can be sent through a Parcel, written as the tag first and then
 * the count.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TagCountParcelable implements

        Parcelable {

    /**
     * Android finds the Parcelable factory through this public static field named CREATOR; the
     * creator must read the tag and then the count, in the order writeToParcel writes them.
     */
    public static final Creator<TagCountParcelable> CREATOR = new TagCountCreator(28);

    public String tag;
    public int count;


    public TagCountParcelable(String tag, int count) {
        this.tag = tag;
        this.count = count;
    }

    /**
     * Leaves tag null and count 0; writeString accepts a null tag.
     */
    public TagCountParcelable() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tag);
        dest.writeInt(this.count);
    }
}
