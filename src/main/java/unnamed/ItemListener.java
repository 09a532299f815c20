/*
 * Two callbacks: one for a chosen DetailedException item, one for a LoadResult.
 */
package unnamed;

public interface ItemListener {

    void onItemSelected(DetailedException item);

    void onLoadComplete(LoadResult result);
}
