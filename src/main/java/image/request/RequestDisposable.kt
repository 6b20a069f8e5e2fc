/*
 * Declares a Disposable built from a request id and the view target that the request loads into.
 */
package image.request

import app.target.ViewTarget
import coil.request.Disposable
import java.util.UUID

class RequestDisposable(
    requestId: UUID,
    private val target: ViewTarget<*>
) : Disposable
