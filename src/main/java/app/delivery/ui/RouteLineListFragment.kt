/*
 * List fragment showing a fixed set of six route lines and highlighting the one held in
 * selectedLine. Each row's click is wired to a RouteLineClickAction carrying the fragment, the
 * line and its data index. Pull-to-refresh is turned off.
 */
package app.delivery.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.viewmodel2.BaseViewModel
import app.binding.RouteLineBinding
import ui.helper.setViewClickListener as setOnClick
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telrilor.library.fragment.ListFragment
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.models.RouteLine

class RouteLineListFragment : ListFragment<BaseViewModel, RouteLineBinding, RouteLine>() {
  override fun provideViewModel(): Lazy<BaseViewModel> = viewModels()

  override fun itemLayoutId(): Int = R.layout.item_route_line_list

  override fun convertItem(holder: BaseDataBindingHolder<RouteLineBinding>?, item: RouteLine) {
    val data = item as RouteLine
    holder ?: return
    val binding = holder.dataBinding as RouteLineBinding? ?: return
    // Subtracting the header rows turns the adapter position into an index into the data list; for
    // example, adapter position 3 with one header gives 2.
    val position = holder.adapterPosition - adapter!!.headerLayoutCount
    binding.run {
      setRouteLine(data)
      // Compared with ==, so RouteLine's equals decides the highlight; changing selectedLine does
      // not rebind rows already shown.
      setSelected(selectedLine == data)
      binding.root.setOnClick(RouteLineClickAction(this@RouteLineListFragment, data, position))
    }
  }

  var onLineSelected: ((RouteLine) -> Unit)? = null

  var selectedLine: RouteLine? = null

  override val isRefreshEnabled: Boolean = false

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Replaces the adapter's data with lines coded 0 to 5; nothing is set if the adapter is null.
    adapter?.setNewInstance(
      mutableListOf(
        RouteLine(name = "路线", code = "0"),
        RouteLine(name = "路线", code = "1"),
        RouteLine(name = "路线", code = "2"),
        RouteLine(name = "路线", code = "3"),
        RouteLine(name = "路线", code = "4"),
        RouteLine(name = "路线", code = "5")
      )
    )
  }
}
