/*
 * A RecyclerView list of home apps that mixes group-title rows with app rows, plus an edit mode
 * that shows add and remove badges. Tapping a badge flips the app's collection flag and mirrors
 * the change into the linked MyAppAdapter's apps list, which is capped at 11 entries. The data
 * list is the same object the caller passed in and is changed in place. Click handlers receive the
 * position the row had when it was bound.
 */
package com.telrilor.synergy.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telrilor.library.utils.GlideUtil
import com.telrilor.synergy.R
import com.telrilor.synergy.models.home.HomeApp
import app.binding.generated.ImageTextBinding
import app.binding.generated.SingleTextBinding
import app.register.ui.AllAppAddClick
import app.register.ui.AllAppItemClick
import app.register.ui.AppSelectListener
import ui.helper.setViewClickListener
import ui.helper.showToastRes

class AllAppAdapter(val context: Context,
                    var data: MutableList<HomeApp>) : RecyclerView.Adapter<BaseDataBindingHolder<*>>(),
    AppSelectListener {

    /**
     * The linked adapter of collected apps. While it is null, toggles only redraw rows here, and
     * the add path never sets the flag.
     */
    var myAppAdapter: MyAppAdapter? = null
    /**
     * Read only at bind time, so rows must be rebound before a change shows up in backgrounds and
     * badges.
     */
    var editMode = false

    //更新图标选中状态
    override fun onAppSelected(homeData: HomeApp) {
        // Matches by equals, so an updated copy can replace the stored row. When the app is
        // absent, indexOf gives -1 and the range check skips it.
        val i = data.indexOf(homeData)
        if (i in 0..data.lastIndex) {
            data[i] = homeData
            notifyItemChanged(i)
        }
    }

    /**
     * position must be the index of item in data, because the add path writes item back at that
     * index.
     */
    fun toggleCollection(item: HomeApp, position: Int) {
        val currentCollection = item.isCollection
        if (currentCollection) {
            item.isCollection = false
            //从常用应用中删除
            myAppAdapter?.apply {
                // If item is not in apps, indexOf gives -1 and removeAt throws. The exception is
                // only printed, so apps stays unchanged even though the flag is already cleared.
                val index = apps.indexOf(item)
                try {
                    apps.removeAt(index)
                    notifyItemRemoved(index)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            notifyItemChanged(position)
        } else if (!currentCollection) {
            myAppAdapter?.apply {
                //常用应用数量有上限
                if (apps.size < 11) {
                    //添加到常用应用中
                    item.isCollection = true
                    apps.add(item)
                    // With 10 apps, the add makes 11 and notifies index 10. At 11, the toast is
                    // shown and the flag stays false.
                    notifyItemInserted(apps.size - 1)
                } else {
                    showToastRes(R.string.com_max_cllection_error)
                }
            }
            // Runs even when the cap was hit or no linked adapter exists, so the row is simply
            // redrawn.
            data[position] = item
            notifyItemChanged(position)
        }
    }

    /**
     * Rows of type 4 become view type 0, a group title. Every other type becomes view type 1, an
     * app row.
     */
    override fun getItemViewType(position: Int): Int {
        //类型4为分组标题
        return if (data[position].type == 4) {
            0
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<*> {
        if (viewType == 0) {
            return GroupHolder(parent)
        } else {
            return ViewHolder(parent)
        }
    }

    override fun onBindViewHolder(helper: BaseDataBindingHolder<*>, position: Int) {
        // Group rows show only the name and get no click handlers.
        if (helper is GroupHolder) {
            helper.dataBinding?.textView?.text = data[position].name
        } else if (helper is ViewHolder) {
            val app = data[position]
            // Edit mode uses a light grey background; otherwise the background is white.
            helper.dataBinding?.rootLayout?.setBackgroundColor(Color.parseColor(if (editMode) "#f8f8f8" else "#ffffff"))
            helper.dataBinding?.titleText?.text = app.name
            var cover_url = app.icon
            GlideUtil.load(context, cover_url, helper.dataBinding?.rightIcon)


            // The badge appears only in edit mode: a plus for uncollected apps and a minus for
            // collected ones.
            if (editMode) {
                helper.dataBinding?.leftIcon?.visibility = View.VISIBLE
                if (!app.isCollection) {
                    helper.dataBinding?.leftIcon?.setImageResource(R.drawable.com_ic_app_add)
                } else if (app.isCollection) {
                    helper.dataBinding?.leftIcon?.setImageResource(R.drawable.com_ic_app_remove)
                }
            } else {
                helper.dataBinding?.leftIcon?.visibility = View.GONE
            }
            //点击跳转应用
            helper.itemView.setViewClickListener(AllAppItemClick(this, app, position))
            //点击图标+，收藏应用
            helper.dataBinding?.leftIcon?.run {
                // The badge click passes the bind-time position, which toggleCollection uses to
                // rewrite and refresh that row.
                this.setViewClickListener(AllAppAddClick(this@AllAppAdapter, app, position))
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Holder for group-title rows, with a single-text binding.
     */
    class GroupHolder(parent: ViewGroup) : BaseDataBindingHolder<SingleTextBinding>(
        LayoutInflater.from(parent.context).inflate(R.layout.item_app_list_group,
            parent, false))

    /**
     * Holder for app rows, using the item_my_app_list layout that HistoryAppAdapter also uses.
     */
    class ViewHolder(parent: ViewGroup) : BaseDataBindingHolder<ImageTextBinding>(
        LayoutInflater.from(parent.context).inflate(R.layout.item_my_app_list,
            parent, false))

}
