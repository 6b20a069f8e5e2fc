/*
 * Fetches partner types through the repository's service and publishes them to
 * partnerTypeLiveData.
 */
package app.viewmodel

/**
 * 获取所有的伙伴关系类型
 */
suspend fun PartnerViewModel.fetchPartnerTypes(){
    val data = repository.value.service.getPartnerType()
    partnerTypeLiveData.value = data
}
