package app.transition

import image.request.HttpResponse

interface Transition {

    /**
     * Applies result to target and may suspend until any animation finishes.
     */
    suspend fun transition(target: TransitionTarget, result: HttpResponse)

    companion object {
        val priority = 0
    }
}
