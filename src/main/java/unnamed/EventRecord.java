/*
 * Immutable event record whose constructor validates its fields and whose with methods return
 * changed copies rather than mutating. The three-argument constructor sets every other long to 0
 * and every boxed field to null, and those values pass the checks.
 */
package unnamed;

public final class EventRecord {
    public final String appId;
    public final String name;
    public final long createdAt;
    public final long updatedAt;
    public final long expiresAt;
    public final long triggeredAt;
    public final long durationMillis;
    public final Long parentId;
    public final Long countValue;
    public final Long rowId;
    public final Boolean enabled;

    public EventRecord(String appId, String name, long triggeredAt) {
        this(appId, name, 0L, 0L, 0L, triggeredAt, 0L, null, null, null, null);
    }

    public EventRecord(String appId, String name, long createdAt, long updatedAt, long expiresAt, long triggeredAt, long durationMillis, Long parentId, Long countValue, Long rowId, Boolean enabled) {
        // App id and name must be non-empty and four of the longs non-negative; triggeredAt and
        // the boxed fields are not checked, so a negative trigger time is accepted.
        CallbackGuard.checkNotEmpty(appId);
        CallbackGuard.checkNotEmpty(name);
        CallbackGuard.checkArgument(createdAt >= 0);
        CallbackGuard.checkArgument(updatedAt >= 0);
        CallbackGuard.checkArgument(expiresAt >= 0);
        CallbackGuard.checkArgument(durationMillis >= 0);
        this.appId = appId;
        this.name = name;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.expiresAt = expiresAt;
        this.triggeredAt = triggeredAt;
        this.durationMillis = durationMillis;
        this.parentId = parentId;
        this.countValue = countValue;
        this.rowId = rowId;
        this.enabled = enabled;
    }

    public final EventRecord withTriggeredAt(long j) {
        return new EventRecord(this.appId, this.name, this.createdAt, this.updatedAt, this.expiresAt, j, this.durationMillis, this.parentId, this.countValue, this.rowId, this.enabled);
    }

    public final EventRecord withCountsAndEnabled(Long l, Long l2, Boolean bool) {
        // A false flag is stored as null.
        Boolean enabledValue;
        // For example, null stays null, TRUE stays TRUE and FALSE becomes null, so a record built
        // here never holds FALSE.
        if (bool == null || bool.booleanValue()) {
            enabledValue = bool;
        } else {
            enabledValue = null;
        }
        // The two longs replace countValue and rowId in that order, and all other fields are
        // carried over.
        return new EventRecord(this.appId, this.name, this.createdAt, this.updatedAt, this.expiresAt, this.triggeredAt, this.durationMillis, this.parentId, l, l2, enabledValue);
    }
}
