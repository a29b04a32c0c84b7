package com.squareup.loyalty.ui

import androidx.recyclerview.widget.RecyclerView
import com.squareup.noho.NohoEdgeDecoration
import com.squareup.ui.account.view.SmartLineRow

/**
 * Row holder whose edges are drawn by [NohoEdgeDecoration].
 */
class ViewHolder(
  itemView: SmartLineRow
) : RecyclerView.ViewHolder(itemView), NohoEdgeDecoration.ShowsEdges {
  // Edge flags read by NohoEdgeDecoration
  override val edges: Int = 10
}
