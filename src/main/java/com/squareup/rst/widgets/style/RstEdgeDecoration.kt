package com.squareup.rst.widgets.style

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.noho.Edges.hasEdge
import com.squareup.noho.Edges.removeEdge
import com.squareup.noho.NohoEdgeDecoration
import com.squareup.sdk.reader.api.R

/**
 * Edge decoration for RecyclerViews with grid decorations.
 * See [NohoEdgeDecoration] for the edge definitions used by the view holders.
 *
 * Note that this widget will overwrite and possibly ignore any item decoration/margin colors/sizing in lieu
 * of the decorator sized and styled in [RstEdgeDecoration.dividerColor] and [RstEdgeDecoration.dividerWeightPx]
 */
class RstEdgeDecoration(resources: Resources, theme: Resources.Theme) : RecyclerView.ItemDecoration() {

  /**
   * Hairline width and heavy divider color replace any sizing or color the items set for their own
   * dividers.
   */
  private val dividerWeightPx: Int = resources.getDimensionPixelSize(R.dimen.noho_divider_hairline)
  private val dividerColor: Int = resources.getColor(R.color.rst_divider_heavy, theme)
  private val paint = Paint().apply {
    color = dividerColor
    // Stroke width gives the drawn lines their thickness, so the style must stay STROKE.
    style = Paint.Style.STROKE
    strokeWidth = dividerWeightPx.toFloat()
  }

  /**
   * Lines are drawn in the margin gap outside each child, offset by its layout margins, so they
   * sit on top of item content.
   */
  override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    (0 until parent.childCount).map { index -> parent.getChildAt(index) }
        .forEach { itemView ->
          val edges = getItemEdgesToDraw(itemView, parent)
          // The cast only succeeds for children laid out by a RecyclerView, which all of parent's
          // children are.
          val lp = itemView.layoutParams as RecyclerView.LayoutParams
          val left = itemView.left.toFloat()
          val top = itemView.top.toFloat()
          val right = itemView.right.toFloat()
          val bottom = itemView.bottom.toFloat()
          if (edges.hasEdge(LEFT)) {
            val dividerLeft = left - lp.leftMargin
            canvas.drawLine(dividerLeft, top, dividerLeft, bottom, paint)
          }
          if (edges.hasEdge(TOP)) {
            val dividerTop = top - lp.topMargin
            canvas.drawLine(left, dividerTop, right, dividerTop, paint)
          }
          if (edges.hasEdge(RIGHT)) {
            val dividerRight = right + lp.rightMargin
            canvas.drawLine(dividerRight, top, dividerRight, bottom, paint)
          }
          if (edges.hasEdge(BOTTOM)) {
            val dividerBottom = bottom + lp.bottomMargin
            canvas.drawLine(left, dividerBottom, right, dividerBottom, paint)
          }
        }
  }

  /**
   * Returns the bit mask of edges this item should draw after dropping ones a neighbour already
   * draws.
   */
  private fun getItemEdgesToDraw(
    itemView: View,
    parent: RecyclerView
  ): Int {

    val holder = parent.getChildViewHolder(itemView)
    val edges = getEdges(holder)
    return removeOverlappingEdges(edges, itemView, parent)
  }

  private fun removeOverlappingEdges(
    edges: Int,
    itemView: View,
    parent: RecyclerView
  ): Int {
    val layoutManager = parent.layoutManager
    return when (layoutManager) {
      is GridLayoutManager -> removeOverlappingEdgesForGridLayout(
          edges, layoutManager, itemView, parent
      )
      else -> edges
    }
  }

  /**
   * Only TOP and LEFT are ever cleared, and only when the neighbour that shares that line draws
   * its own matching edge.
   */
  private fun removeOverlappingEdgesForGridLayout(
    edges: Int,
    layoutManager: GridLayoutManager,
    itemView: View,
    parent: RecyclerView
  ): Int {

    var newEdges = edges

    val holder = parent.getChildViewHolder(itemView)
    val position = holder.adapterPosition
    val spanCount = layoutManager.spanCount

    // Only the `TOP` and `LEFT` edges are ever removed, so that there are no doubled up
    // dividers where two neighbouring cells would draw the same divider.

    // To determine if we need to remove a `TOP` or `LEFT` edge for this item,
    // we need its row (span group) and starting column (span index) in the grid.
    val spanSizeLookup = layoutManager.spanSizeLookup
    val spanIndex = if (position < 0) 0 else spanSizeLookup.getSpanIndex(position, spanCount)
    val spanGroupIndex =
      if (position < 0) 0 else spanSizeLookup.getSpanGroupIndex(position, spanCount)
    val spanSizesBeforeThis = spanGroupIndex * spanCount + spanIndex
    // Example: spanCount 3, sizes 1,1,1 before item 3 gives 3, so item 3 is not in the first row
    // and starts column 0.
    if (!isInFirstRowOfGrid(spanSizesBeforeThis, spanCount)) {
      var previousIndex = position
      // Walks back into the row above, to the item covering this item's start column.
      while (previousIndex > 0 &&
          (spanSizeLookup.getSpanGroupIndex(previousIndex, spanCount) == spanGroupIndex ||
              spanSizeLookup.getSpanIndex(previousIndex, spanCount) > spanIndex)) {
        previousIndex--
      }
      // Returns null when that item is off screen; getEdges then yields NO_EDGES, so the top edge
      // is kept.
      val previousHolder = parent.findViewHolderForAdapterPosition(previousIndex)
      if (getEdges(previousHolder).hasEdge(BOTTOM)) {
        // If the previous row has a bottom edge, we don't need to draw this view's top edge.
        newEdges = newEdges.removeEdge(TOP)
      }
    }

    if (!isInFirstColumnOfGrid(spanSizesBeforeThis, spanCount)) {
      // position - 1 is assumed to be the cell to the left because this item does not start a row.
      val previousHolder = parent.findViewHolderForAdapterPosition(position - 1)
      if (getEdges(previousHolder).hasEdge(RIGHT)) {
        // If the previous column has a right edge, we don't need to draw this view's left edge
        newEdges = newEdges.removeEdge(LEFT)
      }
    }

    return newEdges
  }

  /**
   * Holders that don't declare edges draw nothing.
   */
  private fun getEdges(viewHolder: RecyclerView.ViewHolder?) = when {
    viewHolder is NohoEdgeDecoration.ShowsEdges -> viewHolder.edges
    viewHolder is NohoEdgeDecoration.AllEdges -> ALL_EDGES
    else -> NO_EDGES
  }

  private fun isInFirstColumnOfGrid(
    spanOfItemsBeforeThisView: Int,
    spanCountPerRow: Int
  ) = spanOfItemsBeforeThisView % spanCountPerRow == 0

  private fun isInFirstRowOfGrid(
    spanOfItemsBeforeThisView: Int,
    spanCountPerRow: Int
  ) = spanOfItemsBeforeThisView < spanCountPerRow

  /**
   * Flags combine by bitwise OR; ALL_EDGES is the sum of the four.
   */
  private companion object {
    // Edge bit flags.
    const val LEFT = 1
    const val TOP = 2
    const val RIGHT = 4
    const val BOTTOM = 8
    const val ALL_EDGES = 15
    const val NO_EDGES = 0
  }
}
