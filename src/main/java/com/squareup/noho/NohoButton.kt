/*
 * A button view that takes its look from a NohoButtonType, reading min heights, text appearances,
 * colors and edge settings from styled attributes, and can show an optional second line of sub
 * text. Before the superclass constructor runs, defStyleFromButtonType picks the default style.
 * init then reads the type again, applies that type's style, and reads the sub text and line mode.
 * Sub text is shown through a TransformationMethod that joins it to the main text after a line
 * break and styles each part with its own span. Non-blank sub text forces two-line mode, which in
 * turn picks the taller min height.
 */
package com.squareup.noho

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.TextViewCompat
import com.squareup.marketfont.MarketButton
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.getEnum

/**
 * A button that can handle the various Noho button types.
 */
class NohoButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyle: Int = R.attr.nohoButtonStyle
) : MarketButton(
  context,
  attrs,
  defStyleFromButtonType(context, attrs, defStyle)
) {

  /**
   * Pixel sizes read in applyStyle, 0 when the style sets none; updateMinHeight picks one of them
   * by isTwoLines.
   */
  private var minHeightOneLine: Int = 0
  private var minHeightTwoLines: Int = 0

  var isTwoLines: Boolean = false
    set(value) {
      // Nothing happens when the value is unchanged. Switching off clears subText, which also
      // removes the sub text transformation. That setter does not call back here for null, so
      // there is no loop.
      if (field != value) {
        field = value
        updateMinHeight()
        if (!value) {
          subText = null
        }
      }
    }

  private fun updateMinHeight() {
    minHeight = if (isTwoLines) {
      minHeightTwoLines
    } else {
      minHeightOneLine
    }

    // Sets the View-level minimum as well as the TextView minHeight above, so both floors hold the
    // same value.
    minimumHeight = minHeight
  }

  /**
   * Replaced on every applyStyle call; the transformation reads these properties each time it
   * runs, so it picks up new spans without being rebuilt.
   */
  internal var mainSpan: TextAppearanceSpanCompat? = null
  var subText: CharSequence? = null
    set(value) {
      if (field != value) {
        field = value
        updateTransformation()
        // Only a switch to two lines happens here. For example, setting "Fee" installs the
        // transformation and sets isTwoLines, while later setting "" removes the transformation
        // but leaves isTwoLines true.
        if (value.isNullOrBlank().not()) {
          // if the subText is non blank we have to go in to two lines
          isTwoLines = true
        }
      }
    }
  internal var subTextSpan: TextAppearanceSpanCompat? = null

  private val borderPainter = EdgePainter(this, 0, 0)
  override fun onDraw(canvas: Canvas) {
    // Edges are painted first, so text and background drawn by super.onDraw land over them.
    borderPainter.drawEdges(canvas)
    super.onDraw(canvas)
  }

  /**
   * Allows configuring the edges inside a [block].
   *
   * See: [EdgePainter]
   */
  fun configureEdges(block: EdgePainter.() -> Unit) {
    block.invoke(borderPainter)

    // ensure onDraw is called with the new configuration still.
    invalidate()
  }

  /**
   * Kotlin runs initializers in textual order, so borderPainter and the span fields above already
   * exist when applyStyle and configureEdges use them here.
   */
  init {
    // defStyle is either the caller's value or the type's attribute chosen by
    // defStyleFromButtonType. A missing sqButtonType falls back to PRIMARY, so the !! never sees
    // null.
    val hierarchy = context.obtainStyledAttributes(attrs, R.styleable.NohoButton, defStyle, 0).run {
      try {
        getEnum(R.styleable.NohoButton_sqButtonType, NohoButtonType.entries, NohoButtonType.PRIMARY)!!
      } finally {
        recycle()
      }
    }
    // Passing attrs lets values set in XML override those from the type's style.
    applyStyle(attrs, hierarchy.styleAttr, hierarchy.styleRes)
    context.obtainStyledAttributes(attrs, R.styleable.NohoButton, hierarchy.styleAttr, hierarchy.styleRes).run {
      try {
        subText = getString(R.styleable.NohoButton_sqSubText)
        // Read after subText, and defaulting to the current value. With sqSubText="x" and
        // sqIsTwoLines=false, subText first switches two lines on, then false clears subText
        // again.
        isTwoLines = getBoolean(R.styleable.NohoButton_sqIsTwoLines, isTwoLines)
      } finally {
        recycle()
      }
    }
  }

  @SuppressLint("PrivateResource")
  fun apply(type: NohoButtonType) {
    context.obtainStyledAttributes(null, R.styleable.NohoButton, type.styleAttr, type.styleRes).run {
      try {
        getResourceId(R.styleable.NohoButton_android_textAppearance, 0)
          .let { textAppearanceResId ->
            if (textAppearanceResId > 0) {
              TextViewCompat.setTextAppearance(this@NohoButton, textAppearanceResId)
            }
          }

        getColorStateList(R.styleable.NohoButton_android_textColor)
            ?.let(this@NohoButton::setTextColor)

        val bg = getResourceId(R.styleable.NohoButton_android_background, 0)
        // A style without a background gives id 0, which leaves the button with no background.
        setBackgroundResource(bg)

        applyStyle(null, type.styleAttr, type.styleRes)
      } finally {
        recycle()
      }
    }
  }

  @SuppressLint("PrivateResource")
  private fun applyStyle(
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
  ) {
    context.obtainStyledAttributes(attrs, R.styleable.NohoButton, defStyleAttr, defStyleRes).run {
      try {
        minHeightOneLine = getDimensionPixelSize(R.styleable.NohoButton_android_minHeight, 0)
        minHeightTwoLines = getDimensionPixelSize(R.styleable.NohoButton_sqMinHeightTwoLines, 0)
        updateMinHeight()
        val textAppearanceId = getResourceId(R.styleable.NohoButton_android_textAppearance, 0)
        val textColor = getColorStateList(R.styleable.NohoButton_android_textColor)
        mainSpan = TextAppearanceSpanCompat(context, textAppearanceId, textColor)
        val subTextAppearanceId = getResourceId(R.styleable.NohoButton_sqSubTextAppearance, 0)
        val subTextColor = getColorStateList(R.styleable.NohoButton_sqSubTextColor)
        subTextSpan = TextAppearanceSpanCompat(context, subTextAppearanceId, subTextColor)
        updateTransformation()
        configureEdges {
          // sqHideBorder bits mark edges to hide, and inverting them then masking to four bits
          // gives the edges to draw. For example, 0b0001 becomes 0b1110, and the default 0 becomes
          // 0b1111.
          edges = getInt(R.styleable.NohoButton_sqHideBorder, 0).inv() and 0b1111
          setColor(color = getColor(R.styleable.NohoButton_sqEdgeColor, 0))
          edgeWidth = getDimensionPixelSize(R.styleable.NohoButton_sqEdgeWidth, 0)
        }
      } finally {
        recycle()
      }
    }
  }

  private fun updateTransformation() {
    // Only non-blank sub text installs a transformation; otherwise it is null and the plain text
    // shows.
    transformationMethod = subText?.takeIf { it.isNullOrBlank().not() }
      ?.let { currentSubText ->
        object : TransformationMethod {
          override fun getTransformation(source: CharSequence?, view: View?): CharSequence {
            return SpannableStringBuilder().apply {
              // For source "Pay" and sub text "Fee" the result is "Pay\nFee": start=4 and end=7,
              // so mainSpan covers "Pay\n" and subTextSpan covers "Fee".
              append(source ?: "")
              appendLine()
              val start = this.length
              append(currentSubText)
              val end = this.length
              setSpan(mainSpan, 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
              setSpan(subTextSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
          }

          // Focus changes are ignored, so the transformed text never changes on focus.
          override fun onFocusChanged(
            view: View?,
            sourceText: CharSequence?,
            focused: Boolean,
            direction: Int,
            previouslyFocusedRect: Rect?
          ) = Unit
        }
      }
  }
}
