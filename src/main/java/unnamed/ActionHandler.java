/*
 * Callback type that receives a view lifecycle owner together with a lifecycle event.
 */
package unnamed;

public interface ActionHandler extends LifecycleListener {
    void handleAction(ViewLifecycleOwner viewLifecycleOwner, LifecycleEvent lifecycleEvent);
}
