/*
 * Contract for suspending delivery of an image load result to a target.
 */
package app.transition

import coil.request.ImageResult

interface Transition {

    suspend fun transition(target: TransitionTarget, result: ImageResult)

    companion object {
        val priority = 0
    }
}
