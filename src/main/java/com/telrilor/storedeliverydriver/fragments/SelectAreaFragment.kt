package com.telrilor.storedeliverydriver.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.ui.fragment.BaseBindingFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.models.Area
import app.binding.AddressBinding
import ui.helper.setVisible as visible
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.delivery.ui.AreaItemClickListener
import app.delivery.ui.AreaRetryListener
import app.delivery.ui.AreaTitleAdapter
import app.delivery.viewmodel.ConfigViewModel

/**
 * Multi-level area picker. Each level is one RecyclerView page in a ViewPager, with a matching tab
 * title at the same index.
 */
class SelectAreaFragment : BaseBindingFragment<ConfigViewModel, AddressBinding>() {

    private var pagerAdapter: RecyclerPagerAdapter? = null
    private val titles = ArrayList<String>()
    private val pages = ArrayList<RecyclerView>()
    /**
     * Area lists keyed by level position. A level's entry is overwritten each time that level
     * loads.
     */
    private val areaCache = HashMap<Int, List<Area>>()

    override fun getLayoutId(): Int {
        return com.telrilor.storedeliverydriver.R.layout.fragment_select_area
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pagerAdapter = RecyclerPagerAdapter(pages)
        binding.addressPager.adapter = pagerAdapter
        val navigator = CommonNavigator(context)
        navigator.adapter = AreaTitleAdapter(this)
        ViewPagerHelper.bind(binding.magicIndicator, binding.addressPager)
        binding.magicIndicator.navigator = navigator
        // Loading starts at level 0 from the fixed root area code.
        loadAreas(0, Area(code = "100000"))
    }

    private fun loadAreas(position: Int, area: Area) {
        viewModel.loadAreas(position, area, onShowSelectArea)
    }

    private val onShowSelectArea =
        { isSuccessful: Boolean, position: Int, area: Area, data: List<Area>?, _: String? ->
            if (isSuccessful) {
                // An empty result below the top level means the chosen area has no children, so
                // the existing pages and titles stay unchanged. At level 0 the else branch runs
                // even when the result is empty.
                if (data.isNullOrEmpty() && position > 0) {
                    // last level reached, nothing more to select
                } else {
                    //save cache
                    areaCache[position] = data!!
                    //position previously contains views
                    val titleList = ArrayList<String>()
                    val pageList = ArrayList<RecyclerView>()
                    // Keep only the levels before this position, dropping deeper pages left from
                    // an earlier choice. For example, with three pages, reloading level 1 keeps
                    // page 0 and then adds a new page 1.
                    for (index in 0 until position) {
                        titleList.add(titles[index])
                        pageList.add(pages[index])
                    }
                    pages.clear()
                    titles.clear()
                    pages.addAll(pageList)
                    titles.addAll(titleList)
                    // The newest level always shows the placeholder title until an item in it is
                    // chosen.
                    titles.add("请选择")
                    //prepare data
                    val cached = areaCache[position]
                    val recyclerView = RecyclerView(requireContext(), null)
                    recyclerView.layoutManager = LinearLayoutManager(context)
                    val adapter = SelectAreaAdapter(cached?.toMutableList())
                    recyclerView.adapter = adapter
                    pages.add(recyclerView)
                    // Reassigning the adapter makes the pager re-read the page count after the
                    // shared list was rebuilt in place.
                    binding.addressPager.adapter = pagerAdapter
                    binding.magicIndicator.navigator.notifyDataSetChanged()
                    adapter.setOnItemClickListener(AreaItemClickListener(this, position, cached, adapter))
                    // The newly added page is always the last one, at index position.
                    binding.addressPager.setCurrentItem(position, true)
                }
            } else {
                // On failure, the error view's action retries with the same position and area.
                binding.errorView.visible(true)
                binding.errorView.setOnActionListener(AreaRetryListener(this, position, area))
            }
        }

    override fun provideViewModel(): Lazy<ConfigViewModel> = viewModels()

    /**
     * The pages arrive already built. The adapter holds the fragment's own list, so edits to that
     * list show once the adapter is reassigned.
     */
    class RecyclerPagerAdapter(var recyclerViews: ArrayList<RecyclerView>) : PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return recyclerViews.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = recyclerViews[position]
            // -1 for both width and height is MATCH_PARENT.
            container.addView(view, -1, -1)
            return view
        }

        override fun isViewFromObject(view: View, o: Any): Boolean {
            return view == o
        }
    }

    class SelectAreaAdapter(data: MutableList<Area>?) :
        BaseQuickAdapter<Area, ViewHolder>(
            com.telrilor.storedeliverydriver.R.layout.address_select_address_list_item,
            data
        ) {

        /**
         * -1 means nothing is selected yet. It is set from convert whenever a bound item is
         * flagged as selected.
         */
        private var selectedPosition = -1

        override fun convert(holder: ViewHolder, item: Area) {
            holder.nameView.text = item.name
            if (item.isSelect) {
                selectedPosition = holder.adapterPosition
                holder.selectIcon.visible(true)
            } else {
                holder.selectIcon.visible(false)
            }
        }

        /**
         * The previous selection is cleared before the new one is flagged. A position outside the
         * list only clears the old selection.
         */
        fun selectPosition(position: Int) {
            if (selectedPosition >= 0) {
                data[selectedPosition].isSelect = false
                notifyItemChanged(selectedPosition)
            }
            if (position in 0 until data.size) {
                data[position].isSelect = true
                notifyItemChanged(position)
            }
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val nameView: TextView = view.findViewById(R.id.tv_location)
        val selectIcon: ImageView = view.findViewById(R.id.iv_location_select)
    }

}
