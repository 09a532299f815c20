/*
 * A Parcelable holding a mode, a selected index, two counted int arrays, three flags and a list,
 * with ParcelCreator(15) as its CREATOR. writeToParcel writes them in a fixed order and leaves out
 * each array when its count is 0 or less. A reader must follow the same order and read an array
 * only after a positive count.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SavedState implements Parcelable {
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelCreator(15);
    public   boolean flagA;
    public   boolean flagB;
    public   boolean flagC;
    public   ArrayList items;
    public   int mode;
    public   int selectedIndex;
    public   int countA;
    public   int[] valuesA;
    public   int countB;
    public   int[] valuesB;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i10) {
        parcel.writeInt(this.mode);
        parcel.writeInt(this.selectedIndex);
        parcel.writeInt(this.countA);
        // The count, not the array's length, decides whether valuesA is written, so the two must
        // agree.
        if (this.countA > 0) {
            parcel.writeIntArray(this.valuesA);
        }
        parcel.writeInt(this.countB);
        if (this.countB > 0) {
            parcel.writeIntArray(this.valuesB);
        }
        // Each flag is written as an int, 1 for true and 0 for false.
        parcel.writeInt(this.flagA ? 1 : 0);
        parcel.writeInt(this.flagB ? 1 : 0);
        parcel.writeInt(this.flagC ? 1 : 0);
        parcel.writeList(this.items);
    }
}
