/*
 * Mutable bag of view layout and display properties, all public and unset after construction:
 * object and Boolean fields start null, numbers at zero, booleans false.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class LayoutState {
    public Object backgroundValue;
    public boolean animating;
    public int width;
    public ArrayList children;
    public int gravity;
    public Object labelValue;
    public Object iconValue;
    public View anchorView;
    public Boolean checkedFlag;
    public Object contentValue;
    public float alpha;
    public Object titleValue;
    public int marginEnd;
    public boolean isVisible;
    public Object subtitleValue;
    public int height;
    public Boolean enabledFlag;
    public int marginStart;
    public ArrayList items;

    public LayoutState() {
    }
}
