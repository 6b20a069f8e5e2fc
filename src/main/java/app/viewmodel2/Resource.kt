package app.viewmodel2

/**
 * An action posted to observers; instances are compared by code only.
 */
class Resource<out T>(
  val code : Int,
  val extra : T? = null
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Exact class match, so a subclass instance never equals a Resource.
    if (javaClass != other?.javaClass) return false
    other as Resource<*>
    // extra is ignored: same code with different extras still counts as equal.
    return code == other.code
  }

  override fun hashCode(): Int {
    return code
  }

  override fun toString(): String {
    return "Action(code=$code, extra=$extra)"
  }
}
