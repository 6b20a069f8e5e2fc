/*
 * Writes a byte array to a file through a buffered stream, creating the file first if it is
 * missing, and appends or overwrites according to the append flag.
 */
package app.base2

import kotlinx.coroutines.CoroutineScope
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class WriteFileLambda(private val file:File, private val append:Boolean, private val data:ByteArray) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!file.exists()) {
            file.createNewFile()
        }
        // A path that is a directory, or that createNewFile did not produce, stops with an
        // IOException.
        if (!file.isFile) {
            throw IOException("File to be written not exist, file path : ${file.absolutePath}")
        }
        // use closes the stream even if the write throws, and flush pushes out the buffered bytes
        // before that.
        FileOutputStream(file, append).use { outputStream ->
            BufferedOutputStream(outputStream).apply {
                write(data)
                flush()
            }
        }
    }
}
