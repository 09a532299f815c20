package unnamed;

/**
 * The companion object of SetDateFragment (its constants are on SetDateFragment itself; nothing is read from this).
 */
public final class SetDateFragmentCompanion {
}
