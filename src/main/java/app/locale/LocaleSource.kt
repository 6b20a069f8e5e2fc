/*
 * Contract for listing the current locales and building one from a language tag.
 */
package app.locale

interface LocaleSource {
  fun locales(): List<LanguageTagSource>
  fun fromLanguageTag(languageTag: String): LanguageTagSource
}
