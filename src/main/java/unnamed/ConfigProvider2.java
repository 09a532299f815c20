/*
 * Single-method interface through which callers obtain a ResultFunction configuration.
 */
package unnamed;

public interface ConfigProvider2 {

    ResultFunction getConfig();
}
