/*
 * Callbacks fired when a camera use case is attached, detached or updated.
 */
package unnamed;

public interface JvListener {
    public void onAttach(CameraUseCase camera);
    public void onDetach(CameraUseCase camera);
    public void onUpdate(CameraUseCase camera);
}
