/*
 * Three priority levels, with DEFAULT first in declaration order.
 */
package unnamed;

public enum JobPriority {
    DEFAULT(),
    VERY_LOW(),
    HIGHEST(),
}
