/*
 * Implements Parcelable.Creator for three mushroom types picked by kind, reading fields in the
 * exact order and count they were written, since one read out of step shifts every later one.
 * MushroomBean's case reads seven strings, then passes the same parcel to each nested type's own
 * CREATOR, which reads on from where the previous read stopped. Both methods throw for any other
 * kind.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import plant.master.api.response.CulinaryInfo;
import plant.master.api.response.MushroomBean;
import plant.master.api.response.MushroomMorphology;
import plant.master.api.response.MushroomToxicity;

/**
 * One creator shared by the mushroom types. Kind picks the type that createFromParcel reads and
 * newArray allocates: 26 MushroomBean, 27 MushroomMorphology, 28 MushroomToxicity. Each case reads
 * in the order that type's writeToParcel writes.
 */
public final class ParcelCreatorFactory<T> implements Parcelable.Creator<T> {
    /**
     * Fixed at construction; only 26, 27 and 28 are handled.
     */
    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T createFromParcel(Parcel source) {
        switch (this.kind) {
            case 26: {
                // readString gives null where a null was written, so each of these strings may be
                // null.
                String commonName = source.readString();
                String scientificName = source.readString();
                String overview = source.readString();
                String family = source.readString();
                String ecologicalInfo = source.readString();
                String growthPattern = source.readString();
                String ecologicalRole = source.readString();
                // The nested values follow inline, with no presence flag.
                MushroomMorphology morphology = MushroomMorphology.CREATOR.createFromParcel(source);
                MushroomToxicity toxicity = MushroomToxicity.CREATOR.createFromParcel(source);
                // CulinaryInfo's layout is its own creator's concern; this case needs only that it
                // comes last.
                CulinaryInfo culinaryInfo = CulinaryInfo.CREATOR.createFromParcel(source);
                return (T) new MushroomBean(commonName, scientificName, overview, family, ecologicalInfo, growthPattern, ecologicalRole, morphology, toxicity, culinaryInfo);
            }
            case 27:
                // Java evaluates arguments left to right, so the three strings fill the
                // constructor's parameters in stream order.
                return (T) new MushroomMorphology(source.readString(), source.readString(), source.readString());
            case 28:
                // The flag comes first, written as 1 for true and 0 for false.
                return (T) new MushroomToxicity(source.readInt() == 1, source.readString(), source.readString(), source.readString());
            default:
                // Throwing instead of returning null makes a creator built with a wrong kind fail
                // at its first read.
                throw new IllegalArgumentException("Unknown parcel kind " + this.kind);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T[] newArray(int size) {
        // The array must have the concrete element type so callers can store that type in it; a
        // generic T[] cannot be created directly.
        switch (this.kind) {
            case 26:
                return (T[]) new MushroomBean[size];
            case 27:
                return (T[]) new MushroomMorphology[size];
            case 28:
                return (T[]) new MushroomToxicity[size];
            default:
                throw new IllegalArgumentException("Unknown parcel kind " + this.kind);
        }
    }
}
