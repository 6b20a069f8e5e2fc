/*
 * Exposes one method that returns a Coil ImageLoader, separate from the ImageLoader interface in
 * this package.
 */
package app.imageloader

import coil.ImageLoader

interface ImageLoaderProvider {
    fun getImageLoader():ImageLoader
}
