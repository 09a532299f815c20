/*
 * Pairs a tag with a workSpecId and checks that neither is null. The constructor takes the tag
 * first and the id second, the reverse of the field order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WorkSpecTag {

    public final  String workSpecId;

    public final  String tag;

    public WorkSpecTag(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(str2, "workSpecId");
        this.tag = str;
        this.workSpecId = str2;
    }
}
