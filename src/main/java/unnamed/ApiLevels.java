package unnamed;

import android.os.Build;

/**
 * 工具类 - 用于检查当前 Android 版本对应的 API Level
 */
public abstract class ApiLevels {

    // 表示当前设备 API >= 28
    public static final boolean IS_P_OR_ABOVE = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P);

}
