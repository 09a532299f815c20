/*
 * Parcelable creator shared by many saved-state types. kind, fixed at construction, chooses which
 * type newArray allocates and which type both createFromParcel methods rebuild. Kinds 0 to 12 each
 * map to one type; every other value, negatives included, maps to CompoundSavedState. The two
 * createFromParcel overloads list the cases in the same order and differ only in the class loader
 * they pass on, so a new kind must be added to all three switches.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object[] newArray(int size) {
        // For kind 4 and size 3 this returns a SelectionSavedState array of length 3 whose slots
        // are all null.
        switch (kind) {
            case 0:
                return new EmptyState[size];
            case 1:
                return new ItemSavedState[size];
            case 2:
                return new TabSavedState[size];
            case 3:
                return new ScrollSavedState[size];
            case 4:
                return new SelectionSavedState[size];
            case 5:
                return new PagerSavedState[size];
            case 6:
                return new ChipSavedState[size];
            case 7:
                return new SearchSavedState[size];
            case 8:
                return new ExpandableSavedState[size];
            case 9:
                return new SliderSavedState[size];
            case 10:
                return new CheckSavedState[size];
            case 11:
                return new SwitchSavedState[size];
            case 12:
                return new MenuSavedState[size];
            default:
                return new CompoundSavedState[size];
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // This overload has no loader from the caller, so null is passed on; Parcel.readParcelable
        // treats a null loader as its default one.
        switch (kind) {
            case 0:
                // Kind 0 accepts only a parcel whose first parcelable is null, and then returns
                // the shared EmptyState.EMPTY instance; a written super state raises
                // IllegalStateException.
                if (parcel.readParcelable(null) == null) {
                    return EmptyState.EMPTY;
                }
                throw new IllegalStateException("superState must be null");
            case 1:
                return new ItemSavedState(parcel, null);
            case 2:
                return new TabSavedState(parcel, null);
            case 3:
                return new ScrollSavedState(parcel, null);
            case 4:
                return new SelectionSavedState(parcel, null);
            case 5:
                return new PagerSavedState(parcel, null);
            case 6:
                return new ChipSavedState(parcel, null);
            case 7:
                return new SearchSavedState(parcel, null);
            case 8:
                return new ExpandableSavedState(parcel, null);
            case 9:
                // SliderSavedState is built from the parcel alone, so it receives no class loader
                // in either overload.
                return new SliderSavedState(parcel);
            case 10:
                return new CheckSavedState(parcel, null);
            case 11:
                return new SwitchSavedState(parcel, null);
            case 12:
                return new MenuSavedState(parcel, null);
            default: {
                // After the constructor has read its part, two ints and then one parcelable are
                // read in that fixed order. The writer must emit them in the same order, or the
                // fields receive shifted values.
                CompoundSavedState state = new CompoundSavedState(parcel, null);
                state.first = parcel.readInt();
                state.second = parcel.readInt();
                state.extra = parcel.readParcelable(null);
                return state;
            }
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        // Same cases and checks as the overload without a loader, but here classLoader reaches
        // readParcelable and every constructor except SliderSavedState's.
        switch (kind) {
            case 0:
                if (parcel.readParcelable(classLoader) == null) {
                    return EmptyState.EMPTY;
                }
                throw new IllegalStateException("superState must be null");
            case 1:
                return new ItemSavedState(parcel, classLoader);
            case 2:
                return new TabSavedState(parcel, classLoader);
            case 3:
                return new ScrollSavedState(parcel, classLoader);
            case 4:
                return new SelectionSavedState(parcel, classLoader);
            case 5:
                return new PagerSavedState(parcel, classLoader);
            case 6:
                return new ChipSavedState(parcel, classLoader);
            case 7:
                return new SearchSavedState(parcel, classLoader);
            case 8:
                return new ExpandableSavedState(parcel, classLoader);
            case 9:
                return new SliderSavedState(parcel);
            case 10:
                return new CheckSavedState(parcel, classLoader);
            case 11:
                return new SwitchSavedState(parcel, classLoader);
            case 12:
                return new MenuSavedState(parcel, classLoader);
            default: {
                CompoundSavedState state = new CompoundSavedState(parcel, classLoader);
                state.first = parcel.readInt();
                state.second = parcel.readInt();
                state.extra = parcel.readParcelable(classLoader);
                return state;
            }
        }
    }
}
