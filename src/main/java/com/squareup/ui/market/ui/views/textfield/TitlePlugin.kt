package com.squareup.ui.market.ui.views.textfield

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import com.squareup.ui.market.ui.views.textfield.transitions.AlphaTitleTransition
import com.squareup.ui.utils.fonts.SquareTextAppearance

/**
 * The floating title of a [TextField]. While the field is empty and unfocused the title stands
 * expanded where the text goes; once the field has focus or text it floats, collapsed, above the
 * text. The change between the two is animated through a [TitleTransition].
 *
 * The field keeps room above its text for the collapsed title: see [measure].
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
class TitlePlugin(
  private val context: Context,
  private val title: String,
  private val style: Style,
  private val transition: TitleTransition = AlphaTitleTransition(),
) : BasePlugin() {

  /**
   * @param floatingTextAppearance the collapsed title, above the text
   * @param expandedTextAppearance the expanded title, in place of the text
   * @param marginTopExpanded the expanded title's offset below the top of the text
   * @param marginTop the space above the collapsed title, below [paddingTop]
   * @param marginBottom the space between the collapsed title and the text
   * @param paddingTop the field's own top padding, above everything
   */
  data class Style(
    val floatingTextAppearance: SquareTextAppearance,
    val expandedTextAppearance: SquareTextAppearance,
    val marginTopExpanded: Int,
    val marginTop: Int,
    val marginBottom: Int,
    val paddingTop: Int = 0,
  )

  /** Draws the title between its collapsed (fraction 0) and expanded (fraction 1) states. */
  interface TitleTransition {
    /** Called each time the two laid out titles are made again. */
    fun setupPaint(collapsedText: LaidoutText, expandedText: LaidoutText)

    fun draw(
      canvas: Canvas,
      fraction: Float,
      collapsedText: LaidoutText,
      expandedText: LaidoutText
    )
  }

  private var collapsedText: LaidoutText? = null
  private var expandedText: LaidoutText? = null
  private var laidOutWidth = -1

  /** 0 is collapsed, 1 expanded. */
  private var fraction = 1f
  /** Where [fraction] is going (equal to it when no animation runs). */
  private var target = 1f
  private var animator: ValueAnimator? = null

  /** A style without text colors (the field's placeholder) draws no title. */
  private val drawsTitle: Boolean
    get() = title.isNotEmpty() &&
      style.floatingTextAppearance.textColor != null &&
      style.expandedTextAppearance.textColor != null

  override fun attach(textField: TextField) {
    super.attach(textField)
    animator?.cancel()
    fraction = targetFraction(textField)
    target = fraction
  }

  override fun detach(textField: TextField) {
    animator?.cancel()
    animator = null
    super.detach(textField)
  }

  override fun focusChanged() = animateToState()

  fun textChanged() = animateToState()

  /**
   * Returns the top and bottom padding the field needs: the collapsed title with its margins
   * above the text, and the same space that stands above the title below it.
   */
  fun measure(): Pair<Int, Int> {
    val textField = textField
    val collapsedHeight =
      if (textField != null && drawsTitle) {
        layOut(textField)
        collapsedText?.rect?.height()?.toInt() ?: 0
      } else {
        0
      }
    val top = style.paddingTop + style.marginTop + collapsedHeight + style.marginBottom
    val bottom = style.paddingTop + style.marginTop
    return top to bottom
  }

  override fun onDraw(canvas: Canvas) {
    val textField = textField ?: return
    if (!drawsTitle) return
    layOut(textField)
    val collapsed = collapsedText ?: return
    val expanded = expandedText ?: return

    val state = textField.drawableState
    collapsed.paint.color = style.floatingTextAppearance.textColor!!
      .getColorForState(state, collapsed.paint.color)
    expanded.paint.color = style.expandedTextAppearance.textColor!!
      .getColorForState(state, expanded.paint.color)
    collapsed.moveTo(textField.totalPaddingLeft.toFloat(), (style.paddingTop + style.marginTop).toFloat())
    expanded.moveTo(
      textField.totalPaddingLeft.toFloat(),
      (textField.totalPaddingTop + style.marginTopExpanded).toFloat()
    )

    when (fraction) {
      0f -> collapsed.drawText(canvas)
      1f -> expanded.drawText(canvas)
      else -> transition.draw(canvas, fraction, collapsed, expanded)
    }
  }

  private fun layOut(textField: TextField) {
    val width = textField.measuredWidth - textField.totalPaddingLeft - textField.totalPaddingRight
    if (width <= 0 || (width == laidOutWidth && collapsedText != null)) return
    laidOutWidth = width
    val collapsed = LaidoutText.forText(width, title, style.floatingTextAppearance, context)
    val expanded = LaidoutText.forText(width, title, style.expandedTextAppearance, context)
    collapsedText = collapsed
    expandedText = expanded
    transition.setupPaint(collapsed, expanded)
  }

  private fun targetFraction(textField: TextField): Float =
    if (textField.hasFocus() || !textField.text.isNullOrEmpty()) 0f else 1f

  private fun animateToState() {
    val textField = textField ?: return
    val target = targetFraction(textField)
    if (target == this.target) return
    this.target = target
    animator?.cancel()
    animator = ValueAnimator.ofFloat(fraction, target).apply {
      duration = context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
      addUpdateListener {
        fraction = it.animatedValue as Float
        this@TitlePlugin.textField?.invalidate()
      }
      start()
    }
  }
}
