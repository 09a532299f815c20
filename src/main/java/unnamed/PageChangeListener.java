/*
 * Page-change callback base in which the scroll and selection hooks default to no-ops and only the
 * scroll-state change must be implemented.
 */
package unnamed;

public abstract class PageChangeListener {
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   public abstract void onPageScrollStateChanged(int state);

   public void onPageSelected(int position) {
   }
}
