/*
 * Value object for one adapter change: a command code with a start position and an item count,
 * plus equality, hashing and a debug string built from those three fields.
 */
package unnamed;

public final class AdapterUpdateOp {

    public int cmd;
    public int positionStart;
    public int itemCount;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdapterUpdateOp)) {
            return false;
        }
        AdapterUpdateOp adapterHelper = (AdapterUpdateOp) obj;
        int i = this.cmd;
        if (i != adapterHelper.cmd) {
            return false;
        }
        // A move (code 8) between adjacent positions equals its reverse: mv s:3 c:4 matches mv s:4
        // c:3, since |4−3| = 1 and the two fields cross over.
        if (i == 8 && Math.abs(this.itemCount - this.positionStart) == 1 && this.itemCount == adapterHelper.positionStart && this.positionStart == adapterHelper.itemCount) {
            return true;
        }
        if (this.itemCount != adapterHelper.itemCount || this.positionStart != adapterHelper.positionStart) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash combines cmd, positionStart and itemCount in that order with multiplier 31.
        return (((this.cmd * 31) + this.positionStart) * 31) + this.itemCount;
    }

    @Override
    public final String toString() {
        String op;
        switch (this.cmd) {
            case 1:
                op = "add";
                break;
            case 2:
                op = "rm";
                break;
            case 4:
                op = "up";
                break;
            case 8:
                op = "mv";
                break;
            default:
                op = "??";
                break;
        }
        return Integer.toHexString(System.identityHashCode(this)) + "[" + op + ",s:" + this.positionStart + "c:" + this.itemCount + ",p:null]";
    }
}
