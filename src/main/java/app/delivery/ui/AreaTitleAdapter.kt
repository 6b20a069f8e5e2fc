/*
 * Supplies the tabs and the underline indicator for a MagicIndicator common navigator, using the
 * owning SelectAreaFragment's titles list. The navigator asks getCount for the number of tabs,
 * then builds one AreaTitleView per index and a single indicator. Colours and sizes are read
 * through fragment.requireContext(), so every build call needs the fragment to be attached. Each
 * tab's click is handled by an AreaTabClickListener given the fragment and that tab's index.
 */
package app.delivery.ui

import android.content.Context
import android.graphics.Typeface
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import ui.helper.contextDipToPx
import ui.helper.fragmentDipToPx
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.fragments.SelectAreaFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class AreaTitleAdapter(val fragment: SelectAreaFragment) : CommonNavigatorAdapter() {
    /**
     * The tab count comes from fragment.titles, so getTitleView() may only receive indexes below
     * titles.size.
     */
    override fun getCount() = fragment.titles.size

    /**
     * The dimensions use fragment.requireContext() and not the passed context, so this throws
     * IllegalStateException if the fragment is detached. The line is 3 dip high, 12 dip wide and
     * has 2 dip corners, each passed through contextDipToPx.
     */
    override fun getIndicator(context: Context?): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.mode = 2
        indicator.lineHeight = contextDipToPx(fragment.requireContext(), 3.0).toFloat()
        indicator.lineWidth = contextDipToPx(fragment.requireContext(), 12.0).toFloat()
        indicator.roundRadius = contextDipToPx(fragment.requireContext(), 2.0).toFloat()
        indicator.setStartInterpolator(AccelerateInterpolator())
        indicator.setEndInterpolator(DecelerateInterpolator(1.3f))
        indicator.setColors(ContextCompat.getColor(fragment.requireContext(), R.color.mainColor))
        return indicator
    }

    /**
     * index is used directly on fragment.titles. Both colours set here feed AreaTitleView's
     * mNormalColor and mSelectedColor. There is 12 dip of horizontal padding on each side.
     */
    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val commonTitle = AreaTitleView(context)
        commonTitle.text = fragment.titles[index]
        commonTitle.normalColor = ContextCompat.getColor(fragment.requireContext(), R.color.colorTextGray2)
        commonTitle.selectedColor = ContextCompat.getColor(fragment.requireContext(), R.color.colorTextBlack)
        commonTitle.setPadding(fragmentDipToPx(fragment, 12f), 0, fragmentDipToPx(fragment, 12f), 0)
        commonTitle.textSize = 15f
        commonTitle.left = fragmentDipToPx(fragment, 10f)
        commonTitle.setOnClickListener(AreaTabClickListener(fragment, index))
        return commonTitle
    }

    /**
     * Swaps colour and weight on selection: the selected tab is bold in the black colour, and the
     * others are normal weight in the grey colour.
     */
    class AreaTitleView(context: Context?) : SimplePagerTitleView(context) {

        override fun onDeselected(index: Int, totalCount: Int) {
            setTextColor(mNormalColor)
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }

        override fun onSelected(index: Int, totalCount: Int) {
            setTextColor(mSelectedColor)
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }

    }
}
