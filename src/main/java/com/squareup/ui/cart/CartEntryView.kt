/*
 * Builds and draws one cart row: a name-and-quantity label on the left, an optional amount on the
 * right, and an optional sub-label under the name. present() copies a CartEntryViewModel into the
 * three child views and shows or hides the amount and sub-label. onMeasure and onLayout replace
 * RelativeLayout's own sizing: they center the text block vertically and keep the amount level
 * with the name. dispatchDraw can paint strips over both side edges, and the fade and pulse
 * methods start animations that reset() clears.
 */
package com.squareup.ui.cart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.squareup.marin.widgets.MarinGlyphTextView
import com.squareup.register.widgets.Animations
import com.squareup.sdk.reader.api.R
import com.squareup.util.OnMeasuredCallback
import com.squareup.util.Views
import com.squareup.util.ellipsizeAndJoin
import com.squareup.widgets.PreservedLabelView

open class CartEntryView(
  context: Context,
  attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
  protected val nameAndQuantityField: PreservedLabelView
  protected val amountField: MarinGlyphTextView
  protected val subLabelField: TextView
  /**
   * Read from the halfGutterBlocks attribute, false by default; when true, dispatchDraw paints a
   * marinGapMedium-wide strip on each side.
   */
  private val drawHalfGutterBlocks: Boolean
  protected val marinGapMedium: Int
  protected val marinGapMultiline: Int
  protected val marinMinHeight: Int
  private val backgroundPaint: Paint

  /**
   * Each read copies the sub-label's paint, so ellipsizing measures with its current text size
   * without changing the view's own paint.
   */
  private val regularTextPaint: TextPaint
    get() = TextPaint(subLabelField.paint)

  init {
    // Lets children and their animations draw past this view's bounds and padding.
    clipChildren = false
    clipToPadding = false
    // The layout must be inflated into this view before the findById lookups below can find the
    // children.
    inflate(context, R.layout.cart_entry_row_contents, this)

    nameAndQuantityField =
      Views.findById<PreservedLabelView>(this, R.id.cart_entry_row_name_and_quantity)
    amountField = Views.findById<MarinGlyphTextView>(this, R.id.cart_entry_row_amount)
    subLabelField = Views.findById<TextView>(this, R.id.cart_entry_row_sub_label)

    val attributes = context.obtainStyledAttributes(attrs, R.styleable.CartEntryView)
    drawHalfGutterBlocks = attributes.getBoolean(R.styleable.CartEntryView_halfGutterBlocks, false)
    attributes.recycle()

    val res = resources
    marinGapMedium = res.getDimensionPixelSize(R.dimen.marin_gap_medium)
    marinGapMultiline = res.getDimensionPixelSize(R.dimen.marin_gap_multiline_padding)
    marinMinHeight = res.getDimensionPixelSize(R.dimen.marin_min_height)

    backgroundPaint = Paint()
    backgroundPaint.color = res.getColor(R.color.marin_window_background)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val width = MeasureSpec.getSize(widthMeasureSpec)

    // The amount is measured first because the name's width budget subtracts its width. When it is
    // GONE, it is measured at 0x0, so the name gets the full width minus the gap.
    if (amountField.visibility != View.GONE) {
      amountField.measure(
          getChildMeasureSpec(widthMeasureSpec, 0, amountField.layoutParams.width),
          getChildMeasureSpec(heightMeasureSpec, 0, amountField.layoutParams.height)
      )
    } else {
      amountField.measure(
          MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
      )
    }

    val contentWidth = width - paddingLeft - paddingRight
    // The name may use at most the content width minus the amount and one gap. Example: width 400,
    // padding 16 on each side and amount 80 with gap 8 gives 368 - 80 - 8 = 280 AT_MOST.
    val nameWidthSpec =
      MeasureSpec.makeMeasureSpec(
          contentWidth - amountField.measuredWidth - marinGapMedium,
          MeasureSpec.AT_MOST
      )

    nameAndQuantityField.measure(
        getChildMeasureSpec(nameWidthSpec, 0, nameAndQuantityField.layoutParams.width),
        getChildMeasureSpec(heightMeasureSpec, 0, nameAndQuantityField.layoutParams.height)
    )

    // The sub-label sits below the name, not beside the amount, so it may use the whole content
    // width.
    if (subLabelField.visibility != View.GONE) {
      subLabelField.measure(
          MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.AT_MOST),
          getChildMeasureSpec(heightMeasureSpec, 0, subLabelField.layoutParams.height)
      )
    } else {
      subLabelField.measure(
          MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
      )
    }

    // The height is the stacked text plus one multiline gap above and below. It is raised to
    // marinMinHeight if it comes out shorter.
    val height =
      marinGapMultiline + nameAndQuantityField.measuredHeight + subLabelField.measuredHeight +
          marinGapMultiline
    setMeasuredDimension(width, Math.max(height, marinMinHeight))
  }

  override fun onLayout(
    changed: Boolean,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
  ) {
    // Placement uses only the measured sizes and padding; the left, top, right and bottom
    // arguments are ignored.
    val midY = measuredHeight / 2

    if (subLabelField.visibility != View.GONE) {
      // The name and sub-label stack is centered as a block. Example: height 60, name 20 and
      // sub-label 16 give midY 30, half 18 and textTop 12. The name sits at 12..32 and the
      // sub-label at 32..48.
      val textHalfHeight = (nameAndQuantityField.measuredHeight + subLabelField.measuredHeight) / 2
      val textTop = midY - textHalfHeight

      nameAndQuantityField.layout(
          paddingLeft,
          textTop,
          paddingLeft + nameAndQuantityField.measuredWidth,
          textTop + nameAndQuantityField.measuredHeight
      )

      subLabelField.layout(
          paddingLeft,
          textTop + nameAndQuantityField.measuredHeight,
          paddingLeft + subLabelField.measuredWidth,
          midY + textHalfHeight
      )
    } else {
      nameAndQuantityField.layout(
          paddingLeft,
          midY - nameAndQuantityField.measuredHeight / 2,
          paddingLeft + nameAndQuantityField.measuredWidth,
          midY + nameAndQuantityField.measuredHeight / 2
      )
      // A GONE sub-label is given an empty rect at the origin.
      subLabelField.layout(0, 0, 0, 0)
    }

    // The amount is right-aligned at the padding edge and matches the name's top and bottom. This
    // reads the name's new position, so it must come after the name is laid out.
    amountField.layout(
        measuredWidth - paddingRight - amountField.measuredWidth,
        nameAndQuantityField.top,
        measuredWidth - paddingRight,
        nameAndQuantityField.bottom
    )
  }

  override fun dispatchDraw(canvas: Canvas) {
    // The strips are drawn after the children, so they cover any child content under the side
    // edges.
    super.dispatchDraw(canvas)
    if (drawHalfGutterBlocks) {
      canvas.drawRect(0f, 0f, marinGapMedium.toFloat(), canvas.height.toFloat(), backgroundPaint)
      canvas.drawRect(
          (canvas.width - marinGapMedium).toFloat(),
          0f,
          canvas.width.toFloat(),
          canvas.height.toFloat(),
          backgroundPaint
      )
    }
  }

  /**
   * The sub-label text is set only later, after measuring. The background update ends with
   * requestLayout, which triggers that measuring.
   */
  open fun present(model: CartEntryViewModel) {
    updateName(model.name)
    updateQuantity(model.quantity)
    updateAmount(model.amount)
    updateSubLabel(model.subLabel)
    updateBackgroundColor(model.backgroundColor)
  }

  /**
   * The view becomes visible at once, then fades from transparent to opaque over 200 ms.
   */
  fun fadeIn() {
    visibility = View.VISIBLE
    val alpha = AlphaAnimation(0f, 1f)
    alpha.duration = 200L
    alpha.interpolator = AccelerateDecelerateInterpolator()
    startAnimation(alpha)
  }

  /**
   * Pulse the title text of this [CartEntryView].
   */
  fun pulseTitle() {
    val titleView = nameAndQuantityField.titleView
    // Clearing first lets a repeated pulse restart from the beginning instead of stacking on the
    // running one.
    titleView.clearAnimation()
    titleView.startAnimation(Animations.buildPulseAnimation())
  }

  /**
   * Pulse the preserved label view of this [CartEntryView].
   */
  fun pulsePreservedLabel() {
    val preservedLabelView = nameAndQuantityField.preservedLabelView
    preservedLabelView.clearAnimation()
    preservedLabelView.startAnimation(Animations.buildPulseAnimation())
  }

  /** Pulse the amount text of this [CartEntryView].  */
  fun pulseAmount() {
    amountField.clearAnimation()
    amountField.startAnimation(Animations.buildPulseAnimation())
  }

  /** Reset the view to its initial state.  */
  fun reset() {
    // Clears this view's fade and every pulse animation on the amount, title and preserved label.
    visibility = View.VISIBLE
    clearAnimation()
    amountField.clearAnimation()
    nameAndQuantityField.titleView.clearAnimation()
    nameAndQuantityField.preservedLabelView.clearAnimation()
  }

  private fun updateName(
    model: CartEntryViewModel.Name
  ) {
    nameAndQuantityField.setTitle(model.label, model.color)
    // The enabled flag goes to both the title view and the whole label container.
    nameAndQuantityField.titleView.isEnabled = model.enabled
    nameAndQuantityField.setWeight(model.weight)
    nameAndQuantityField.isEnabled = model.enabled
  }

  private fun updateQuantity(
    model: CartEntryViewModel.Quantity?
  ) {
    val preservedLabelView = nameAndQuantityField
    // A null quantity hides the preserved label and blanks its text.
    if (model == null) {
      preservedLabelView.hidePreservedLabel()
      preservedLabelView.setPreservedLabel("" as CharSequence)
    } else {
      preservedLabelView.showPreservedLabel()
      preservedLabelView.setPreservedLabel(model.label, model.color)
    }
  }

  private fun updateAmount(
    model: CartEntryViewModel.Amount?
  ) {
    // A null amount hides the field, and onMeasure then gives it zero size. Its old text, color
    // and glyph stay in place.
    if (model == null) {
      amountField.visibility = View.GONE
      return
    }
    amountField.visibility = View.VISIBLE
    amountField.text = model.label
    amountField.setTextColor(model.color)
    amountField.setWeight(model.weight)
    amountField.isEnabled = model.enabled

    val glyph = model.glyph
    // Without a glyph, all glyphs are removed, so one set by an earlier model does not remain.
    if (glyph == null) {
      amountField.removeAllGlyphs()
    } else {
      amountField.setGlyph(glyph, 0, model.glyphColor)
    }
  }

  private fun updateSubLabel(
    model: CartEntryViewModel.SubLabel?
  ) {
    // A null sub-label only hides the field; its earlier text is left in place.
    if (model == null) {
      subLabelField.visibility = View.GONE
      return
    }
    subLabelField.visibility = View.VISIBLE
    subLabelField.isEnabled = model.enabled
    // The size is set in pixels before measuring, so the regularTextPaint copy used for
    // ellipsizing already has it.
    subLabelField.setTextSize(TypedValue.COMPLEX_UNIT_PX, model.labelSize)

    // The ellipsized text depends on the measured width, so it is set once measuring is done.
    Views.waitForMeasure(this, object : OnMeasuredCallback {
      override fun onMeasured(
        view: View,
        width: Int,
        height: Int
      ) {
        // Here width is this row's measured width, not the sub-label's. A Static value is used as
        // is. Ellipsized pairs are shortened to fit that width using the sub-label's paint.
        val value = model.value
        if (value is CartEntryViewModel.SubLabelValue.Static) {
          subLabelField.text = value.value
        } else if (value is CartEntryViewModel.SubLabelValue.Ellipsized) {
          subLabelField.text =
            value.nameValuePairs.ellipsizeAndJoin(regularTextPaint, width)
        }
      }
    })
  }

  private fun updateBackgroundColor(
    @ColorRes backgroundColorRes: Int
  ) {
    // Turns the color resource id into a color, then asks for a new layout, which also triggers
    // the sub-label's pending measure callback.
    setBackgroundColor(ContextCompat.getColor(context, backgroundColorRes))
    requestLayout()
  }
}
