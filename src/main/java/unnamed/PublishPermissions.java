/*
 * Holds a fixed set of three publish-permission strings built once when the class loads; the
 * static block also checks a non-null class string.
 */
package unnamed;

import java.util.Set;

public abstract class PublishPermissions {
    public static final Set PUBLISH_PERMISSIONS = AttributionHelper.setOf(new String[]{"ads_management", "create_event", "rsvp_event"});

    static {
        Intrinsics.checkNotNullExpressionValue(PublishPermissions.class.toString(), "LoginManager::class.java.toString()");
    }
}
