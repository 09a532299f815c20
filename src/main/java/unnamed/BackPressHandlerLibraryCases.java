package unnamed;

/**
 * Cases R8 merged into BackPressHandler from a library's own back-press lambdas (a navigation back
 * stack: BackStack, Entry, Screen; no jar on this build's class path holds them); that library's own
 * classes run them. Kept here, left out of the build.
 */
final class BackPressHandlerLibraryCases {
    final Object target = null;

    void handleOnBackPressed(int i, Object obj) {
        switch (i) {
            case 2:
                BackStack backStack = (BackStack) obj;
                if (!backStack.stack.isEmpty()) {
                    Entry entry = (Entry) backStack.stack.pop();
                    Screen screen = entry != null ? entry.screen : null;
                    // Refreshes only when popTo reports success.
                    if (screen != null && backStack.popTo(screen.key, true, false)) {
                        backStack.refresh();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
