/*
 * Applies a numeric weight and italic flag to a base typeface via Typeface.create.
 */
package font

import android.graphics.Typeface

object TypefaceCreator {
    fun create2(typeface: Typeface, finalFontWeight: Int, finalFontStyle: Boolean): Typeface {
        val typeface2 = Typeface.create(typeface, finalFontWeight, finalFontStyle)
        return typeface2
    }
}
