package com.squareup.ui.market.components

import com.squareup.ui.market.components.Button.Add
import com.squareup.ui.market.components.Button.AllClear
import com.squareup.ui.market.components.Button.Backspace
import com.squareup.ui.market.components.Button.Clear
import com.squareup.ui.market.components.Button.DecimalPoint
import com.squareup.ui.market.components.Button.Digit
import com.squareup.ui.market.components.Button.Divide
import com.squareup.ui.market.components.Button.Equal
import com.squareup.ui.market.components.Button.Multiply
import com.squareup.ui.market.components.Button.Percentage
import com.squareup.ui.market.components.Button.PlusMinus
import com.squareup.ui.market.components.Button.Subtract

/** Returns the layout of [Button] objects, depending on whether the clear key is shown. */
internal object ButtonLayout {

  /** Buttons that appear in all rows except the top row. */
  private val rowsExceptTop = arrayOf(
    arrayOf(
      Digit(7), Digit(8), Digit(9), Divide
    ),
    arrayOf(
      Digit(4), Digit(5), Digit(6), Multiply
    ),
    arrayOf(
      Digit(1), Digit(2), Digit(3), Subtract
    ),
    arrayOf(
      Digit(0), DecimalPoint, Equal, Add
    )
  )

  /** The full layout with the all-clear key in the top row. */
  private val buttonsWithAllClear = arrayOf(arrayOf(AllClear, Backspace, PlusMinus, Percentage)) +
    rowsExceptTop

  /**
   * Same rows below as the all-clear layout; only the first key of the top row differs. Both
   * layouts share the rowsExceptTop arrays, so mutating a returned row changes every layout.
   */
  private val buttonsWithClear = arrayOf(arrayOf(Clear, Backspace, PlusMinus, Percentage)) +
    rowsExceptTop

  /**
   * True selects the Clear key, false the AllClear key. The returned arrays are shared singletons,
   * so callers must not modify them.
   */
  fun getButtons(showClearKey: Boolean): Array<Array<Button>> {
    return if (showClearKey) {
      buttonsWithClear
    } else {
      buttonsWithAllClear
    }
  }
}
