package unnamed;

/**
 * The companion object of RepeatCycleFragment (its constants are on RepeatCycleFragment itself; nothing is read from this).
 */
public final class RepeatCycleFragmentCompanion {
}
