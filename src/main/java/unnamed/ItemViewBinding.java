/*
 * Holds direct references to the views of an item layout: a ConstraintLayout root containing an
 * avatar, an icon, a title, an arrow and a subtitle. Callers can reach these views without
 * lookups, and getRoot returns the root layout so the item can be attached.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView subtitle;

    /**
     * Stores the already-inflated views exactly as given and performs no inflation or view lookups
     * itself.
     */
    public ItemViewBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ShapeableImageView avatar,
            @NonNull ImageView icon,
            @NonNull TextView title,
            @NonNull ImageView arrow,
            @NonNull TextView subtitle
    ) {
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.icon = icon;
        this.title = title;
        this.arrow = arrow;
        this.subtitle = subtitle;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
