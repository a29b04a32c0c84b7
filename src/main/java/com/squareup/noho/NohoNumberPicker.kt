package com.squareup.noho

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * The Noho number picker: the platform [NumberPicker] (a wheel of indices from [getMinValue] to
 * [getMaxValue], each shown through its formatter), with its formatter and listener types under
 * this class's name.
 */
open class NohoNumberPicker @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : NumberPicker(context, attrs, defStyleAttr) {

  fun interface Formatter : NumberPicker.Formatter

  fun interface OnValueChangeListener : NumberPicker.OnValueChangeListener

  /** The formatter as a function of the shown index; setting it sets the platform formatter. */
  var formatter: ((Int) -> String)? = null
    set(value) {
      field = value
      setFormatter(value?.let { format -> Formatter { format(it) } })
    }
}
