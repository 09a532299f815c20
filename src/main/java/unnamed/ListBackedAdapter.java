package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 基于列表的适配器抽象类
 * 继承自 BaseGridAdapter，内部使用 Diff 管理数据
 */
public abstract class ListBackedAdapter extends BaseGridAdapter {

    // Diff 对象管理数据变更
    public final Diff asyncLoader;

    /**
     * 构造方法
     *
     * @param config Diff 的配置对象
     */
    public ListBackedAdapter(DiffType config) {

        ChangeListener listener = new ChangeListener(this);
        Object reviewer = Diff.DEFAULT;

        JpegDecoderHolder callback = new JpegDecoderHolder(this, 2);

        // 懒创建共享的双线程池
        synchronized (ActivityUtils.LOCK) {
            // The pool is created lazily under ActivityUtils.LOCK. Every adapter shares the same
            // two-thread executor instead of making its own.
            if (ActivityUtils.executor == null) {
                ActivityUtils.executor = Executors.newFixedThreadPool(2);
            }
        }
        ExecutorService executor = ActivityUtils.executor;

        // 创建 Diff 异步加载器，传入回调、执行器和配置
        FacebookEvents facebookEvents = new FacebookEvents(executor, 3, config);

        this.asyncLoader = new Diff(callback, facebookEvents);

        // 将变更监听器注册到 Diff 中
        asyncLoader.listeners.add(listener);
    }

    /**
     * 重写父类方法，返回当前数据项的总数
     *
     * @return 数据项数量
     */
    @Override
    public final int getCount() {
        // The count and items are read straight from the Diff's current list.
        return asyncLoader.items.size();
    }

    /**
     * 获取指定位置的数据项
     *
     * @param index 数据项索引
     * @return 对应位置的数据项
     */
    public final Object getItem(int index) {
        return asyncLoader.items.get(index);
    }
}
