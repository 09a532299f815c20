/*
 * Updates the trial timeline screen. The constructor stores a target, an int and a payload, and
 * run treats them as the TrialTimelineActivity, the number of trial days and the price text. It
 * then fills in the step, trial and price titles from string resources.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.widget.TextView;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.ui.activity.vip.TrialTimelineActivity;

/**
 * 通用的 Runnable 类，用于处理不同类型的任务。
 */
public final class DispatchRunnable2 implements Runnable {
    /**
     * 任务类型
     */
    public final int kind;

    /**
     * 执行任务的目标对象
     */
    public final Object target;

    /**
     * 任务的值
     */
    public final int value;

    /**
     * 任务的负载
     */
    public final Object payload;

    /**
     * DispatchRunnable2 构造函数，用于创建通用的 Runnable。
     *
     * @param target  执行任务的目标对象
     * @param value   任务的键值
     * @param payload 任务的负载
     * @param kind    任务的类型
     */
    public DispatchRunnable2(Object target, int value, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.payload = payload;
    }

    /**
     * 实现 Runnable 接口的 run 方法，执行任务。
     */
    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        int value = this.value;
        Object target = this.target;
        // The switch has only a default branch, so every kind value takes the same path. target
        // must be a TrialTimelineActivity and payload a non-null String.
        switch (kind) {
            default: {
                // TrialTimelineActivity 的界面更新任务
                TrialTimelineActivity context = (TrialTimelineActivity) target;
                String priceText = (String) payload;
                int totalDays = value;
                int i = TrialTimelineActivity.DEFAULT_VALUE;
                // The step 2 title shows one day fewer than the total and is set only from two
                // days on. With 3 days, step 2 shows 2, while step 3 and the trial title show 3.
                if (totalDays >= 2) {
                    ((TextView) context.findViewById(R.id.tv_step2_title)).setText(
                            context.getString(R.string.timeline_step2_title, totalDays - 1));
                }
                ((TextView) context.findViewById(R.id.tv_step3_title)).setText(
                        context.getString(R.string.timeline_step3_title, totalDays));
                ((TextView) context.findViewById(R.id.tv_trial_title)).setText(
                        context.getString(R.string.timeline_trial_title, totalDays));
                // An empty price string leaves tv_price with whatever text it already had.
                if (priceText.length() > 0) {
                    ((TextView) context.findViewById(R.id.tv_price)).setText(
                            context.getString(R.string.timeline_price, priceText));
                }
            }
        }
    }
}
