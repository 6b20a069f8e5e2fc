/*
 * Lists the device's locale preference list, wrapping each entry in a JavaLocale, and turns
 * language tags into JavaLocale wrappers.
 */
package app.locale

import android.os.LocaleList
import java.util.Locale

class LocaleListProvider : LocaleSource {
  override fun locales(): List<LanguageTagSource> {
    val defaultLocale = LocaleList.getDefault()
    val out = mutableListOf<LanguageTagSource>()
    // Copies the entries in LocaleList order, so index 0 stays the most preferred locale.
    for (i in 0 until defaultLocale.size()) {
      val locale = defaultLocale[i]
      out += JavaLocale(locale)
    }
    return out
  }

  override fun fromLanguageTag(languageTag: String): LanguageTagSource {
    return JavaLocale(Locale.forLanguageTag(languageTag))
  }
}
