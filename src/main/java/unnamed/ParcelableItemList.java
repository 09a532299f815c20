/*
 * Parcelable that carries an int code and an optional list of Parcelable items, written in nested
 * header-framed fields: field 1 holds the code and field 2 holds the count followed by each item.
 * Reading goes through a ParcelCreator built with 29.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelableItemList extends ParcelableBase {

    public static final Parcelable.Creator<ParcelableItemList> CREATOR = new ParcelCreator(29);
    public final int code;
    public List items;

    public ParcelableItemList(int conversionId, List messageList) {
        this.code = conversionId;
        this.items = messageList;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginHeader returns a value that finishHeader later takes; the list header closes before
        // the outer one, so the two nest.
        int outerHeader = AppUtils.beginHeader(dest, 20293);
        AppUtils.writeSmallHeader(dest, 1, 4);
        dest.writeInt(this.code);
        // A null list leaves out field 2 entirely rather than writing a zero count.
        if (this.items != null) {
            int listHeader = AppUtils.beginHeader(dest, 2);
            List list = this.items;
            int size = list.size();
            dest.writeInt(size);
            for (int i = 0; i < size; i++) {
                Parcelable item = (Parcelable) list.get(i);
                if (item == null) {
                    // A null entry is written as a single 0 with no body.
                    dest.writeInt(0);
                } else {
                    // Each item is prefixed with its byte length, written back once known.
                    int sizePos = dest.dataPosition();
                    // This 1 only holds the slot; it is overwritten below with the item's length,
                    // e.g. 12 when the item wrote 12 bytes.
                    dest.writeInt(1);
                    int start = dest.dataPosition();
                    item.writeToParcel(dest, 0);
                    int end = dest.dataPosition();
                    dest.setDataPosition(sizePos);
                    dest.writeInt(end - start);
                    // Moves the write position back past the item so the next entry follows it.
                    dest.setDataPosition(end);
                }
            }
            AppUtils.finishHeader(dest, listHeader);
        }
        AppUtils.finishHeader(dest, outerHeader);
    }
}
