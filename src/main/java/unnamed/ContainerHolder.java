package unnamed;

/**
 * A view model holding a single event channel, _notifyUi, created along with the holder.
 */
public final class ContainerHolder extends BaseViewModel {
    public final EventChannel _notifyUi = new EventChannel();
}
