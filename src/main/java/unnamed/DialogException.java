package unnamed;

/**
 * 对话框异常类，用于表示 Facebook 对话框错误的异常。
 */
public final class DialogException extends ErrorReportingException {
    /**
     * Keep this at 1. Changing it makes earlier serialized instances fail to deserialize.
     */
    public static final long serialVersionUID = 1L; // 序列化版本号
    public final int errorCode; // 错误码
    public final String url; // URL 地址

    /**
     * 构造一个 DialogException 实例。
     *
     * @param message 异常消息。
     * @param errorCode 错误码。
     * @param url URL 地址。
     */
    public DialogException(String message, int errorCode, String url) {
        super(message);
        this.errorCode = errorCode;
        this.url = url;
    }

    /**
     * 重写 Object 的 toString 方法。
     *
     * @return 描述 DialogException 的字符串
     */
    @Override
    public final String toString() {
        // Produces "{...: errorCode: 404, message: ..., url: ...}". A null message or url prints
        // as "null". Field order here follows the append calls.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{FacebookDialogException: ");
        stringBuilder.append("errorCode: ");
        stringBuilder.append(errorCode);
        stringBuilder.append(", message: ");
        stringBuilder.append(getMessage());
        stringBuilder.append(", url: ");
        stringBuilder.append(url);
        stringBuilder.append("}");
        String sb = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder()\n        \u2026(\"}\")\n        .toString()");
        return sb;
    }
}
