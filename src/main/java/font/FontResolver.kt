/*
 * Maps a Compose font family, weight, style and synthesis choice to an Android Typeface. Results
 * are memoised in one LRU cache held in the companion object, so every FontResolver instance
 * shares it. resolve builds a CacheKey and returns a cached Typeface when one is present.
 * Otherwise it dispatches on the family type: generic families load by name, null or default
 * families load the default typeface, and other kinds throw. loadTypeface picks a path by API
 * level, using style flags from synthesisFlags before API 28 and an exact numeric weight from API
 * 28 on.
 */
package font

import android.graphics.Typeface
import android.os.Build
import androidx.collection.LruCache
import androidx.compose.ui.text.font.DefaultFontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontMatcher
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.LoadedFontFamily

/**
 * Resolves a [Typeface] for a [FontFamily], [FontWeight] and [FontStyle].
 *
 * Every resolved combination is kept in [typefaceCache].
 */
open class FontResolver(
    val fontMatcher: FontMatcher = FontMatcher(),
    val resourceLoader: Font.ResourceLoader
) {

    companion object {
        // weights at or above this one are rendered bold before API 28
        val defaultWeight = FontWeight.W600
        /**
         * Holds at most 16 entries. When it is full, the least recently used key is evicted and is
         * rebuilt on its next resolve.
         */
        val typefaceCache = LruCache<CacheKey, Typeface>(16)
        fun styleFlags(bold: Boolean, italic: Boolean): Int = when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }

        /**
         * Example: W700 with Italic is both bold and italic, giving BOLD_ITALIC. W500 with Normal
         * gives NORMAL, since 500 is below 600.
         */
        fun synthesisFlags(fontWeight: FontWeight, fontStyle: FontStyle): Int =
            styleFlags(
                (fontWeight >= defaultWeight), fontStyle == FontStyle.Italic
            )
    }

    /**
     * Data class equality makes keys with equal fields hit the same cache entry. Because
     * fontSynthesis is part of the key, entries that differ only in synthesis are cached
     * separately.
     */
    data class CacheKey(
        val fontFamily: FontFamily?,
        val fontWeight: FontWeight,
        val fontStyle: FontStyle,
        val fontSynthesis: FontSynthesis
    )

    fun loadTypeface(
        name: String?,
        fontWeight: FontWeight,
        fontStyle: FontStyle
    ): Typeface {
        /**
         * Normal weight, Normal style and no name go straight to the platform default, before any
         * API level check.
         */
        if (fontStyle == FontStyle.Normal) {
            if (fontWeight == FontWeight.Normal && name.isNullOrEmpty()) {
                // default typeface
                return Typeface.DEFAULT
            }
        }

        /**
         * Before API 28 the only choice is bold or not, so W600 and W900 both map to BOLD.
         */
        return if (Build.VERSION.SDK_INT < 28) {
            val style = synthesisFlags(fontWeight, fontStyle)
            if (name.isNullOrEmpty()) {
                Typeface.defaultFromStyle(style)
            } else {
                Typeface.create(name, style)
            }
        } else {
            // From API 28 the base family is built first, then the exact weight is applied, for
            // example 500 for W500, along with the italic flag.
            val familyTypeface: Typeface =
                if (name == null) Typeface.DEFAULT else Typeface.create(name, Typeface.NORMAL)
            TypefaceCreator.create2(familyTypeface, fontWeight.weight, fontStyle == FontStyle.Italic)
        }
    }

    open fun resolve(
        fontFamily: FontFamily?,
        fontWeight: FontWeight,
        fontStyle: FontStyle,
        fontSynthesis: FontSynthesis
    ): android.graphics.Typeface {
        val k = CacheKey(fontFamily, fontWeight, fontStyle, fontSynthesis)
        // On a miss the typeface is computed, stored and then returned. An exception thrown from
        // the when leaves the cache unchanged.
        return typefaceCache[k] ?: run {
            val typeface = when {
                fontFamily is FontListFontFamily -> {
                    // font list families always fail here
                    throw NullPointerException()
                }

                fontFamily is GenericFontFamily -> {
                    loadTypeface(fontFamily.name, fontWeight, fontStyle)
                }

                fontFamily == null || fontFamily is DefaultFontFamily -> {
                    loadTypeface(null, fontWeight, fontStyle)
                }

                // loaded font families always fail here
                fontFamily is LoadedFontFamily -> throw NullPointerException()

                else -> throw NoWhenBranchMatchedException()
            }

            typefaceCache.put(k, typeface)
            typeface
        }
    }
}
