package app.delivery.ui

/**
 * Forwards each entered keyword unchanged to the host's keyword.
 */
class SearchTextHandler(private val host: FilterDialogFragment2) : (String) -> Unit {
    override fun invoke(keyword: String) {
        host.keyword.set(keyword)
    }
}
