package unnamed;

/**
 * A screen that hosts the exit demo guide (ExitDemoGuideDialogFragment): the main screen. The guide's
 * identify demo and scan buttons open the camera from it; with any other host they only close the
 * guide.
 */
public interface ExitGuideHost {
}
