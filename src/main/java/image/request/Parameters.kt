/*
 * Holds an immutable map of named entries that compare by map contents and iterate as key/entry
 * pairs. The shared EMPTY instance wraps an empty map. Entry has no state, so all entries are
 * equal.
 */
package image.request

class Parameters private constructor(private val map: Map<String, Entry>) : Iterable<Pair<String, Parameters.Entry>> {

    constructor() : this(mapOf())

    fun toStringMap(): Map<String, String> {
        if (map.isEmpty()) return mapOf()
        val result = mutableMapOf<String, String>()
        // entries carry no cache key, so nothing is copied into the result
        return result
    }
    override fun equals(other: Any?) = this === other || other is Parameters && map == other.map

    override fun hashCode() = map.hashCode()

    /**
     * Builds a new list of pairs on each call, so the iterator cannot change the underlying map.
     */
    override operator fun iterator() = map.map { it.key to it.value }.iterator()
    override fun toString(): String {
        return "Parameters(map=$map)"
    }

    class Entry {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Parameters.Entry) return false

            return true
        }
        override fun hashCode(): Int {
            // null.hashCode() is 0, so every Entry hashes to 31*0+0 = 0, which is consistent with
            // equals treating all entries as equal.
            var result = null.hashCode()
            result = 31 * result + null.hashCode()
            return result
        }
        override fun toString(): String {
            return "Entry(value=null, cacheKey=null)"
        }

    }
    class Builder(parameters: Parameters) {

        /**
         * Works on a copy of the source map, so changes here never reach the original Parameters.
         */
        private val map = parameters.map.toMutableMap()

    }

    companion object {
        @JvmField val EMPTY = Parameters()
    }

}
