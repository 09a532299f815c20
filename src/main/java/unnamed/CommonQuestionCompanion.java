package unnamed;

/**
 * CommonQuestionDialog's companion object.
 */
public final class CommonQuestionCompanion {
}
