package unnamed;

public final class WorkSpecTag {

    public final  String workSpecId;

    public final  String tag;

    /**
     * Arguments come as tag, then workSpecId, the opposite of the field declaration order.
     */
    public WorkSpecTag(String str, String str2) {
        u478.ԯ(str, "tag");
        u478.ԯ(str2, "workSpecId");
        this.tag = str;
        this.workSpecId = str2;
    }
}
