/*
 * Starts an automatic transition on a view group. beginDelayedTransition acts only on a root that
 * is laid out and not already pending. It records the root in pendingScenes, clones the given
 * transition or the default one, and pauses transitions already running on that root. It then
 * plays the clone on the root and registers a TransitionSceneListener for attach-state and
 * pre-draw events. Running transitions live in a per-thread map that is held weakly and recreated
 * when collected.
 */
package unnamed;

import android.view.ViewGroup;

import com.zackratos.ultimatebarx.ultimatebarx.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class SceneTransitions {

    /**
     * Used, after cloning, whenever beginDelayedTransition receives a null transition; its three
     * children play in sequence rather than together.
     */
    public static final TransitionSet defaultTransition;

    static {
        TransitionSet transitionSet = new TransitionSet();
        // Run the child transitions one after another
        transitionSet.playTogether = false;
        transitionSet.addTransition(new FadeTransition(2));
        transitionSet.addTransition(new ChangeBoundsTransition());
        transitionSet.addTransition(new FadeTransition(1));
        defaultTransition = transitionSet;
    }

    public static final ThreadLocal<WeakReference<RunningTransitions>> runningScenesMap
            = new ThreadLocal<>();

    /**
     * Roots with a transition already set up; a root listed here makes beginDelayedTransition do
     * nothing.
     */
    public static final ArrayList<ViewGroup> pendingScenes = new ArrayList<>();

    public static void beginDelayedTransition(
            final ViewGroup sceneRoot, final Transition transition) {
        if (!pendingScenes.contains(sceneRoot) && sceneRoot.isLaidOut()) {
            pendingScenes.add(sceneRoot);
            // Cloning gives each root its own transition instance, so the shared default is never
            // played directly.
            Transition transitionClone = (transition == null ? defaultTransition : transition).clone();

            // Pause current running transitions
            ArrayList<Transition> runningTransitions =
                    (ArrayList<Transition>) getRunningTransitions().get(sceneRoot);
            if (runningTransitions != null && runningTransitions.size() > 0) {
                int size = runningTransitions.size();
                for (int i = 0; i < size; i++) {
                    runningTransitions.get(i).pause(sceneRoot);
                }
            }

            transitionClone.play(sceneRoot, true);
            // A scene stored on the root cannot be handled here
            if (sceneRoot.getTag(R.id.transition_current_scene) != null) {
                throw new ClassCastException();
            }
            sceneRoot.setTag(R.id.transition_current_scene, null);
            TransitionSceneListener listener = new TransitionSceneListener();
            listener.transition = transitionClone;
            listener.sceneRoot = sceneRoot;
            sceneRoot.addOnAttachStateChangeListener(listener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
        }
    }

    /**
     * Returns the calling thread's map, creating and storing a new one when none exists or the
     * weak reference has been cleared; entries can therefore disappear after garbage collection.
     */
    public static RunningTransitions getRunningTransitions() {
        WeakReference<RunningTransitions> runningTransitions = runningScenesMap.get();
        if (runningTransitions != null) {
            RunningTransitions running = runningTransitions.get();
            if (running != null) {
                return running;
            }
        }
        RunningTransitions running = new RunningTransitions();
        runningScenesMap.set(new WeakReference<>(running));
        return running;
    }
}
