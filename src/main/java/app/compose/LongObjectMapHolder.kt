/*
 * Shares one empty map: indexOfKey on it returns -1, and put on it builds a one-entry map.
 */
package app.compose

internal object LongObjectMapHolder {
    val EMPTY = LongObjectMap(0, LongArray(0), arrayOf())
}
