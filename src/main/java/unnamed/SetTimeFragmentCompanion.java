package unnamed;

/**
 * The companion object of SetTimeFragment (its constants are on SetTimeFragment itself; nothing is read from this).
 */
public final class SetTimeFragmentCompanion {
}
