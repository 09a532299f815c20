package unnamed;

import java.io.IOException;

/**
 * 单例模式的 ObjectEncoder，将请求编码到记录写入器中。
 */
public final class FileUploadEncoder implements ObjectEncoder {
    public static final FileUploadEncoder INSTANCE = new FileUploadEncoder(); // 单例实例
    public static final EncodeKey FILES_KEY = EncodeKey.of("files"); // 文件键
    public static final EncodeKey ORG_ID_KEY = EncodeKey.of("orgId"); // 组织 ID 键

    /**
     * 将对象编码到记录写入器中。
     *
     * @param o    要编码的对象。
     * @param obj2 记录写入器。
     * @throws IOException 如果读取或写入数据流时出现异常。
     */
    @Override
    public final void encode(Object o, Object obj2) throws IOException {
        // Calling this with anything other than an UploadRequest and a RecordWriter throws
        // ClassCastException.
        UploadRequest matchTaskRequest2 = (UploadRequest) o;
        RecordWriter recordWriter = (RecordWriter) obj2;
        // Files are added before orgId, and the written order follows these calls.
        recordWriter.add(FILES_KEY, matchTaskRequest2.files);
        recordWriter.add(ORG_ID_KEY, matchTaskRequest2.orgId);
    }
}
