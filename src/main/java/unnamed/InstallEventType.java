/*
 * Two install event kinds: mobile install events and custom app events.
 */
package unnamed;

public enum InstallEventType
{
    MOBILE_INSTALL_EVENT, CUSTOM_APP_EVENTS
}
