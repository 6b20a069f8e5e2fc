/*
 * Common view of any locale object that can report its language tag.
 */
package app.locale

interface LanguageTagSource {
  fun languageTag(): String

}
