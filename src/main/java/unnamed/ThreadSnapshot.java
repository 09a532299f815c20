/*
 * Value object for one thread's captured state: its name, importance and stack frames. equals and
 * hashCode use the same three fields, so they stay consistent, and toString prints all three.
 */
package unnamed;

import java.util.List;

public final class ThreadSnapshot extends ThreadSnapshotBase {
    public final List frames;
    public final int importance;
    public final String name;

    /**
     * name and frames must be non-null, because equals and hashCode dereference them without
     * checks.
     */
    public ThreadSnapshot(int importance, String name, List frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ThreadSnapshotBase) {
            ThreadSnapshotBase threadSnapshotBase = (ThreadSnapshotBase) obj;
            // Name is compared first, then importance, then frames; the cast succeeds only for
            // ThreadSnapshot instances.
            if (this.name.equals(((ThreadSnapshot) threadSnapshotBase).name)) {
                ThreadSnapshot threadSnapshot = (ThreadSnapshot) threadSnapshotBase;
                if (this.importance == threadSnapshot.importance && this.frames.equals(threadSnapshot.frames)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is XOR-mixed with 1000003 and multiplied by it in turn, so swapping
        // importance between two snapshots changes the hash.
        return ((((this.name.hashCode() ^ 1000003) * 1000003) ^ this.importance) * 1000003) ^ this.frames.hashCode();
    }

    @Override
    public final String toString() {
        return "Thread{name=" + this.name + ", importance=" + this.importance + ", frames=" + this.frames + "}";
    }
}
