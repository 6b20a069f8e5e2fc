/*
 * Builds a labeled row from view_item and fills its icon, title, content and more icon from XML
 * attributes at construction.
 */
package com.telrilor.storedeliverydriver.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.telrilor.storedeliverydriver.R
import kotlin.jvm.JvmOverloads
import ui.helper.setVisible as show
import app.widgets.ItemContentLookup
import app.widgets.ItemIconLookup
import app.widgets.ItemMoreIconLookup
import app.widgets.ItemTitleLookup

class ItemView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet, 0) {

  val icon by lazy(ItemIconLookup(this))
  val title by lazy(ItemTitleLookup(this))
  val content by lazy(ItemContentLookup(this))
  val moreIcon by lazy(ItemMoreIconLookup(this))

  init {
    // Inflation must come before the first access of the lazy views, since each one resolves only
    // when first read.
    View.inflate(context, R.layout.view_item, this)
    val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ItemView)
    val resourceId = typedArray.getResourceId(R.styleable.ItemView_itIcon, -1)
    // A missing attribute yields -1, so the icon is shown only when a resource was given.
    if (resourceId > 0) {
      icon.show(true)
      icon.setImageResource(resourceId)
    }
    title.text = typedArray.getString(R.styleable.ItemView_itTitle)
    content.text = typedArray.getString(R.styleable.ItemView_itContent)
    // The more icon stays visible unless itShowMore is set to false.
    moreIcon.show(typedArray.getBoolean(R.styleable.ItemView_itShowMore, true))

    typedArray.recycle()
  }
}
