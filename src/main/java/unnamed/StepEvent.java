package unnamed;

/**
 * A one-time signal that the watering calculator's first choice was made (the pager moves on).
 * handled is set by the observer that acted on it, so a replayed value does nothing.
 */
public final class StepEvent {
    public boolean handled;
}
