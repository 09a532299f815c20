/*
 * Wraps the list of plant items from a search; the list itself may be null.
 */
package plant.master.api.response

data class TrefleSearchResponse(
    val data: List<TreflePlantItem>?
)
