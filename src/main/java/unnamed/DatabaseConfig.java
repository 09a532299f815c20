package unnamed;

import android.content.Context;

/**
 * 数据库配置参数
 *
 * <p>封装上下文、数据库名称、回调及两个存储选项.</p>
 */
public final class DatabaseConfig {

    /**
     * Android 上下文
     */
    public final Context context;

    /**
     * 数据库文件名
     */
    public final String name;

    /**
     * 数据库回调
     *
     * @see DatabaseCallback
     */
    public final DatabaseCallback callback;

    /**
     * 是否使用非备份目录
     */
    public final boolean useNoBackup;

    /**
     * 是否允许数据丢失
     */
    public final boolean allowDataLoss;

    /**
     * 构造数据库配置
     *
     * @param context       Android 上下文
     * @param name          数据库文件名
     * @param callback      数据库回调, 会做非空检查
     * @param useNoBackup   是否使用非备份目录
     * @param allowDataLoss 是否允许数据丢失
     */
    public DatabaseConfig(
            Context context,
            String name,
            DatabaseCallback callback,
            boolean useNoBackup,
            boolean allowDataLoss
    ) {
        // Only callback is checked; context and name are stored as given, so a null for either is
        // kept and only fails where it is later used.
        Checks.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackup = useNoBackup;
        this.allowDataLoss = allowDataLoss;
    }
}
