package unnamed;

/**
 * The companion object of GardenNoteFragment (its constants are on the fragment itself; nothing is
 * read from this).
 */
public final class Companion {
}
