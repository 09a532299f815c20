package unnamed;

/** DeleteConfirmFragment's companion (Kotlin's Companion object); it holds nothing the app calls. */
public final class DeleteConfirmCompanion {
}
