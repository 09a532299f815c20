/*
 * Groups four views of one layout for direct field access, and exposes the ConstraintLayout as the
 * root that ViewBinding requires.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 这是一个ViewBinding类，用于绑定碎片布局的视图组件。
 */
public final class FragmentBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final LinearLayout linearLayout;
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    /**
     * 构造函数，用于实例化ViewBinding类。
     *
     * @param rootLayout  碎片布局的根约束布局
     * @param linearLayout 碎片布局的线性布局
     * @param imageView   碎片布局的图像视图
     * @param recyclerView 碎片布局的回收视图
     */
    public FragmentBinding(
            ConstraintLayout rootLayout,
            LinearLayout linearLayout,
            ImageView imageView,
            RecyclerView recyclerView) {
        // The constructor only stores the references it is given and inflates or looks up nothing.
        // All four fields are final.
        this.rootLayout = rootLayout;
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    /**
     * 获取碎片布局的根视图。
     *
     * @return 碎片布局的根约束布局
     */
    @Override
    public View getRoot() {
        // Returns the stored ConstraintLayout itself, the same object on every call.
        return rootLayout;
    }
}
