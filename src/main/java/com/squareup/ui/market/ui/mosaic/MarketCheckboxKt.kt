package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.graphics.toColorStateList
import com.squareup.ui.market.core.theme.styles.MarketTriStateCheckboxStyle
import com.squareup.ui.market.ui.extensions.toDrawableModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.drawables.getCustomDrawable

/**
 * Checkbox mosaic element
 *
 * @param isIndeterminate true to show the checkbox in its indeterminate state.
 * @param isChecked Checked or unchecked state of the checkbox.
 * @param isError true to show the checkbox in an error state.
 * @param isEnabled false to make the checkbox not respond to user interaction.
 * @param onClick Called when user toggles the checkbox.
 * @param block configuration DSL [MarketCheckbox.Model]
 *
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun <P> UiModelContext<P>.marketCheckbox(
  isIndeterminate: Boolean = false,
  isChecked: Boolean = false,
  isError: Boolean = false,
  isEnabled: Boolean = true,
  onClick: () -> Unit = {},
  style: MarketTriStateCheckboxStyle = marketStylesheet().triStateCheckboxStyle,
  block: MarketCheckbox.Model<P>.() -> Unit = {},
) {
  // Params come from the receiving context, so the model carries whatever parameter type that
  // container expects.
  val model = MarketCheckbox.Model(
      createParams(),
      isIndeterminate = isIndeterminate,
      isChecked = isChecked,
      isError = isError,
      isEnabled = isEnabled,
      style = style,
      onClick = onClick
  )
  // The block runs after construction, so anything it sets overrides the matching argument before
  // the model is added.
  block(model)

  // Adding after the block means the context only ever receives the fully configured model.
  add(model)
}

private val STATES_INDETERMINATE = intArrayOf(R.attr.state_indeterminate)
private val STATES_CHECKED = intArrayOf(android.R.attr.state_checked)

/**
 * Builds one drawable per style whose shown layer follows the view's drawable state, so toggling
 * state needs no new drawable.
 */
internal fun createBackgroundDrawable(
  context: Context,
  style: MarketTriStateCheckboxStyle
): Drawable {
  val areaDrawable = context.getDrawable(R.drawable.market_checkbox_drawable_area)!!
  val uncheckedBackgroundDrawable = style.uncheckedBackground.toDrawableModel().toDrawable(context)
  // The area drawable sits above the unchecked background; both the unchecked and the
  // indeterminate looks reuse this layer.
  val uncheckedLayer = LayerDrawable(arrayOf(uncheckedBackgroundDrawable, areaDrawable))

  val indeterminateTint = style.indeterminateIconColors.toColorStateList()
  val checkedTint = style.checkedIconColors.toColorStateList()
  // Tint lists let the mark's color follow enabled and error states without rebuilding the
  // drawable.
  val indeterminateMark = context.getCustomDrawable(R.drawable.market_indeterminate_mark).apply {
    setTintList(indeterminateTint)
  }
  // The indeterminate look is the unchecked box with the mark drawn on top, not a separate
  // background.
  val indeterminateLayer = LayerDrawable(arrayOf(uncheckedLayer, indeterminateMark))

  val checkedBackgroundDrawable = style.checkedBackground.toDrawableModel().toDrawable(context)
  val checkmark = context.getCustomDrawable(R.drawable.market_checkmark).apply {
    setTintList(checkedTint)
  }
  val checkedLayer = LayerDrawable(arrayOf(checkedBackgroundDrawable, checkmark))

  // Indeterminate takes precedence over checked; the empty state set is the unchecked fallback.
  return StateListDrawable().apply {
    // StateListDrawable picks the first matching entry, so this order makes indeterminate win when
    // a view is both checked and indeterminate.
    addState(STATES_INDETERMINATE, indeterminateLayer)
    addState(STATES_CHECKED, checkedLayer)
    // An empty state set matches every state, so it must come last or it would hide the entries
    // above.
    addState(intArrayOf(), uncheckedLayer)
  }
}
