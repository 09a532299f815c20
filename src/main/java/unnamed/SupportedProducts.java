/*
 * Static one-element set of supported product IDs. The class declares no ClickCallbacks members of
 * its own.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public final class SupportedProducts implements ClickCallbacks {

    public static final HashSet SUPPORTED_PRODUCT_IDS = new HashSet<>(Arrays.asList("A24"));
}
