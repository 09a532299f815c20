/*
 * Marker interface with no members of its own; it only inherits what DeviceFilter declares.
 */
package unnamed;

public interface SettingsStore extends DeviceFilter {}
