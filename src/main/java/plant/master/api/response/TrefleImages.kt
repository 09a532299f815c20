/*
 * Groups image lists by plant part; any list may be null rather than empty.
 */
package plant.master.api.response

data class TrefleImages(
    val flower: List<TrefleImage>?,
    val leaf: List<TrefleImage>?,
    val habit: List<TrefleImage>?,
    val fruit: List<TrefleImage>?,
    val bark: List<TrefleImage>?,
    val other: List<TrefleImage>?
)
