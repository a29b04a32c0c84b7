/*
 * RelativeLayout time picker that reads its cell style, side padding and overlay colour from
 * styled attributes at construction. initialize inflates the layout, copies the given time, and
 * picks a 12- or 24-hour PickerStrategy from the TimeFormatChooser. It also sizes the overlay
 * children to the hour picker's width and a third of its height. The stored time reaches the
 * pickers only in onAttachedToWindow. initialize must therefore run before the view is attached or
 * getTime is called, or the lateinit strategy throws.
 */
package com.squareup.sqwidgets.time

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.squareup.sdk.reader.api.R
import com.squareup.util.SquareCollections

import java.util.Calendar

/** Time picker with hour and minute pickers, plus an AM/PM picker in 12-hour format. */
@SuppressLint("CustomViewStyleable")
class X2TimePicker @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {
  private lateinit var pickerStrategy: PickerStrategy
  /**
   * Own copy of the time to show: initialize copies only the instant into it, so later changes to
   * the caller's Calendar have no effect here.
   */
  private val currentTime = Calendar.getInstance()
  private val overlayIds: Set<Int> = SquareCollections.asSet(
    R.id.overlay_top,
    R.id.overlay_middle,
    R.id.overlay_bottom,
  )

  private val cellStyleId: Int
  private val paddingSides: Int
  @ColorInt private val overlayBackground: Int

  init {
    val styleable = R.styleable.X2TimePicker
    // Attributes not set in XML fall back to Widget_Marin_TimePickerCell, zero padding and
    // marin_white.
    val array = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0)
    cellStyleId = array.getResourceId(
        R.styleable.X2TimePicker_cellStyle,
        R.style.Widget_Marin_TimePickerCell,
    )
    paddingSides = array.getDimensionPixelSize(R.styleable.X2TimePicker_paddingSides, 0)
    overlayBackground = array.getColor(
        R.styleable.X2TimePicker_overlayBackground,
        ContextCompat.getColor(context, R.color.marin_white),
    )
    // All values are read before this call, since the TypedArray must not be used after it is
    // recycled.
    array.recycle()
  }

  fun getTime(): Calendar {
    return pickerStrategy.getTime()
  }

  fun initialize(
    timeFormatChooser: TimeFormatChooser,
    time: Calendar,
  ) {
    // Inflation must come before getPickerStrategy, whose factory looks up the picker
    // RecyclerViews by id.
    inflate(context, R.layout.x2_time_picker_layout, this)

    currentTime.time = time.time

    pickerStrategy = getPickerStrategy(timeFormatChooser)
    findViewById<TextView>(R.id.hour_minute_divider).setTextAppearance(context, cellStyleId)

    val hourPickerWidth = pickerStrategy.getHourPickerWidth()
    // Each overlay takes a third of the hour picker's height; for example, 300 px gives bands of
    // 100 px.
    val overlayHeight = pickerStrategy.getHourPickerHeight() / 3

    val overlay = findViewById<ViewGroup>(R.id.overlay)
    (0 until overlay.childCount)
        .asSequence()
        .map { overlay.getChildAt(it) }
        .filter(::isOverlay)
        .forEach { formatOverlay(it, paddingSides, overlayBackground, hourPickerWidth, overlayHeight) }
  }

  /** @return True if [child] is any of the three overlays. */
  private fun isOverlay(child: View) = child.id in overlayIds

  /** Sizes [overlay] to [hourPickerWidth] by [overlayHeight] with [paddingSides] margins, and
   * gives the top and bottom overlays [overlayBackground]. */
  private fun formatOverlay(
    overlay: View,
    paddingSides: Int,
    @ColorInt overlayBackground: Int,
    hourPickerWidth: Int,
    overlayHeight: Int,
  ) {
    overlay.layoutParams = LinearLayout.LayoutParams(hourPickerWidth, overlayHeight).apply {
      leftMargin = paddingSides
      rightMargin = paddingSides
    }

    // Only the top and bottom overlays get the colour, and the middle one keeps the background set
    // by the layout.
    if (overlay.id == R.id.overlay_top || overlay.id == R.id.overlay_bottom) {
      overlay.setBackgroundColor(overlayBackground)
    }
  }

  private fun getPickerStrategy(timeFormatChooser: TimeFormatChooser): PickerStrategy {
    // Looping pickers get a DataAdapter with a page count of 1000 and non-looping ones a page
    // count of 1. Each Picker wraps the RecyclerView with the given id inside this view.
    val pickerFactory: PickerFactory =
      { id, selectableValues, isInfinite ->
        Picker(
          context,
          DataAdapter(
            context,
            selectableValues,
            if (isInfinite) INFINITE_SCROLL_PAGE_COUNT else NON_INIFINITE_SCROLL_PAGE_COUNT,
            cellStyleId,
          ),
          findViewById<RecyclerView>(id),
        )
      }

    // Both strategies share the hour and minute view ids; only the 12-hour strategy uses the AM/PM
    // view.
    return if (timeFormatChooser.is24HourFormat()) {
      TwentyFourHourPickerStrategy(
        pickerFactory,
        R.id.hour_picker,
        R.id.minute_picker,
      )
    } else {
      TwelveHourPickerStrategy(
        pickerFactory,
        R.id.hour_picker,
        R.id.minute_picker,
        R.id.am_pm_picker,
      )
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // This runs on every attach and reselects the time stored at initialize, since user picks are
    // never written back into currentTime.
    pickerStrategy.setDisplayedTime(currentTime)
  }

  companion object {
    private const val INFINITE_SCROLL_PAGE_COUNT = 1000
    private const val NON_INIFINITE_SCROLL_PAGE_COUNT = 1
  }
}
