/*
 * Reacts to a pager's page events in one of two modes fixed by the constructor. In mode 0, each
 * page selection updates a text indicator in the gallery fragment with the 1-based page number and
 * the image count. In mode 1, each scroll shifts every laid-out page view along the pager's axis
 * in proportion to its distance from the current position. The scroll-state callback does nothing
 * in either mode.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import plant.master.ui.activity.detail.ImageGalleryFragment;

public final class GalleryPageHandler extends PageChangeListener {

    public final int mode;
    public final Object target;
    /**
     * Holds the TextView in mode 0 and is read as the page transformer in mode 1; the mode 1
     * constructor leaves it null, and onPageScrolled skips all work while it is null.
     */
    public Object indicator;

    public GalleryPageHandler(ImageGalleryFragment sourceFragment, TextView indicatorView) {
        this.mode = 0;
        this.target = sourceFragment;
        this.indicator = indicatorView;
    }

    public GalleryPageHandler(LayoutManagerRef layoutManagerRef) {
        this.mode = 1;
        this.target = layoutManagerRef;
    }

    private void ignorePageEvent(int value) {
    }

    private void ignorePageState(int value) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.mode) {
            case 0: {
                ImageGalleryFragment sourceFragment = (ImageGalleryFragment) this.target;
                TextView indicatorView = (TextView) this.indicator;

                int size = sourceFragment.images.size();
                // The zero-based position becomes 1-based for display: position 0 in a gallery of
                // 5 images passes 1 and 5.
                sourceFragment.updatePageIndicator(indicatorView, position + 1, size);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.mode) {
            case 1: {
                LayoutManager layoutManager = (LinearLayoutManager) this.target;
                if ((PageTransformerState) this.indicator != null) {
                    float offset = -positionOffset;
                    int index = 0;
                    // The child count is read again on each pass, so the loop follows the children
                    // the layout manager holds at that moment.
                    while (index < layoutManager.getChildCount()) {
                        View view = layoutManager.getChildAt(index);
                        if (view == null) {
                            String message = "LayoutManager returned a null child at pos " + index + "/"
                                    + layoutManager.getChildCount() + " while transforming pages";
                            // A missing child stops the transform with an exception instead of
                            // skipping that page.
                            throw new IllegalStateException(message);
                        }
                        // Distance of this page from the scroll position: a view at adapter
                        // position 3, with position 2 and offset 0.4, gives 3 - 2 - 0.4 = 0.6.
                        float pagePosition = LayoutManager.getPosition(view) - position + offset;
                        PageOffsetTransformer transformer = (PageOffsetTransformer) this.indicator;
                        ViewParent parent = view.getParent();
                        ViewParent grandParent = parent.getParent();
                        // The page view must sit in a RecyclerView whose own parent is the
                        // ViewPager2; any other nesting throws.
                        if (!(parent instanceof RecyclerView) || !(grandParent instanceof ViewPager2)) {
                            throw new IllegalStateException("Expected the page view to be managed by a ViewPager2 instance.");
                        }
                        ViewPager2 pager = (ViewPager2) grandParent;
                        // The shift grows in a straight line with distance: an offsetPerPosition
                        // of 50 at distance 0.6 moves the page 30 pixels.
                        float translation = transformer.offsetPerPosition * pagePosition;
                        // Orientation 0 is horizontal, so the shift goes on X; any other
                        // orientation shifts on Y with no mirroring.
                        if (pager.getOrientation() == 0) {
                            // Mirror the offset for right-to-left layouts
                            if (pager.ޣ.ޒ() == 1) {
                                translation = -translation;
                            }
                            view.setTranslationX(translation);
                        } else {
                            view.setTranslationY(translation);
                        }
                        index++;
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
