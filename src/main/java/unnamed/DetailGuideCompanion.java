package unnamed;

/**
 * DetailGuideDialog's companion object.
 */
public final class DetailGuideCompanion {
}
