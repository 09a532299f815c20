package unnamed;

/**
 * The companion object of ReminderTypeFragment (its constants are on ReminderTypeFragment itself; nothing is read from this).
 */
public final class ReminderTypeFragmentCompanion {
}
