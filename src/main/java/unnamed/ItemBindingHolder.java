/*
 * View binding for one item layout, holding seven views that the caller has already looked up. The
 * views are a root linear layout, two further linear layouts and four text views, all passed in
 * once through the constructor and stored in final fields. getRoot returns the root layout, which
 * is what the rest of the code adds to the screen.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemBindingHolder implements ViewBinding {
  public final LinearLayout rootLayout;

  public final LinearLayout contentLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  public final LinearLayout footerLayout;

  public final TextView footerTitleView;

  public final TextView footerTextView;

  /**
   * References are stored exactly as given, with no null checks or lookups.
   */
  public ItemBindingHolder(LinearLayout rootLayout, LinearLayout contentLayout,
      TextView titleView, TextView subtitleView,
      LinearLayout footerLayout, TextView footerTitleView,
      TextView footerTextView) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerLayout = footerLayout;
    this.footerTitleView = footerTitleView;
    this.footerTextView = footerTextView;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

}
