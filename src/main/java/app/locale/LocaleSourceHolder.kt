/*
 * Uses the LocaleList-based source on API 24 and up, where LocaleList exists, and the legacy
 * source below that.
 */
package app.locale

import android.os.Build

class LocaleSourceHolder {
  companion object {
    val source: LocaleSource = if (Build.VERSION.SDK_INT >= 24) LocaleListProvider() else LegacyLocaleProvider()
  }
}
