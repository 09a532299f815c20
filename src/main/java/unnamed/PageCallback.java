/*
 * Callback contract for pager scroll state, scroll offset and page selection events.
 */
package unnamed;

public interface PageCallback {
    void onPageScrollStateChanged(int state);
    void onPageScrolled(int position, float positionOffset);
    void onPageSelected(int position);
}
