/*
 * Shows a list of home apps with a trailing empty cell while fewer than 11 apps are present, lets
 * apps be reordered by dragging, and toggles each app's collection flag on tap. The mutable `apps`
 * list is the single source for item count, view types, binding and moves, so every change to it
 * is paired with a matching notify call. Turning collection off tells every registered listener
 * and removes the app from the list. Turning it on only sets the flag and rebinds that row.
 */
package com.telrilor.synergy.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.register.ui.AppSelectListener

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telrilor.library.utils.GlideUtil
import com.telrilor.library.widgets.recyclerview.ItemTouchHelperAdapter
import com.telrilor.synergy.R
import com.telrilor.synergy.models.home.HomeApp

import app.binding.generated.ImageTextBinding

import ui.helper.contextDipToPx
import ui.helper.setViewClickListener as onClick

class MyAppAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemTouchHelperAdapter {

    var apps = mutableListOf<HomeApp>()
    val listeners = mutableListOf<AppSelectListener>()

    /**
     * With 10 apps the count is 11 (ten apps plus a placeholder at index 10); with 11 or more the
     * count equals the list size and no placeholder is shown.
     */
    override fun getItemCount(): Int {
        return if (apps.size < 11) apps.size + 1 else apps.size //至少有一个空格展示
    }


    /**
     * Any position at or beyond apps.size is the placeholder, e.g. with 3 apps position 3 returns
     * 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position > apps.size - 1) 0 else 1//0为空格，1为app
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder cells need no binding because their whole view is built in
        // onCreateViewHolder.
        if (getItemViewType(position) == 0) {
            //show placeholder
        } else {
            if (holder is ViewHolder) {
                val app = apps[position]
                holder.dataBinding?.titleText?.text = app.name
                holder.dataBinding?.rootLayout?.setBackgroundColor(Color.parseColor("#f8f8f8"))
                GlideUtil.load(context, app.icon, holder.dataBinding?.rightIcon)
                holder.dataBinding?.leftIcon?.visibility = View.VISIBLE

                // The left icon shows the action a tap will take: collect when the flag is off,
                // remove when it is on.
                if (!app.isCollection) {
                    holder.dataBinding?.leftIcon?.setImageResource(R.drawable.icon_my_apps_to_collect)
                } else if (app.isCollection) {
                    holder.dataBinding?.leftIcon?.setImageResource(R.drawable.icon_my_apps_remove_collect)
                }

                // The row and its left icon run the same toggle, passing the position captured
                // when this row was bound.
                holder.itemView.onClick({
                    toggleCollection(app, position)
                })
                holder.dataBinding?.leftIcon?.onClick({
                    toggleCollection(app, position)
                })

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 1 inflates the app row layout; every other type gets a placeholder.
        return if (viewType == 1) {
            ViewHolder(parent)
        } else {
            PlaceholderViewHolder(parent)//空格
        }
    }

    class ViewHolder(parent: ViewGroup) :
        BaseDataBindingHolder<ImageTextBinding>(LayoutInflater.from(parent.context).inflate(R.layout.item_my_app_list, parent, false))

    /**
     * The placeholder is an 80 x 60 dp TextView with a gray line background, built in code rather
     * than inflated.
     */
    class PlaceholderViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(createPlaceholderView(parent)) {
        companion object {
            private fun createPlaceholderView(parent: ViewGroup): View {
                val textView = TextView(parent.context)
                val layoutParams = ViewGroup.LayoutParams(
                    contextDipToPx(textView.context, 80f),
                    contextDipToPx(textView.context, 60f)
                )
                textView.layoutParams = layoutParams
                textView.setBackgroundResource(R.drawable.bg_gray_line)
                return textView
            }
        }

    }

    /**
     * Only moves between app positions are applied; a null position or the placeholder index is
     * ignored, so the placeholder stays last. Removing then inserting shifts the items in between:
     * moving 0 to 2 in [A,B,C] gives [B,C,A].
     */
    override fun onItemMove(holder: RecyclerView.ViewHolder?, originPosition: Int?, targetPosition: Int?) {
        if (originPosition == null || targetPosition == null) return
        if (originPosition < apps.size && targetPosition < apps.size) {
            val data = apps.removeAt(originPosition)
            apps.add(targetPosition, data)
            notifyItemMoved(originPosition, targetPosition)
        }
    }

    override fun canDrag(): Boolean {
        return true
    }

    /**
     * Uncollecting clears the flag, informs listeners and removes the row; collecting sets the
     * flag and rebinds the row at pos so it shows the remove icon.
     */
    fun toggleCollection(
        app: HomeApp,
        pos: Int
    ) {
        if (app.isCollection) {
            app.isCollection = false
            listeners.forEach { listener ->
                listener.onAppSelected(app)
            }
            // The index is taken before removal, since after apps.remove the app is no longer
            // found.
            notifyItemRemoved(apps.indexOf(app))
            apps.remove(app)
            // From 11 apps down to 10 the placeholder cell comes back at the end, so the count stays 11.
            if (apps.size == 10) notifyItemInserted(apps.size)
        } else if (!app.isCollection) {
            app.isCollection = true
            notifyItemChanged(pos)
        }
    }

}
