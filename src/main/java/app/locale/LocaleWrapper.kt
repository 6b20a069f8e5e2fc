package app.locale

/**
 * Wraps a platform locale; instances are compared by their language tag.
 */
class LocaleWrapper(val platformLocale: LanguageTagSource) {
  fun tag() : String { return platformLocale.languageTag() }

  override fun equals(other: Any?): Boolean {
    if (other == null) { return false }
    if (other !is LocaleWrapper) { return false }
    if (this === other) { return true }
    // Different source objects with equal tags compare equal.
    return this.tag() == other.tag()
  }

  /**
   * Hashes the same tag equals compares, keeping hash-based collections consistent.
   */
  override fun hashCode(): Int {
    return this.tag().hashCode()
  }

  override fun toString(): String {
    return this.tag()
  }

  companion object

}
