/*
 * Maps Long keys to values through parallel arrays sorted by key, and looks keys up by binary
 * search. put never changes the receiver, whose arrays it only reads; it builds a new map that
 * leaves out entries whose value is null.
 */
package app.compose

internal class LongObjectMap(val size: Int, val keys: LongArray, val values: Array<Any?>) {

    // binary search over the sorted keys, a negative result means the key is absent
    fun indexOfKey(key: Long): Int {
        if (size == 0) {
            return -1
        }
        if (size == 1) {
            return if (keys[0] == key) 0 else if (keys[0] > key) -2 else -1
        }
        var l = 0
        var h = size - 1
        // The loop returns -(insertion point + 1) on a miss. With keys 10, 20, 30 and key 25, m=1
        // moves l to 2, then m=2 moves h to 1, and the result is -3.
        while (l <= h) {
            val m = (l + h) ushr 1
            val compare = keys[m] - key
            if (compare < 0)
                l = m + 1
            else if (compare > 0)
                h = m - 1
            else
                return m
        }
        return -(l + 1)
    }

    fun put(key: Long, value: Any?): LongObjectMap {
        // The new arrays hold each non-null value plus the new entry, so null-valued slots are not
        // carried over.
        val newSize = values.count { it != null } + 1
        // This is reached when no non-null value exists, the empty map included, so the result
        // holds only the new entry.
        if (newSize == 1) {
            return LongObjectMap(1, LongArray(1), arrayOfNulls<Any>(1)).apply {
                keys[0] = key
                values[0] = value
            }
        }
        val newKeys = LongArray(newSize)
        val newValues = arrayOfNulls<Any>(newSize)

        var lastEmpty = 0
        var i = 0
        while (lastEmpty < newSize && i < size) {
            val currentKey = keys[i]
            val currentValue = values[i]

            // The break leaves i on the first larger key, which is still uncopied and is picked up
            // by the second loop.
            if (currentKey > key) { // find the right 'index' and put a new value
                newKeys[lastEmpty] = key
                newValues[lastEmpty] = value
                lastEmpty++
                break
            }
            if (currentValue != null) {// copy previous entries
                newKeys[lastEmpty] = currentKey
                newValues[lastEmpty] = currentValue
                lastEmpty++
            }
            i++
        }
        // Putting 30 into keys 10, 20 copies both and writes 30 at newSize - 1 = 2. Putting 15
        // instead stops at 20, writes 15 at index 1, and the loop below copies 20 to index 2.
        if (i == size) { // has not been added, so put at the end
            newKeys[newSize - 1] = key
            newValues[newSize - 1] = value
        } else {
            while (lastEmpty < newSize) {
                val currentKey = keys[i]
                val currentValue = values[i]
                if (currentValue != null) {// copy previous entries
                    newKeys[lastEmpty] = currentKey
                    newValues[lastEmpty] = currentValue
                    lastEmpty++
                }
                i++
            }
        }
        return LongObjectMap(newSize, newKeys, newValues)
    }
}
