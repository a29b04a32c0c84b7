/*
 * Maps adapter positions to header ids for the sticky header decoration and binds header views
 * from the group key that groupBy returns for each item. Ids are assigned in first-seen order and
 * cached until the item list changes.
 */
package com.squareup.noho.dsl

import android.view.View
import android.view.ViewGroup
import kotlin.properties.Delegates
import shadow.com.squareup.cycler.RecyclerData

/** Supplies header ids and header views for the sticky header decoration, grouping items by header. */
internal class StickyHeaderAdapter<I, H, V : View>(
  val config: StickyHeadersSpec<I, H, V>
) : shadow.ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter<StickyHeadersSpec.ViewHolder<H, V>> {
  /**
   * Clearing only when the item list differs keeps cached ids stable across updates that leave the
   * items unchanged.
   */
  var data by Delegates.observable<RecyclerData<I>>(RecyclerData.empty()) { _, old, new ->
    if (old.data != new.data) {
      headers.clear()
      positionMap.clear()
    }
  }
  private val positionMap = mutableMapOf<H, Long>()
  private val headers = mutableListOf<H>()

  /**
   * The extra-item position and out-of-range positions get -1; an extra-item slot that is declared
   * but holds null throws NullPointerException.
   */
  override fun getHeaderId(position: Int): Long = when (position) {
    data.extraItemIndex -> {
      if (!data.hasExtraItem || data.extraItem != null) {
        -1
      } else {
        throw NullPointerException()
      }
    }
    in 0 until data.data.size -> {
      val data = data.data[position]
      val header = config.groupByBlock(data)
      // Example: groups A, A, B give ids 0, 0, 1, since A is added to headers once and B takes the
      // next index.
      positionMap.getOrPut(header) {
        headers += header
        headers.lastIndex.toLong()
      }
    }
    else -> -1
  }

  override fun onCreateHeaderViewHolder(parent: ViewGroup): StickyHeadersSpec.ViewHolder<H, V> =
      config.createViewHolder(parent.context)

  override fun onBindHeaderViewHolder(holder: StickyHeadersSpec.ViewHolder<H, V>, position: Int) {
    when (position) {
      data.extraItemIndex -> {
        if (!data.hasExtraItem || data.extraItem != null) {
          return
        } else {
          throw NullPointerException()
        }
      }
      in 0 until data.data.size -> data.data[position]
      else -> return
    }
    val data = data.data[position]
    holder.bind(config.groupByBlock(data))
  }

}
