package app.delivery.ui

/**
 * Forwards each entered keyword unchanged to the host's searchFilter.
 */
class SearchTextHandler(private val host: FilterDialogFragment2) : (String) -> Unit {
    override fun invoke(keyword: String) {
        host.searchFilter.search(keyword)
    }
}
