package unnamed;

/**
 * Pads the reminder editor's root (kind 13) clear of the system bars, as InsetsDispatchListener does for
 * the promotion paywall. The insets are passed on unchanged.
 */
public final class InsetsListener extends InsetsDispatchListener {
    public InsetsListener(int kind) {
        super(null, kind);
    }
}
