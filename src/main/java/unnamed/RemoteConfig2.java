/*
 * An immutable holder for parsed configuration values, filled once through one long positional
 * constructor and then only read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public final class RemoteConfig2 {
    public final boolean enabled;
    public final int version;
    /**
     * A raw EnumSet, so the element type is not checked when the set is read.
     */
    public final EnumSet flags;
    public final boolean optionalFlag;
    public final ChildHolder settings;
    public final boolean featureA;
    public final String nameA;
    public final String nameB;
    /**
     * The JSONArray fields hold the arrays passed in, not copies, so changes to those arrays after
     * construction show through here.
     */
    public final JSONArray listB;
    public final boolean featureB;
    public final JSONArray listC;
    public final String label;
    public final JSONArray listD;
    public final JSONArray listE;
    public final JSONArray listF;
    public final JSONArray listG;
    public final JSONArray listH;
    public final String nameC;
    public final JSONArray listA;
    public final List itemsA;
    public final List itemsB;
    public final List itemsC;
    public final List itemsD;
    /**
     * Boxed Long, so it may be null when no time was given.
     */
    public final Long timestamp;
    public final String nameD;

    /**
     * Many parameters share a type, so swapping two of them still compiles; check the position of
     * each when adding or reordering. The parameter order also differs from the field order: listA
     * comes right after featureB, and the four ArrayList arguments fill the List fields itemsA to
     * itemsD.
     */
    public RemoteConfig2(boolean enabled, String s, int version, EnumSet enumSet, HashMap hashMap, boolean optionalFlag, ChildHolder settings, String str1, String str2, boolean featureA, boolean featureB, JSONArray listA, String nameA, String nameB, String nameC, String nameD, JSONArray listB, JSONArray listC, JSONArray listD, JSONArray listE, JSONArray listF, JSONArray listG, JSONArray listH, String label, ArrayList arrayListA, ArrayList arrayListB, ArrayList arrayListC, ArrayList arrayListD, Long timestamp) {
        this.enabled = enabled;
        this.version = version;
        this.flags = enumSet;
        this.optionalFlag = optionalFlag;
        this.settings = settings;
        this.featureA = featureA;
        this.featureB = featureB;
        this.listA = listA;
        this.nameA = nameA;
        this.nameB = nameB;
        this.nameC = nameC;
        this.nameD = nameD;
        this.listB = listB;
        this.listC = listC;
        this.listD = listD;
        this.listE = listE;
        this.listF = listF;
        this.listG = listG;
        this.listH = listH;
        this.label = label;
        this.itemsA = arrayListA;
        this.itemsB = arrayListB;
        this.itemsC = arrayListC;
        this.itemsD = arrayListD;
        this.timestamp = timestamp;
    }
}
