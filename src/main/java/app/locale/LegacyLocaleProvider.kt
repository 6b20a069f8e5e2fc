/*
 * Source for older platforms that lists only the JVM default locale and builds wrappers from tags
 * with Locale.forLanguageTag.
 */
package app.locale

import java.util.Locale

class LegacyLocaleProvider : LocaleSource {
  override fun locales(): List<LanguageTagSource> {
    return listOf(JavaLocale(Locale.getDefault()))
  }

  override fun fromLanguageTag(languageTag: String): LanguageTagSource {
    return JavaLocale(Locale.forLanguageTag(languageTag))
  }
}
