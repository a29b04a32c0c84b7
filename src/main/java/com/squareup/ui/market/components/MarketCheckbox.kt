/*
 * Provides a two-state Market checkbox by adapting a Boolean value and a Boolean callback onto
 * MarketTriStateCheckbox, which does the drawing and input handling. The checked flag becomes a
 * ToggleableState, the click is turned into a call that reports the negated value, and the
 * two-state style is rebuilt as a tri-state style before delegation. MarketCheckboxStyle.from
 * derives a square variant of the stylesheet's style. The remaining functions are previews that
 * render the checkbox across enabled, error, size, font scale, display size and layout direction
 * settings.
 */
package com.squareup.ui.market.components

import android.content.res.Configuration
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.graphics.transparentColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketCheckboxStyle
import com.squareup.ui.market.core.theme.styles.MarketTriStateCheckboxStyle
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewColorModeBox
import com.squareup.ui.market.preview.previewLayoutDirection
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.mdp

/**
 * Market-themed checkbox, drawn as a two-state [MarketTriStateCheckbox].
 *
 * @param checked - whether this checkbox is on or off
 * @param onCheckedChange - called with the toggled value when this checkbox is clicked
 * @param modifier - the modifier to apply to this layout
 * @param enabled - controls the enabled state of this checkbox. When `false`, this component will
 *   not respond to user input, and will appear disabled when it is checked and unchecked.
 * @param error - error state of this checkbox, if any, for field validation errors.
 * @param interactionSource - state allows for optional custom interaction behavior.
 * @param style - the style used to draw this checkbox
 */
@Composable
fun MarketCheckbox(
  checked: Boolean,
  onCheckedChange: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  error: ErrorState = ErrorState.None,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketCheckboxStyle = MarketContext.marketStylesheet().checkboxStyle()
) {
  // ToggleableState(Boolean) yields On for true and Off for false, so this component never passes
  // Indeterminate to the tri-state checkbox.
  val state = ToggleableState(checked)
  // Keyed on both inputs so the lambda is rebuilt whenever checked changes; without the checked
  // key it would keep the first captured value and report the same result on every click. Example:
  // with checked = false a click calls onCheckedChange(true), and the caller must pass checked =
  // true back for the next click to send false.
  val onClick: () -> Unit = remember(onCheckedChange, checked) { { onCheckedChange(!checked) } }
  // The style is converted on every recomposition, and every other argument is forwarded
  // unchanged, so enabled, error and interactionSource behave exactly as in the tri-state
  // component.
  MarketTriStateCheckbox(
    state = state,
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    error = error,
    interactionSource = interactionSource,
    style = style.toTriStateCheckboxStyle()
  )
}

/**
 * Reads the stylesheet's checkbox style; MarketCheckbox uses it for its default style argument and
 * from uses it as the base to copy.
 */
fun MarketStylesheet.checkboxStyle(): MarketCheckboxStyle = checkboxStyle

/** The stylesheet's checkbox style with a square box of [size] dp. */
@Composable
fun MarketCheckboxStyle.Companion.from(size: UInt): MarketCheckboxStyle =
  MarketContext.marketStylesheet().checkboxStyle().copy(width = size.toInt().mdp, height = size.toInt().mdp)

// A plain checkbox never shows an icon while unchecked, so that state uses transparent icon colors.
private fun MarketCheckboxStyle.toTriStateCheckboxStyle(): MarketTriStateCheckboxStyle =
  MarketTriStateCheckboxStyle(
    width = width,
    height = height,
    uncheckedBackground = uncheckedBackground,
    checkedBackground = checkedBackground,
    indeterminateIconColors = transparentColors,
    checkedIconColors = checkedIconColors
  )

@Preview("Enabled, Unchecked, Light")
@Preview("Enabled, Unchecked, Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun MarketCheckboxEnabledUnchecked() = MarketPreviewWrapper(previewColorModeBox()) {
  // The empty callback means clicking in the preview never changes the drawn state.
  MarketCheckbox(
    checked = false,
    onCheckedChange = {}
  )
}

@Preview("Enabled, Checked, Light")
@Preview("Enabled, Checked, Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun MarketCheckboxEnabledChecked() = MarketPreviewWrapper(previewColorModeBox()) {
  MarketCheckbox(
    checked = true,
    onCheckedChange = {}
  )
}

@Preview("Disabled, Unchecked, Light")
@Preview("Disabled, Unchecked, Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun MarketCheckboxDisabledUnchecked() = MarketPreviewWrapper(previewColorModeBox()) {
  // With enabled = false the tri-state checkbox receives enabled = false and should not respond to
  // input.
  MarketCheckbox(
    checked = false,
    onCheckedChange = {},
    enabled = false
  )
}

@Preview("Disabled, Checked, Light")
@Preview("Disabled, Checked, Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun MarketCheckboxDisabledChecked() = MarketPreviewWrapper(previewColorModeBox()) {
  MarketCheckbox(
    checked = true,
    onCheckedChange = {},
    enabled = false
  )
}

@Preview("Unchecked Error, Light")
@Preview("Unchecked Error, Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun MarketCheckboxUncheckedError() = MarketPreviewWrapper(previewColorModeBox()) {
  // Only the error state differs from the enabled unchecked preview, so the two can be compared to
  // see how an error changes the unchecked box.
  MarketCheckbox(
    checked = false,
    onCheckedChange = {},
    error = ErrorState.Error("Error (tacos can be any size and my eyes see taco everywhere!"),
  )
}

@Preview("Checked Error, Light")
@Preview("Checked Error, Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun MarketCheckboxCheckedError() = MarketPreviewWrapper(previewColorModeBox()) {
  // The checked counterpart of the unchecked error preview, showing the error state together with
  // the checked icon.
  MarketCheckbox(
    checked = true,
    onCheckedChange = {},
    error = ErrorState.Error("Error (tacos can be any size and my eyes see taco everywhere!"),
  )
}

@Preview("Small MinHeight")
@Composable
fun MarketCheckboxSmallMinHeight() = MarketPreviewWrapper(previewColorModeBox()) {
  // from(20u) copies the stylesheet style with width and height both set to 20.mdp, producing a
  // square box.
  val smallCheckboxStyle = MarketCheckboxStyle.from(size = 20u)
  MarketCheckbox(
    checked = true,
    onCheckedChange = {},
    style = smallCheckboxStyle
  )
}

@Preview("Small MinWidth")
@Composable
fun MarketCheckboxSmallMinWidth() = MarketPreviewWrapper(previewColorModeBox()) {
  // Uses the same 20u square style as the Small MinHeight preview, so both render an identical
  // checkbox.
  val smallCheckboxStyle = MarketCheckboxStyle.from(size = 20u)
  MarketCheckbox(
    checked = true,
    onCheckedChange = {},
    style = smallCheckboxStyle
  )
}

@Preview("Large MinSize")
@Composable
fun MarketCheckboxLargeMinSize() = MarketPreviewWrapper(previewColorModeBox()) {
  // from(100u) sets both width and height to 100.mdp, giving a box much larger than the 20u
  // previews.
  val largeCheckboxStyle = MarketCheckboxStyle.from(size = 100u)
  MarketCheckbox(
    checked = true,
    onCheckedChange = {},
    style = largeCheckboxStyle
  )
}

@Preview("Custom Style Size")
@Composable
fun MarketCheckboxCustomStyleSize() = MarketPreviewWrapper(previewColorModeBox()) {
  // Builds the same 100u square style as the Large MinSize preview.
  val largeCheckboxStyle = MarketCheckboxStyle.from(size = 100u)
  MarketCheckbox(
    checked = true,
    onCheckedChange = {},
    style = largeCheckboxStyle
  )
}

@Preview("Small system font size")
@Composable
fun MarketCheckboxSmallSystemFontSize() = MarketPreviewWrapper(
  previewColorModeBox(),
  previewSystemFontSize(SystemFontSize.Small)
) {
  // The box size is fixed at 20u in all three font-size previews, so the system font size setting
  // is the only thing that differs between them.
  val smallCheckboxStyle = MarketCheckboxStyle.from(size = 20u)
  MarketCheckbox(
    checked = true,
    onCheckedChange = {},
    style = smallCheckboxStyle
  )
}

@Preview("Default system font size")
@Composable
fun MarketCheckboxDefaultSystemFontSize() = MarketPreviewWrapper(
  previewColorModeBox(),
  previewSystemFontSize(SystemFontSize.Default)
) {
  // Default font size, the baseline for comparing the Small and Largest font-size previews.
  val smallCheckboxStyle = MarketCheckboxStyle.from(size = 20u)
  MarketCheckbox(
    checked = true,
    onCheckedChange = {},
    style = smallCheckboxStyle
  )
}

@Preview("Largest system font size")
@Composable
fun MarketCheckboxLargestSystemFontSize() = MarketPreviewWrapper(
  previewColorModeBox(),
  previewSystemFontSize(SystemFontSize.Largest)
) {
  // Largest font size with the same 20u style, for comparison with the Small and Default previews.
  val smallCheckboxStyle = MarketCheckboxStyle.from(size = 20u)
  MarketCheckbox(
    checked = true,
    onCheckedChange = {},
    style = smallCheckboxStyle
  )
}

@Preview("Small system display size")
@Composable
fun MarketCheckboxSmallSystemDisplaySize() = MarketPreviewWrapper(
  previewColorModeBox(),
  previewSystemDisplaySize(SystemDisplaySize.Small)
) {
  // As with the font-size previews, the size stays at 20u so only the system display size setting
  // varies across these three.
  val smallCheckboxStyle = MarketCheckboxStyle.from(size = 20u)
  MarketCheckbox(
    checked = true,
    onCheckedChange = {},
    style = smallCheckboxStyle
  )
}

@Preview("Default system display size")
@Composable
fun MarketCheckboxDefaultSystemDisplaySize() = MarketPreviewWrapper(
  previewColorModeBox(),
  previewSystemDisplaySize(SystemDisplaySize.Default)
) {
  // Default display size, the baseline for the Small and Largest display-size previews.
  val smallCheckboxStyle = MarketCheckboxStyle.from(size = 20u)
  MarketCheckbox(
    checked = true,
    onCheckedChange = {},
    style = smallCheckboxStyle
  )
}

@Preview("Largest system display size")
@Composable
fun MarketCheckboxLargestSystemDisplaySize() = MarketPreviewWrapper(
  previewColorModeBox(),
  previewSystemDisplaySize(SystemDisplaySize.Largest)
) {
  // Largest display size with the same 20u style as the other display-size previews.
  val smallCheckboxStyle = MarketCheckboxStyle.from(size = 20u)
  MarketCheckbox(
    checked = true,
    onCheckedChange = {},
    style = smallCheckboxStyle
  )
}

@Preview("Index Row Even Background Left To Right")
@Composable
fun MarketCheckboxLeftToRight() = MarketPreviewWrapper(
  previewLayoutDirection(LayoutDirection.Ltr),
  previewColorModeBox()
) {
  // Remembered state makes this preview interactive; the callback negates isChecked instead of
  // using its argument, which gives the same result because MarketCheckbox always passes the
  // negation of the current checked value.
  var isChecked by remember { mutableStateOf(true) }
  MarketCheckbox(
    checked = isChecked,
    onCheckedChange = { isChecked = !isChecked }
  )
}

/**
 * Identical to the left-to-right preview apart from LayoutDirection.Rtl, so the two show how the
 * checkbox renders under mirrored layout.
 */
@Preview("Index Row Even Background Right to Left")
@Composable
fun MarketCheckboxRightToLeft() = MarketPreviewWrapper(
  previewLayoutDirection(LayoutDirection.Rtl),
  previewColorModeBox()
) {
  var isChecked by remember { mutableStateOf(true) }
  MarketCheckbox(
    checked = isChecked,
    onCheckedChange = { isChecked = !isChecked }
  )
}
