package unnamed;

/**
 * SnapTipsDialogFragment's companion object; its tag is SnapTipsDialogFragment.TAG.
 */
public final class SnapTipsCompanion {
}
