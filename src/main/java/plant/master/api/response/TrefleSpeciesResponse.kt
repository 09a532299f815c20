/*
 * Wraps a single species record, which may be null when absent.
 */
package plant.master.api.response

data class TrefleSpeciesResponse(
    val data: TrefleSpeciesData?
)
