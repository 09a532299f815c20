/*
 * Loading this class calls TagUtil.tagWithPrefix once; PREFIX_FLAG stays zero.
 */
package unnamed;

public abstract class ConstraintTrackingTags {
    public static final int PREFIX_FLAG;

    static {
        PREFIX_FLAG = 0;
        TagUtil.tagWithPrefix("ConstraintTrkngWrkr");
    }
}
