/*
 * Checks that response beans handed between screens survive being put in an Intent, written to a
 * Parcel and read back. throughIntent does the round trip and sets the extras class loader before
 * reading, so the app's classes can be unparceled. The comparison relies on the beans' equals. The
 * second case puts null nested parts between present ones in CareGuide, to check that each field
 * after a null is still read at the right place.
 */
package plant.master.api.response;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Api data classes handed between screens come back equal after a real parcel round trip of the Intent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParcelRoundTripTest {

    private static <T> T throughIntent(android.os.Parcelable value, Class<T> type) {
        Intent intent = new Intent().putExtra("value", value);
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            // The position is rewound to 0 before reading; otherwise createFromParcel would start
            // at the end of the written data.
            parcel.setDataPosition(0);
            Intent back = Intent.CREATOR.createFromParcel(parcel);
            // Without the bean's class loader, the extras could not find the app's classes when
            // the parcelable is unpacked.
            back.setExtrasClassLoader(type.getClassLoader());
            return back.getParcelableExtra("value", type);
        } finally {
            // Recycled in finally so the pooled parcel is returned even when reading throws.
            parcel.recycle();
        }
    }

    @Test
    public void aMushroomWithItsNestedPartsComesBackEqual() {
        MushroomBean bean = new MushroomBean("Fly agaric", "Amanita muscaria", "Red cap with white spots", "Amanitaceae",
                "Birch and pine woods", "Solitary", "Mycorrhizal",
                new MushroomMorphology("Red, 8-20 cm", "White, free", "White with a ring"),
                new MushroomToxicity(true, "Ibotenic acid", "High", "Vomiting"),
                new CulinaryInfo(false, "None", "Not tasted", "Not eaten"));

        assertEquals(bean, throughIntent(bean, MushroomBean.class));
    }

    @Test
    public void aMissingNestedGuidePartStaysMissingAndTheNextOneIsReadInPlace() {
        CareGuide guide = new CareGuide("Monthly in spring", "Cuttings", null, "Fast",
                new PlantingDifficulty(2, "Easy"), null, new FruitingInfo(true, "Autumn", "Small berries"));

        assertEquals(guide, throughIntent(guide, CareGuide.class));
    }
}
