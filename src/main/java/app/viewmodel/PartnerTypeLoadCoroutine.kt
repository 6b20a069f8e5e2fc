/*
 * Fetches the product type tree and posts it to productTypeLiveData.
 */
package app.viewmodel

/**
 * 产品类型加载协程
 */
suspend fun PartnerViewModel.partnerTypeLoadCoroutine() {
    productTypeLiveData.postValue(repository.value.service.getProductTypeTree())
}
