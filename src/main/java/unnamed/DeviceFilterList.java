/*
 * Exposes one shared, fixed-size list of two lowercase device model strings.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class DeviceFilterList implements ClickCallbacks {
    // 设备型号列表（小写格式）
    public static final List<String> models = Arrays.asList("sm-j700f", "sm-j710f");

}
