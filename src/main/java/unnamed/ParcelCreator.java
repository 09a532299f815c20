/*
 * Rebuilds Parcelable objects from a Parcel for 29 numbered types plus a fallback, with the type
 * chosen by the kind passed at construction. createFromParcel and newArray switch on the same
 * kind, so one instance yields objects and arrays of a single class, and every value outside 0 to
 * 28 maps to ParcelableItemList. Each case must read values in the order they were written:
 * reading one value too many or too few shifts every later field. Nested objects are built by
 * calling the nested type's own CREATOR on the same Parcel, which advances its position in place.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.versionedparcelable.ParcelImpl;

import java.util.ArrayList;

import plant.master.api.CarePlan;
import plant.master.api.Diagnosis;
import plant.master.api.PlantDiagnosis;
import plant.master.api.PlantInfo;
import plant.master.api.Schedule;
import plant.master.api.TreatmentOptions;
import plant.master.api.response.CareGuide;
import plant.master.api.response.CommonIssues;
import plant.master.api.response.CommonPestsAndDiseases;
import plant.master.api.response.FertilizationFrequency;
import plant.master.api.response.GrowingConditions;
import plant.master.api.response.Health;
import plant.master.api.response.PlantDetailBean;
import plant.master.api.response.PlantToxicityInfo;
import plant.master.api.response.PlantingDifficulty;
import plant.master.api.response.PracticalInfo;
import plant.master.api.response.Tags;
import plant.master.api.response.Taxonomy;
import plant.master.api.response.Toxicity;
import plant.master.api.response.ToxicityBean;
import plant.master.api.response.ToxicityDetail;
import plant.master.api.response.Treatment;
import plant.master.api.response.Uses;
import plant.master.api.response.WateringFrequency;
import plant.master.api.response.care.PlantCarePlan;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction; it selects the branch in both createFromParcel and newArray, so the
     * two methods agree on the element type.
     */
    public final int kind;

    public ParcelCreator(int type) {
        this.kind = type;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        Health health;
        switch (this.kind) {
            case 0: {
                // The holder's constructor consumes its own part of the parcel first; the int for
                // value is read only after that.
                ParcelableHolder holder = new ParcelableHolder(source);
                holder.value = source.readInt();
                return holder;
            }
            case 1:
                // Types with a Parcel constructor read all of their own fields there, so nothing
                // else is read in these cases.
                return new ParcelImpl(source);
            case 2:
                ParcelableVolumeInfo info = new ParcelableVolumeInfo();
                // Five ints are read in this fixed order, which must match the write order field
                // by field.
                info.ޝ = source.readInt();
                info.ޟ = source.readInt();
                info.ޠ = source.readInt();
                info.ޡ = source.readInt();
                info.ޞ = source.readInt();
                return info;
            case 3: {
                // Throws a NullPointerException naming "parcel" when source is null, before
                // anything is read.
                Intrinsics.checkNotNullParameter(source, "parcel");
                String readString = source.readString();
                String readString2 = source.readString();
                ArrayList<String> createStringArrayList = source.createStringArrayList();
                String readString3 = source.readString();
                String readString4 = source.readString();
                String readString5 = source.readString();
                // Each optional nested object is preceded by an int: 0 means null and nothing more
                // is read for it, and any other value means the object follows.
                if (source.readInt() == 0) {
                    health = null;
                } else {
                    health = Health.CREATOR.createFromParcel(source);
                }
                GrowingConditions growingConditions = source.readInt() == 0 ? null : GrowingConditions.CREATOR.createFromParcel(source);
                Uses uses = source.readInt() == 0 ? null : Uses.CREATOR.createFromParcel(source);
                CareGuide careGuide = source.readInt() == 0 ? null : CareGuide.CREATOR.createFromParcel(source);
                FertilizationFrequency fertilizationFrequency = source.readInt() == 0 ? null : FertilizationFrequency.CREATOR.createFromParcel(source);
                WateringFrequency wateringFrequency = source.readInt() == 0 ? null : WateringFrequency.CREATOR.createFromParcel(source);
                ArrayList pestsAndDiseases;
                // A list is stored as a presence flag, then a count, then that many entries. For
                // example, flag 1 and count 2 read exactly two CommonPestsAndDiseases, while count
                // 0 gives an empty list rather than null. A negative count makes the ArrayList
                // constructor throw IllegalArgumentException.
                if (source.readInt() == 0) {
                    pestsAndDiseases = null;
                } else {
                    int count = source.readInt();
                    pestsAndDiseases = new ArrayList<>(count);
                    for (int index = 0; index != count; index++) {
                        pestsAndDiseases.add(CommonPestsAndDiseases.CREATOR.createFromParcel(source));
                    }
                }
                ArrayList issues;
                if (source.readInt() == 0) {
                    issues = null;
                } else {
                    int count = source.readInt();
                    issues = new ArrayList<>(count);
                    for (int index = 0; index != count; index++) {
                        issues.add(CommonIssues.CREATOR.createFromParcel(source));
                    }
                }
                // Java evaluates arguments left to right, so the care plan's flag and object are
                // read before the trailing string list, matching the stream order.
                return new PlantDetailBean(readString, readString2, createStringArrayList, readString3, readString4, readString5, health, growingConditions, uses, careGuide, fertilizationFrequency, wateringFrequency, pestsAndDiseases, issues, source.readInt() == 0 ? null : PlantCarePlan.CREATOR.createFromParcel(source), source.createStringArrayList());
            }
            case 4:
                Intrinsics.checkNotNullParameter(source, "parcel");
                // These four objects carry no presence flag and are always read; only the care
                // plan that follows is optional.
                PlantInfo createFromParcel = PlantInfo.CREATOR.createFromParcel(source);
                Diagnosis createFromParcel2 = Diagnosis.CREATOR.createFromParcel(source);
                TreatmentOptions createFromParcel3 = TreatmentOptions.CREATOR.createFromParcel(source);
                CarePlan createFromParcel4 = CarePlan.CREATOR.createFromParcel(source);
                PlantCarePlan createFromParcel5 = source.readInt() == 0 ? null : PlantCarePlan.CREATOR.createFromParcel(source);
                return new PlantDiagnosis(createFromParcel, createFromParcel2, createFromParcel3, createFromParcel4, createFromParcel5, source.createStringArrayList());
            case 5:
                Intrinsics.checkNotNullParameter(source, "parcel");
                return new PlantInfo(source.readString(), source.readString());
            case 6:
                Intrinsics.checkNotNullParameter(source, "parcel");
                return new PlantToxicityInfo(source.readString(), source.readString());
            case 7:
                Intrinsics.checkNotNullParameter(source, "parcel");
                return new PlantingDifficulty(source.readInt(), source.readString());
            case 8:
                return new PlaybackStateCompat(source);
            case 9:
                Intrinsics.checkNotNullParameter(source, "parcel");
                // Any non-zero int is read as true, so 2 gives true here, unlike the cases that
                // compare against 1.
                return new PracticalInfo(source.readInt() != 0, source.readInt() != 0);
            case 10:
                Intrinsics.checkNotNullParameter(source, "source");
                return new SourceParcelable(source);
            case 11:
                // The int style comes before the float rating in the stream.
                int ratingStyle = source.readInt();
                return new RatingCompat(ratingStyle, source.readFloat());
            case 12: {
                CallbackWrapper data = new CallbackWrapper();
                ICallback callback = null;
                // A null binder leaves receiver null rather than failing.
                IBinder binder = source.readStrongBinder();
                int transactionCode = CallbackStub.TRANSACTION_CODE;
                if (binder != null) {
                    // Use the local implementation if the binder lives in this process, else wrap it in a proxy
                    IInterface localInterface = binder.queryLocalInterface(ICallback.DESCRIPTOR);
                    if (localInterface != null && localInterface instanceof ICallback) {
                        callback = (ICallback) localInterface;
                    } else {
                        CallbackProxy proxy = new CallbackProxy();
                        callback = proxy;
                        proxy.remote = binder;
                    }
                }
                data.receiver = callback;
                return data;
            }
            case 13:
                Intrinsics.checkNotNullParameter(source, "parcel");
                return new Schedule(source.readString(), source.readString(), source.createStringArrayList());
            case 14:
                IntArrayParcelable data2 = new IntArrayParcelable();
                data2.first = source.readInt();
                data2.second = source.readInt();
                // Only exactly 1 counts as true; 0 and every other value give false.
                data2.flag = source.readInt() == 1;
                // The length is written separately from the array. readIntArray then reads the
                // array's own length prefix and throws a RuntimeException if it differs from len.
                // A len of 0 or less reads no array and leaves values unassigned by this code.
                int len = source.readInt();
                if (len > 0) {
                    data2.values = new int[len];
                    source.readIntArray(data2.values);
                }
                return data2;
            case 15:
                SavedState data3 = new SavedState();
                data3.mode = source.readInt();
                data3.selectedIndex = source.readInt();
                // The same pattern runs twice: countA and then its ints, followed by countB and
                // then its ints. A count of 0 consumes only the count itself.
                data3.countA = source.readInt();
                if (data3.countA > 0) {
                    data3.valuesA = new int[data3.countA];
                    source.readIntArray(data3.valuesA);
                }
                data3.countB = source.readInt();
                if (data3.countB > 0) {
                    data3.valuesB = new int[data3.countB];
                    source.readIntArray(data3.valuesB);
                }
                // Each of the three flags is true only for exactly 1.
                data3.flagA = source.readInt() == 1;
                data3.flagB = source.readInt() == 1;
                data3.flagC = source.readInt() == 1;
                // The IntArrayParcelable class loader is passed so that nested Parcelables in the
                // list can be resolved; the list carries its own length prefix.
                data3.items = source.readArrayList(IntArrayParcelable.class.getClassLoader());
                return data3;
            case 16:
                return new ParcelableSource(source);
            case 17:
                Intrinsics.checkNotNullParameter(source, "parcel");
                return new Tags(source.readInt(), source.readInt(), source.readInt());
            case 18:
                Intrinsics.checkNotNullParameter(source, "parcel");
                return new Taxonomy(source.readString(), source.readString(), source.readString(), source.readString(), source.readString());
            case 19:
                return new TimeModel(source.readInt(), source.readInt(), source.readInt(), source.readInt());
            case 20:
                Intrinsics.checkNotNullParameter(source, "parcel");
                // Three ToxicityDetail objects follow back to back with no presence flags, so all
                // three must have been written.
                ToxicityDetail createFromParcel6 = ToxicityDetail.CREATOR.createFromParcel(source);
                ToxicityDetail createFromParcel7 = ToxicityDetail.CREATOR.createFromParcel(source);
                ToxicityDetail createFromParcel8 = ToxicityDetail.CREATOR.createFromParcel(source);
                return new Toxicity(createFromParcel6, createFromParcel7, createFromParcel8);
            case 21:
                Intrinsics.checkNotNullParameter(source, "parcel");
                PlantToxicityInfo createFromParcel9 = PlantToxicityInfo.CREATOR.createFromParcel(source);
                Toxicity createFromParcel10 = Toxicity.CREATOR.createFromParcel(source);
                return new ToxicityBean(createFromParcel9, createFromParcel10);
            case 22:
                Intrinsics.checkNotNullParameter(source, "parcel");
                // The leading int becomes a boolean, with non-zero meaning true, before the three
                // strings.
                return new ToxicityDetail(source.readInt() != 0, source.readString(), source.readString(), source.readString());
            case 23:
                Intrinsics.checkNotNullParameter(source, "parcel");
                return new Treatment(source.readString());
            case 24:
                Intrinsics.checkNotNullParameter(source, "parcel");
                // createStringArrayList returns null for a list that was written as null, so
                // either argument may be null.
                return new TreatmentOptions(source.createStringArrayList(), source.createStringArrayList());
            case 25:
                Intrinsics.checkNotNullParameter(source, "parcel");
                return new Uses(source.readString(), source.readString(), source.readString(), source.readString());
            case 26:
                QuadIntHolder data4 = new QuadIntHolder();
                data4.first = source.readInt();
                data4.second = source.readInt();
                data4.third = source.readInt();
                data4.fourth = source.readInt();
                return data4;
            case 27:
                Intrinsics.checkNotNullParameter(source, "parcel");
                return new WateringFrequency(source.readString(), source.readString());
            case 28:
                Intrinsics.checkNotNullParameter(source, "source");
                return new SourceHolder(source);
            default: {
                // These defaults hold when a field never appears: type stays 0 and values stays
                // null.
                int type = 0;
                ArrayList values = null;
                // The returned token is used as an end position: fields are read until the parcel
                // position reaches it.
                int token = BundleUtils.readHeader(source);
                while (source.dataPosition() < token) {
                    int fieldId = source.readInt();
                    // Only the low 16 bits of the field id select the field; for example,
                    // 0x00080002 casts to 2 and reads the list.
                    switch ((char) fieldId) {
                        case 1:
                            type = BundleUtils.readFieldInt(source, fieldId);
                            break;
                        case 2: {
                            Parcelable.Creator<TypedItem> creator = TypedItem.CREATOR;
                            // Size is the field's length in bytes as reported for this field id,
                            // and dataPosition marks where its content starts.
                            int size = BundleUtils.readSize(source, fieldId);
                            int dataPosition = source.dataPosition();
                            // An empty field yields no list
                            if (size == 0) {
                                values = null;
                                break;
                            }
                            values = source.createTypedArrayList(creator);
                            // Jumps to the end of the field however much createTypedArrayList
                            // consumed, so the next field id is read from the right place.
                            source.setDataPosition(dataPosition + size);
                            break;
                        }
                        default:
                            // Unknown field numbers are skipped, so data with extra fields still
                            // parses.
                            BundleUtils.skipField(source, fieldId);
                            break;
                    }
                }
                // Takes the same token that bounded the loop above.
                BundleUtils.finishHeader(source, token);
                return new ParcelableItemList(type, values);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new ParcelableHolder[size];
            case 1:
                return new ParcelImpl[size];
            case 2:
                return new ParcelableVolumeInfo[size];
            case 3:
                return new PlantDetailBean[size];
            case 4:
                return new PlantDiagnosis[size];
            case 5:
                return new PlantInfo[size];
            case 6:
                return new PlantToxicityInfo[size];
            case 7:
                return new PlantingDifficulty[size];
            case 8:
                return new PlaybackStateCompat[size];
            case 9:
                return new PracticalInfo[size];
            case 10:
                return new SourceParcelable[size];
            case 11:
                return new RatingCompat[size];
            case 12:
                return new CallbackWrapper[size];
            case 13:
                return new Schedule[size];
            case 14:
                return new IntArrayParcelable[size];
            case 15:
                return new SavedState[size];
            case 16:
                return new ParcelableSource[size];
            case 17:
                return new Tags[size];
            case 18:
                return new Taxonomy[size];
            case 19:
                return new TimeModel[size];
            case 20:
                return new Toxicity[size];
            case 21:
                return new ToxicityBean[size];
            case 22:
                return new ToxicityDetail[size];
            case 23:
                return new Treatment[size];
            case 24:
                return new TreatmentOptions[size];
            case 25:
                return new Uses[size];
            case 26:
                return new QuadIntHolder[size];
            case 27:
                return new WateringFrequency[size];
            case 28:
                return new SourceHolder[size];
            default:
                return new ParcelableItemList[size];
        }
    }
}
