package com.squareup.noho

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.noho.Edges.hasEdge
import com.squareup.noho.Edges.removeEdge
import com.squareup.sdk.reader.api.R

/**
 * Draws edges based on row-specific configuration.
 */
internal class NohoEdgeDecoration : RecyclerView.ItemDecoration {
  private val paint: Paint
  private val dividerPadding: Rect = Rect()
  private val dividerWeightPx: Int
  private val edgeProvider: EdgeProvider

  constructor(
    dividerWeightPx: Int,
    dividerColor: Int,
    edgeProvider: EdgeProvider = DefaultEdgeProvider
  ) : super() {
    this.dividerWeightPx = dividerWeightPx
    this.edgeProvider = edgeProvider

    paint = Paint(Paint.ANTI_ALIAS_FLAG)
    paint.color = dividerColor
  }

  constructor(resources: Resources): this(
      dividerWeightPx = resources.getDimensionPixelSize(
          R.dimen.noho_divider_hairline),
      dividerColor = resources.getColor(R.color.noho_divider_hairline)
  )

  override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    for (child in parent.children) {
      val edgesToDraw = getItemEdgesToDraw(child, parent)
      val childViewHolder = parent.getChildViewHolder(child)
      edgeProvider.dividerPadding(childViewHolder, dividerPadding)
      val layoutParams = child.layoutParams as RecyclerView.LayoutParams

      // We also want to draw that edge's corners, so they're extended as well, to adjacent edges.
      val horizontalLocationValueStartAdj: Int
      val horizontalLocationValueEndAdj: Int
      val verticalLocationValueStartAdj: Int
      val verticalLocationValueEndAdj: Int

      // Corners are covered by pushing each side's span out by one divider weight past the padded
      // bounds. With weight 2, padding 0 and child.top 100, the vertical span starts at 98.
      verticalLocationValueStartAdj = child.top + dividerPadding.top - dividerWeightPx
      horizontalLocationValueStartAdj = child.left + dividerPadding.left - dividerWeightPx

      verticalLocationValueEndAdj = child.bottom - dividerPadding.bottom + dividerWeightPx
      horizontalLocationValueEndAdj = child.right - dividerPadding.right + dividerWeightPx

      // Draw the top most edge
      if (edgesToDraw.hasEdge(Edge.TOP)) {
        // The edge sits just outside the top margin, so it is drawn in the space that
        // getItemOffsets reserved above the item.
        val top = child.top - layoutParams.topMargin
        canvas.drawRect(
            /* left = */ horizontalLocationValueStartAdj.toFloat(),
            /* top = */ (top - dividerWeightPx).toFloat(),
            /* right = */ horizontalLocationValueEndAdj.toFloat(),
            /* bottom = */ top.toFloat(),
            /* paint = */ paint
        )
      }
      if (edgesToDraw.hasEdge(Edge.LEFT)) {
        // Draw the left most edge
        val left = child.left - layoutParams.leftMargin
        canvas.drawRect(
            /* left = */ (left - dividerWeightPx).toFloat(),
            /* top = */ verticalLocationValueStartAdj.toFloat(),
            /* right = */ left.toFloat(),
            /* bottom = */ verticalLocationValueEndAdj.toFloat(),
            /* paint = */ paint
        )
      }
      if (edgesToDraw.hasEdge(Edge.RIGHT)) {
        // Draw the right most edge
        val right = child.right + layoutParams.rightMargin
        canvas.drawRect(
            /* left = */ right.toFloat(),
            /* top = */ verticalLocationValueStartAdj.toFloat(),
            /* right = */ (right + dividerWeightPx).toFloat(),
            /* bottom = */ verticalLocationValueEndAdj.toFloat(),
            /* paint = */ paint
        )
      }
      if (edgesToDraw.hasEdge(Edge.BOTTOM)) {
        // Draw the bottom most edge
        val bottom = child.bottom + layoutParams.bottomMargin
        canvas.drawRect(
            /* left = */ horizontalLocationValueStartAdj.toFloat(),
            /* top = */ bottom.toFloat(),
            /* right = */ horizontalLocationValueEndAdj.toFloat(),
            /* bottom = */ (bottom + dividerWeightPx).toFloat(),
            /* paint = */ paint
        )
      }
    }
  }

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    // The offsets use the same overlap-removed edges as onDraw, so each drawn edge has exactly one
    // divider weight of space reserved for it.
    val edges = getItemEdgesToDraw(view, parent)
    outRect.set(
        /* left = */ if (edges.hasEdge(Edge.LEFT)) dividerWeightPx else 0,
        /* top = */ if (edges.hasEdge(Edge.TOP)) dividerWeightPx else 0,
        /* right = */ if (edges.hasEdge(Edge.RIGHT)) dividerWeightPx else 0,
        /* bottom = */ if (edges.hasEdge(Edge.BOTTOM)) dividerWeightPx else 0
    )
  }

  /**
   * Returns the edges requested for the item, with edges overlapping those of adjacent items
   * removed.
   */
  private fun getItemEdgesToDraw(
    itemView: View,
    parent: RecyclerView
  ): Int {
    val childViewHolder = parent.getChildViewHolder(itemView)
    // The adapter position can be NO_POSITION (-1) while an item is being removed. The provider
    // gets that value unchanged.
    val startingEdges = edgeProvider.edges(childViewHolder, childViewHolder.adapterPosition)
    return removeOverlappingEdges(startingEdges, itemView, parent)
  }

  private fun removeOverlappingEdges(
    originalEdges: Int,
    itemView: View,
    parent: RecyclerView
  ): Int {
    var adjustedEdges  = originalEdges

    val layoutManager = parent.layoutManager
    adjustedEdges = when (layoutManager) {
      is GridLayoutManager  -> {
        removeOverlappingEdgesForGridLayout(adjustedEdges, layoutManager, itemView, parent)
      }
      is LinearLayoutManager -> {
        removeOverlappingEdgesForLinearLayoutManager(adjustedEdges, itemView, parent)
      }
      else -> adjustedEdges
    }

    return adjustedEdges
  }

  /**
   * Removes the top edge if the item above specifies a bottom edge. This is a simpler check
   * than [removeOverlappingEdgesForGridLayout] because we only need to
   * worry about overlaps with the row above the current item.
   *
   * @param originalEdges edges as specified by the delegate
   * @param itemView the item decoration is drawn for
   * @param parent of the item decoration
   * @return the new edges flag as requested by the user, with any overlaps removed.
   */
  private fun removeOverlappingEdgesForLinearLayoutManager(
    originalEdges: Int,
    itemView: View,
    parent: RecyclerView
  ): Int {
    var adjustedEdges = originalEdges

    val childViewHolder = parent.getChildViewHolder(itemView)
    val childPosition = childViewHolder.adapterPosition

    // Position 0 has no item above. A negative position also skips this check and keeps its top
    // edge.
    if (childPosition > 0) {
      val aboveViewPosition = childPosition - 1
      // This returns null when the item above is not laid out, so the provider must accept a null
      // holder.
      val itemViewAbove = parent.findViewHolderForAdapterPosition(aboveViewPosition)
      val aboveViewEdges = edgeProvider.edges(itemViewAbove, aboveViewPosition)
      if (aboveViewEdges.hasEdge(Edge.BOTTOM)) {
        adjustedEdges = adjustedEdges.removeEdge(Edge.TOP)
      }
    }

    return adjustedEdges
  }

  /**
   * Removes the top edge if the item above specifies a bottom edge, and the left edge if the
   * item to the left specifies a right edge.
   *
   * @param originalEdges edges as specified by the delegate
   * @param layoutManager managing the RecyclerView
   * @param itemView the item decoration is drawn for
   * @param parent of the item decoration
   * @return the new edges flag as requested by the user, with any overlaps removed.
   */
  private fun removeOverlappingEdgesForGridLayout(
    originalEdges: Int,
    layoutManager: GridLayoutManager,
    itemView: View,
    parent: RecyclerView
  ): Int {
    var adjustedEdges = originalEdges

    val childViewHolder = parent.getChildViewHolder(itemView)
    val childPosition = childViewHolder.adapterPosition
    val spanCount = layoutManager.spanCount

    // we want to place this child in the correct row and figure out if there is an item above
    // in the last row that specifies bottom edge.
    val spanSizeLookup = layoutManager.spanSizeLookup
    val childSpanIndex =
      if (childPosition < 0) 0 else spanSizeLookup.getSpanIndex(childPosition, spanCount)
    val childSpanGroupIndex =
      if (childPosition < 0) 0 else spanSizeLookup.getSpanGroupIndex(childPosition, spanCount)
    val prependingItemCount = childSpanGroupIndex * spanCount + childSpanIndex

    // first check if child and above view are in the first row, if they are, there are no edges
    // to overlap.
    if (!isInFirstRowOfGrid(prependingItemCount, spanCount)) {
      // Walks back into the previous row to the item covering this item's start column. With
      // spanCount 3 and all spans 1, position 4 lands on position 1, the item directly above.
      var aboveViewPosition = childPosition
      // Walk back through the items until we find the item at start of the column. This may
      // take up more or less space than one, since each item can specify a different span size.
      while (aboveViewPosition > 0 &&
          (spanSizeLookup.getSpanGroupIndex(aboveViewPosition, spanCount) == childSpanGroupIndex ||
              spanSizeLookup.getSpanIndex(aboveViewPosition, spanCount) > childSpanIndex)) {
        --aboveViewPosition
      }

      val aboveViewHolder = parent.findViewHolderForAdapterPosition(aboveViewPosition)
      val aboveViewEdges = edgeProvider.edges(aboveViewHolder, aboveViewPosition)
      if (aboveViewEdges.hasEdge(Edge.BOTTOM)) {
        adjustedEdges = adjustedEdges.removeEdge(Edge.TOP)
      }
    }

    // then check if child and left view are in the first column, if they are, there will be
    // no edges to overlap.
    if (!isInFirstColumnOfGrid(prependingItemCount, spanCount)) {
      // The previous adapter position is taken to be the item on the left. That holds only when
      // the two items share a row, which the first-column check is meant to guarantee.
      val leftViewPosition = childPosition - 1
      val leftViewViewHolder = parent.findViewHolderForAdapterPosition(leftViewPosition)
      val leftViewEdges = edgeProvider.edges(leftViewViewHolder, leftViewPosition)
      if (leftViewEdges.hasEdge(Edge.RIGHT)) {
        // the left view already draws the edge between the two items
        adjustedEdges = adjustedEdges.removeEdge(Edge.LEFT)
      }
    }

    return adjustedEdges
  }

  /** Determines if this item is in the first column of a grid.  */
  private fun isInFirstColumnOfGrid(
    prependingItemCount: Int,
    spanCount: Int
  ) = prependingItemCount % spanCount == 0

  /**
   * Determines if this item is within the span count of its position.
   */
  private fun isInFirstRowOfGrid(
    prependingItemCount: Int,
    spanCount: Int
  ) = prependingItemCount < spanCount

  interface AllEdges

  interface ShowsEdges {
    /**
     * This is a bit flag set built from Edges constants.
     */
    @Edge val edges: Int

    /**
     * The default clears any padding already in the rect, so the shared rect in the decoration
     * never carries over a previous row's values.
     */
    fun getPadding(outRect: Rect) {
      outRect.setEmpty()
    }
  }

  interface EdgeProvider {
    /**
     * vh can be null when the item at index is not attached. Implementations should decide based
     * on index alone when that happens.
     */
    fun edges(vh: RecyclerView.ViewHolder?, index: Int): Int
    /**
     * Implementations must write into padding. The decoration reuses a single Rect for every
     * child.
     */
    fun dividerPadding(vh: RecyclerView.ViewHolder, padding: Rect)
  }

  object DefaultEdgeProvider : EdgeProvider {
    override fun edges(
      vh: RecyclerView.ViewHolder?,
      index: Int
    ) = when (vh) {
      is ShowsEdges -> vh.edges
      is AllEdges -> Edge.ALL
      else -> Edge.NONE
    }

    override fun dividerPadding(
      vh: RecyclerView.ViewHolder,
      padding: Rect
    ) {
      padding.setEmpty()
      (vh as? ShowsEdges)?.getPadding(padding)
    }
  }
}
