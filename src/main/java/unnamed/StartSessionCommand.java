/*
 * Request task whose action name is the fixed string "startSession".
 */
package unnamed;

public final class StartSessionCommand extends RequestTask {
    @Override
    public String getActionName() {
        return "startSession";
    }
}
