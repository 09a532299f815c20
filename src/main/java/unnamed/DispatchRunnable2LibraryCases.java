package unnamed;

/**
 * Cases R8 merged into DispatchRunnable2 from CameraX's (camera2/camera-core, kinds 0-4) and Facebook's (in-app-purchase
 * billing check, kind 5) own lambdas; those libraries' own classes run them.
 * Kept here, left out of the build.
 */
final class DispatchRunnable2LibraryCases {
    /**
     * DispatchRunnable2 构造函数，用于创建通用的 Runnable。
     *
     * @param target  执行任务的目标对象
     * @param payload 任务的负载
     * @param value   任务的值
     * @param kind    任务的类型
     */
    public DispatchRunnable2(Object target, AutoCloseable payload, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.value = value;
    }

            case 0: {
                ((CaptureCallback) target).onFrameReady(value, (FrameData) payload);
                return;
            }
            case 1: {
                ((CaptureCallback) target).onCropChanged(value, (CropRegion) payload);
                return;
            }
            case 2: {
                // CameraHolder 的捕获序列中止回调
                CameraHolder holder = (CameraHolder) target;
                CameraCaptureSession session = (CameraCaptureSession) payload;
                ((CameraCaptureSession.CaptureCallback) holder.listener).onCaptureSequenceAborted(session, value);
                return;
            }
            case 3: {
                // DeviceHolder 的 onError 回调
                DeviceHolder holder3 = (DeviceHolder) target;
                CameraDevice cameraDevice = (CameraDevice) payload;
                ((CameraDevice.StateCallback) holder3.listener).onError(cameraDevice, value);
                return;
            }
            case 4: {
                // 通过 WriterHolder 写入值
                WriterHolder holder4 = (WriterHolder) target;
                // value and payload are passed through unchanged.
                holder4.writer.writeValue(value, payload);
                return;
            }
            case 5: {
                // BillingChecker 未被禁用时执行订阅请求
                ValueHolder3 holder5 = (ValueHolder3) target;
                Context context = (Context) payload;
                // When BillingChecker is disabled the request is skipped silently. value is
                // validated before the subscription request, and any Throwable marks
                // BillingChecker failed instead of propagating.
                if (!CrashGuard.isDisabled(BillingChecker.class)) {
                    try {
                        ValueHelpers.requireValid(value, "$billingClientVersion");
                        ((TaskExecutor) holder5.value).execute(ClientRequest.SUBS, new BillingCallback(value, 1, context));
                        return;
                    } catch (Throwable e) {
                        CrashGuard.markFailed(e, BillingChecker.class);
                        return;
                    }
                }
                return;
            }
}
