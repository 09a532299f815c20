/*
 * Holds one PageSource reference, set once at construction and final.
 */
package unnamed;

public final class PageSourceHolder {
    public final PageSource pageSource;

    public PageSourceHolder(PageSource pageSource) {
        this.pageSource = pageSource;
    }
}
