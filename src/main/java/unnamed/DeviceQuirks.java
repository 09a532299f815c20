/*
 * Holds a static set containing one lowercase device model string, filled once at class load.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

// 设备兼容性检查类
public class DeviceQuirks implements SettingsStore {
    // 存放需要特殊处理的设备型号
    public static final HashSet DEVICE_MODELS;

    static {
        DEVICE_MODELS = new HashSet(Arrays.asList(new String[]{"redmi note 8 pro"}));
    }
}
