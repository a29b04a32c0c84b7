package com.squareup.noho

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.sdk.mobilepayments.builder.R

/**
 * A ConstraintLayout that can draw edges around itself and its children.
 */
open class NohoConstraintLayout @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.nohoConstraintLayoutStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val edgePainter: EdgePainter
  private val selfEdges: Int

  init {
    // Must be set to false so onDraw is called.
    setWillNotDraw(false)

    val a = context.obtainStyledAttributes(
        attrs, R.styleable.NohoConstraintLayout, defStyleAttr, R.style.Widget_Noho_ConstraintLayout
    )
    val width = a.getDimensionPixelSize(
        R.styleable.NohoConstraintLayout_sqEdgeWidth, resources.getDimensionPixelSize(R.dimen.noho_divider_hairline)
    )
    val color = a.getColor(
        R.styleable.NohoConstraintLayout_sqEdgeColor, resources.getColor(R.color.noho_divider_hairline)
    )
    edgePainter = EdgePainter(this, width, color)

    // These are the edges painted around the layout itself, read from its own layout_edges
    // attribute; 0 paints none.
    selfEdges = a.getInt(R.styleable.NohoConstraintLayout_layout_edges, 0)
    a.recycle()
  }

  /**
   * Rejecting other params makes ViewGroup convert them with generateLayoutParams, so the cast in
   * dispatchDraw holds.
   */
  override fun checkLayoutParams(params: ViewGroup.LayoutParams): Boolean = params is DividerConstraintLayoutParams

  override fun generateDefaultLayoutParams() =
    DividerConstraintLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

  override fun generateLayoutParams(attrs: AttributeSet) = DividerConstraintLayoutParams(context, attrs)

  override fun generateLayoutParams(params: ViewGroup.LayoutParams): DividerConstraintLayoutParams =
    DividerConstraintLayoutParams(params)

  open class DividerConstraintLayoutParams : LayoutParams {

    constructor(width: Int, height: Int) : super(width, height)

    @PaintEdge constructor(width: Int, height: Int, @PaintEdge edgesToPaint: Int) : super(width, height) {
      edges = edgesToPaint
    }

    constructor(width: Int, height: Int, @PaintEdge edgesToPaint: Int, insetEdges: Boolean) : super(width, height) {
      edges = edgesToPaint
      this.insetEdges = insetEdges
    }

    /**
     * The edges to paint around the child. They can be specified in the xml or via code.
     */
    @PaintEdge
    var edges: Int = 0

    /**
     * If set to false when rendering a child View's Edges, the Edges will be drawn
     * with a shared horizontal inset of 0, 0 instead of matching the horizontal padding of
     * that particular View. This is useful to set to false when a divider should stretch the entire
     * width of the NohoConstraintLayout and the Views above and below have different left and/or right padding.
     */
    internal var insetEdges: Boolean = true

    // Without XML values, edges is 0 and insetEdges is true.
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
      with(
          context.obtainStyledAttributes(
              attrs, R.styleable.NohoConstraintLayout
          )
      ) {
        edges = getInt(
            R.styleable.NohoConstraintLayout_layout_edges,
            0
        )
        insetEdges = getBoolean(
            R.styleable.NohoConstraintLayout_layout_insetEdges, true
        )
        recycle()
      }
    }

    // Here edges and insetEdges keep their defaults, 0 and true.
    constructor(source: ViewGroup.LayoutParams) : super(source)
  }

  override fun dispatchDraw(canvas: Canvas) {
    // Edges are drawn after super.dispatchDraw so they paint over the children.
    super.dispatchDraw(canvas)

    val count = childCount
    for (i in 0 until count) {
      val child = getChildAt(i)
      // Invisible and gone children get no edges.
      if (child.visibility == VISIBLE) {
        // One EdgePainter is shared, so its edges and insets are reset for every child before
        // drawing.
        val childParams = child.layoutParams as DividerConstraintLayoutParams
        // Draw edges around the child after all children have been drawn.
        edgePainter.edges = childParams.edges

        if (childParams.insetEdges) {
          // Use the child padding as insets.
          edgePainter.setHorizontalInsets(child.paddingLeft, child.paddingRight)
        } else {
          // No horizontal insets.
          edgePainter.setHorizontalInsets(0, 0)
        }

        edgePainter.drawChildEdges(canvas, child)
      }
    }
  }

  override fun onDraw(canvas: Canvas) {
    // onDraw runs before dispatchDraw, so the layout's own edges sit under the children and their
    // edges. clearEdges empties the shared painter before the children reuse it.
    edgePainter.edges = selfEdges

    edgePainter.drawEdges(canvas)
    edgePainter.clearEdges()
    super.onDraw(canvas)
  }
}
