/*
 * Counts the bytes that pass through a source and turns the count into a progress fraction for the
 * body's callbacks.
 */
package app.download

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class ProgressSource(
    private val body: ProgressResponseBody,
    delegate: Source
) : ForwardingSource(delegate) {

    private var bytesRead: Long = 0

    override fun read(sink: Buffer, byteCount: Long): Long {
        val bytesRead = super.read(sink, byteCount)
        this.bytesRead += if (bytesRead != -1L) bytesRead else 0
        if (bytesRead != -1L) {
            // With a known length the fraction is the running total over the length, so 512 of
            // 2048 bytes gives 0.25; with no length it stays at 0.
            if (body.contentLength() > 0) {
                body.onProcess(this.bytesRead.toFloat() / body.contentLength())
            } else {
                body.onProcess(0f)
            }
        } else {
            body.onComplete()
        }
        return bytesRead
    }
}
