/*
 * Passes each count from searchCountFlow to updateSearchCount as it arrives.
 */
package unnamed

private suspend fun SearchCountRepository.loadSource() {
    searchCountFlow.execute { count ->
        updateSearchCount(count)
    }
}
