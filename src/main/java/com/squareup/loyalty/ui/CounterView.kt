/*
 * Shows an integer between minus and plus icons that step it by one, clamped to a minimum and
 * maximum. Taps and outside callers both go through update, which clamps the value, refreshes the
 * label, greys out an icon once its bound is reached and reports whether the value moved. The
 * listener fires only for changes caused by a tap.
 */
package com.squareup.loyalty.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.squareup.noho.getCustomDrawable
import com.squareup.sdk.reader.api.R

/**
 * A reusable generic counter component
 */
internal class CounterView(context: Context, attrs: AttributeSet) :
  LinearLayout(context, attrs) {

  private val minusIcon: ImageView
  private val plusIcon: ImageView
  private val numberLabel: TextView
  private val enabledColor = ContextCompat.getColor(context, R.color.counter_view_enabled)
  private val disabledColor = ContextCompat.getColor(context, R.color.counter_view_disabled)
  private var currentCount: Int = DEFAULT_MIN_COUNT

  /**
   * The range defaults to 0 through Int.MAX_VALUE, and the count starts at the minimum of 0.
   */
  private var maxCount: Int = DEFAULT_MAX_COUNT
  private var minCount: Int = DEFAULT_MIN_COUNT

  var countChangeListener: ((Int) -> Unit)? = null

  init {
    inflate(context, R.layout.counter_view, this)
    minusIcon = findViewById(R.id.counter_view_minus_icon)
    plusIcon = findViewById(R.id.counter_view_plus_icon)
    numberLabel = findViewById(R.id.counter_view_number_label)

    minusIcon.setImageDrawable(context.getCustomDrawable(R.drawable.circle_minus_24))
    plusIcon.setImageDrawable(context.getCustomDrawable(R.drawable.circle_plus_24))

    // Only these taps invoke countChangeListener, and only when clamping still leaves a real
    // change, so tapping minus at 0 does nothing; calls to update from code never notify the
    // listener.
    minusIcon.setOnClickListener {
      if (update(currentCount - 1)) {
        countChangeListener?.invoke(currentCount)
      }
    }

    plusIcon.setOnClickListener {
      if (update(currentCount + 1)) {
        countChangeListener?.invoke(currentCount)
      }
    }

    // Draws the first label and icon tints before any outside call to update.
    update(currentCount)
  }

  /**
   * @return true if the count changed, false otherwise
   */
  fun update(
    newCount: Int,
    optionalNewMax: Int? = null,
    optionalNewMin: Int? = null
  ): Boolean {
    val previousCount = currentCount
    currentCount = newCount
    optionalNewMax?.let { maxCount = it }
    optionalNewMin?.let { minCount = it }

    // Clamps to the minimum first and then to the maximum, so if the minimum exceeds the maximum
    // the result is the maximum; for example, with a min of 0 and a max of 5, a newCount of 7
    // gives 5.
    currentCount = currentCount.coerceAtLeast(minCount).coerceAtMost(maxCount)
    numberLabel.text = currentCount.toString()

    minusIcon.setColorFilter(if (currentCount > minCount) enabledColor else disabledColor)
    plusIcon.setColorFilter(if (currentCount < maxCount) enabledColor else disabledColor)

    return previousCount != currentCount
  }

  companion object {
    private const val DEFAULT_MAX_COUNT = Int.MAX_VALUE
    private const val DEFAULT_MIN_COUNT = 0
  }
}
