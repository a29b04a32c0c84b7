/*
 * Registers a sticky header decoration on the recycler view and keeps its adapter fed with the
 * current data.
 */
package com.squareup.noho.dsl

import android.view.View
import kotlin.properties.Delegates
import shadow.ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration
import shadow.com.squareup.cycler.Extension
import shadow.com.squareup.cycler.Recycler
import shadow.com.squareup.cycler.RecyclerData

internal class StickyHeadersExtension<I, H, V : View>(
  val config: StickyHeadersSpec<I, H, V>
) : Extension<I> {
  private val adapter = StickyHeaderAdapter(config)
  private val decoration = StickyHeaderDecoration(adapter, config.inline)

  /**
   * Each new data set goes to the adapter and drops the decoration's cached headers so stale
   * header views are not drawn.
   */
  override var data: RecyclerData<I> by Delegates.observable(RecyclerData.empty()) { _, _, new ->
    adapter.data = new
    decoration.clearHeaderCache()
  }

  override fun attach(recycler: Recycler<I>) {
    recycler.view.addItemDecoration(decoration)
  }
}
