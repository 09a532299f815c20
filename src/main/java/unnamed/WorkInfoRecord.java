/*
 * Base record pairing a work id with its FilterHolder spec and tag set; the constructor rejects
 * null for each of the three.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public abstract class WorkInfoRecord {
    public final UUID id;
    public final FilterHolder workSpec;
    public final Set tags;

    public WorkInfoRecord(UUID id, FilterHolder workSpec, Set tags) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}
