/*
 * View binding for a RelativeLayout root holding an ImageView, a RecyclerView and a
 * MaterialToolbar. The constructor only stores the views it receives, and getRoot returns the root
 * layout, as ViewBinding requires.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class ListScreenBinding2 implements ViewBinding {

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public final RelativeLayout rootLayout;

    public final MaterialToolbar toolbar;

    public ListScreenBinding2(RelativeLayout rootLayout, ImageView imageView, RecyclerView recyclerView, MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
