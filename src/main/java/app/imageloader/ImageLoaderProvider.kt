package app.imageloader

/**
 * Lets callers obtain a shared ImageLoader without building one.
 */
interface ImageLoaderProvider {
    fun getImageLoader():ImageLoader
}
