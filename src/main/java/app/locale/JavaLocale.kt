/*
 * Adapts a java.util.Locale to LanguageTagSource by reporting its BCP 47 language tag.
 */
package app.locale

import java.util.Locale

class JavaLocale(val locale: Locale) : LanguageTagSource {
  override fun languageTag(): String {
    return locale.toLanguageTag()
  }
}
