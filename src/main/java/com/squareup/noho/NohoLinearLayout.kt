/*
 * A LinearLayout that paints rules for itself and for each visible child through one shared
 * EdgePainter. Its own edges come from layout_edges and are painted in onDraw, under the children.
 * Each child's edges and inset choice come from DividerLinearLayoutParams and are painted in
 * dispatchDraw, after the children. Because the painter is shared, its edges and insets are set
 * again before every use. The layout params overrides keep every child on
 * DividerLinearLayoutParams, which the cast in dispatchDraw needs.
 */
package com.squareup.noho

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.squareup.sdk.mobilepayments.builder.R

/**
 * A LinearLayout that can draw horizontal rules between each of its child views
 * based on that child view's `edges` value.
 */
public open class NohoLinearLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int = R.attr.nohoLinearLayoutStyle
) : LinearLayout(context, attrs, defStyleAttr) {

  private val edgePainter: EdgePainter

  private var selfEdges = 0

  init {
    // ViewGroups skip onDraw by default; without this the layout's own edges would never be
    // painted.
    setWillNotDraw(false)

    val array = context.obtainStyledAttributes(attrs, R.styleable.NohoLinearLayout,
        defStyleAttr, R.style.Widget_Noho_LinearLayout)
    // -1 marks an unset attribute and is replaced below by the hairline divider width or color.
    val edgeWidth = array.getDimensionPixelSize(R.styleable.NohoLinearLayout_sqEdgeWidth, -1)
    val edgeColor = array.getColor(R.styleable.NohoLinearLayout_sqEdgeColor, -1)
    selfEdges = array.getInt(R.styleable.NohoLinearLayout_layout_edges, 0)
    array.recycle()

    val resources = resources
    edgePainter = EdgePainter(
        this,
        if (edgeWidth == -1) resources.getDimensionPixelSize(R.dimen.noho_divider_hairline) else edgeWidth,
        if (edgeColor == -1) resources.getColor(R.color.noho_divider_hairline) else edgeColor
    )
  }

  /**
   * A false result makes addView convert other params through generateLayoutParams(params).
   */
  override fun checkLayoutParams(params: ViewGroup.LayoutParams): Boolean {
    return params is DividerLinearLayoutParams
  }

  override fun generateDefaultLayoutParams(): LayoutParams {
    return DividerLinearLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
  }

  override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
    return DividerLinearLayoutParams(context, attrs)
  }

  override fun generateLayoutParams(params: ViewGroup.LayoutParams): LayoutParams {
    return if (params is ViewGroup.MarginLayoutParams) {
      DividerLinearLayoutParams(params)
    } else {
      DividerLinearLayoutParams(params)
    }
  }

  override fun dispatchDraw(canvas: Canvas) {
    super.dispatchDraw(canvas)
    // Runs after super.dispatchDraw, so child rules are drawn over the children; invisible and
    // gone children get none.
    for (i in 0 until childCount) {
      val child = getChildAt(i)
      if (child.visibility == View.VISIBLE) {
        val lp = child.layoutParams as DividerLinearLayoutParams
        edgePainter.edges = lp.edges
        // Insets are set on every pass so that one child's insets never carry over to the next.
        // Padding of 16 left and 8 right gives insets 16 and 8; insetEdges false gives 0 and 0.
        if (lp.insetEdges) {
          edgePainter.setHorizontalInsets(child.paddingLeft, child.paddingRight)
        } else {
          edgePainter.setHorizontalInsets(0, 0)
        }
        edgePainter.drawChildEdges(canvas, child)
      }
    }
  }

  public override fun onDraw(canvas: Canvas) {
    edgePainter.edges = selfEdges
    edgePainter.drawEdges(canvas)
    edgePainter.clearEdges()
    super.onDraw(canvas)
  }

  /**
   * Layout params for children of this view group. In addition to the usual layout attributes, this
   * supports specifying which of four possible edges should be painted.
   */
  public open class DividerLinearLayoutParams : LinearLayout.LayoutParams {
    public var edges = 0

    @SuppressWarnings("WeakerAccess")
    internal var insetEdges = false

    /**
     * insetEdges defaults to true when XML omits it, and every code constructor also ends at true
     * unless false is passed, so the false initializer is always overwritten.
     */
    public constructor(c: Context, attrs: AttributeSet) : super(c, attrs) {
      val array = c.obtainStyledAttributes(attrs, R.styleable.NohoLinearLayout)
      this.edges = array.getInt(R.styleable.NohoLinearLayout_layout_edges, 0)
      this.insetEdges = array.getBoolean(R.styleable.NohoLinearLayout_layout_insetEdges, true)
      array.recycle()
    }

    public constructor(width: Int, height: Int) : this(width, height, 0)

    public constructor(width: Int, height: Int, weight: Float) : this(width, height, weight, 0)

    public constructor(width: Int, height: Int, edgesToPaint: Int, insetEdges: Boolean) : super(width, height) {
      this.edges = edgesToPaint
      this.insetEdges = insetEdges
    }

    public constructor(width: Int, height: Int, weight: Float, edgesToPaint: Int) : this(width, height, weight, edgesToPaint, true)

    public constructor(width: Int, height: Int, edgesToPaint: Int) : this(width, height, edgesToPaint, true)

    public constructor(width: Int, height: Int, weight: Float, edgesToPaint: Int, insetEdges: Boolean) : super(width, height, weight) {
      this.edges = edgesToPaint
      this.insetEdges = insetEdges
    }

    /**
     * Converted params start with no edges and with insets on; the MarginLayoutParams overload
     * also keeps the source margins.
     */
    public constructor(source: ViewGroup.LayoutParams) : super(source) {
      this.edges = 0
      this.insetEdges = true
    }

    internal constructor(source: ViewGroup.MarginLayoutParams) : super(source) {
      this.edges = 0
      this.insetEdges = true
    }
  }
}
