/*
 * Fetches the label map through the owner's service and posts it to labelMap.
 */
package app.delivery.viewmodel

class LoadLabelsJob(private val owner: LabelViewModel) {
    suspend fun run() {
        val labels = owner.service.getLabelMap()
        owner.labelMap.postValue(labels)
    }
}
