/*
 * Draws a calculator as a bordered, horizontally scrollable display above rows of buttons, in two
 * layers: a stateless composable that only shows the given text and reports each key to a
 * callback, and a stateful one that wires a MarketCalculatorState into it. The stateful layer
 * sends each key to the state and then records a scroll direction. A coroutine turns that
 * direction into an animated scroll of the shared display ScrollState, and pressing Equal
 * announces the shown text for accessibility. Styles are looked up from the stylesheet by
 * calculator size and display size, and the state is remembered per limits and locale separators.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.CalculatorKey.Backspace
import com.squareup.ui.market.components.CalculatorKey.DecimalPoint
import com.squareup.ui.market.components.CalculatorKey.DigitKey
import com.squareup.ui.market.components.CalculatorKey.Equal
import com.squareup.ui.market.components.CalculatorKey.PlusMinus
import com.squareup.ui.market.components.core.MarketCalculatorId
import com.squareup.ui.market.core.components.defaults.CalculatorDefaults
import com.squareup.ui.market.core.components.properties.Calculator.DisplaySize
import com.squareup.ui.market.core.components.properties.Calculator.Size
import com.squareup.ui.market.core.theme.CalculatorStyleInputs
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketCalculatorDisplayStyle
import com.squareup.ui.market.core.theme.styles.MarketCalculatorStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.text.rememberDecimalSeparator
import com.squareup.ui.market.text.rememberGroupingSeparator
import com.squareup.ui.market.theme.marketStylesheet
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * The caller owns all state here; this composable only draws the display and then one Row per row
 * from ButtonLayout.getButtons, asking isEnabled separately for each button's key.
 */
@Composable
/** MarketCalculator which lets hook into the state/callbacks directly from a higher level. */
public fun MarketCalculator(
  displayText: String,
  onKey: (CalculatorKey) -> Unit,
  modifier: Modifier = Modifier,
  // This lets us modify which keys are enabled, based off the given KeyButtons
  isEnabled: (CalculatorKey) -> Boolean = { true },
  showClearKey: Boolean = false,
  displayScrollState: ScrollState = rememberScrollState(),
  style: MarketCalculatorStyle = MarketContext.marketStylesheet().calculatorStyle(),
) {
  Column(
    modifier =
      modifier
        .marketId(MarketCalculatorId),
    verticalArrangement = Arrangement.spacedBy(style.verticalSpacingsBetweenButtons.toComposeDp()),
    horizontalAlignment = Alignment.Start,
  ) {
    // The display has a fixed height taken from the style, so long numbers scroll sideways instead
    // of growing the calculator.
    Display(
      text = displayText,
      scrollState = displayScrollState,
      style = style.displayStyle,
      modifier = Modifier
        .fillMaxWidth()
        .height(style.displayStyle.height.toComposeDp())
    )

    // getButtons runs on each recomposition with showClearKey, so toggling that flag changes the
    // grid the next time this composes.
    val buttons = ButtonLayout.getButtons(showClearKey)
    buttons.forEach { row ->
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(style.horizontalSpacingBetweenButtons.toComposeDp()),
        verticalAlignment = Alignment.Top,
      ) {
        // weight(1f) on every button splits whatever width is left after spacing equally, e.g.
        // four buttons with 8dp spacing in a 344dp row each get (344 - 24) / 4 = 80dp.
        row.forEach { button ->
          button.Content(
            modifier = Modifier
              .weight(1f)
              .height(style.buttonHeight.toComposeDp()),
            enabled = isEnabled(button.key),
            style = style,
            onClick = onKey,
          )
        }
      }
    }

  }
}

/** Primary @Composable MarketCalculator.  */
@Composable
public fun MarketCalculator(
  modifier: Modifier = Modifier,
  state: MarketCalculatorState = rememberMarketCalculatorState(),
  errorText: String = stringResource(R.string.market_calculator_default_error_text),
  style: MarketCalculatorStyle = MarketContext.marketStylesheet().calculatorStyle(),
) {

  val scrollState = rememberScrollState()
  // 1 asks for a scroll to the end, -1 for a scroll to the start, and 0 for no scroll.
  val scrollDir = remember { mutableIntStateOf(0) }

  // Our scroll logic
  LaunchedEffect(state) {
    // snapshotFlow emits only when a value changes, so a second digit in a row leaves scrollDir at
    // 1; the longer text still raises scrollState.maxValue, and combine re-emits on that change.
    // The filter drops 0 and Int.MAX_VALUE, which ScrollState reports for maxValue before layout
    // has measured the content. collectLatest cancels a running animation when a newer direction
    // arrives, and LaunchedEffect restarts if a different state object is passed.
    snapshotFlow { scrollDir.intValue }
      .combine(snapshotFlow { scrollState.maxValue }) { dir, max ->
        dir to max
      }
      .filter { (dir, max) -> dir != 0 && max != Int.MAX_VALUE }
      .map { (dir, _) -> dir }
      .collectLatest { dir ->
        when (dir) {
          -1 -> scrollState.animateScrollTo(0)
          0 -> {
            // this case is unreachable since it is explictly filtered
          }
          // maxValue is read when the animation starts, so the scroll goes to the right edge of
          // the text as it is measured then.
          1 -> scrollState.animateScrollTo(scrollState.maxValue)
          else -> error("Unexpected scroll direction: $dir")
        }
      }
  }

  // Handle accessibility events
  val view = LocalView.current
  // This is a function rather than a value so that the announcement after handleKey reads the
  // updated state, including errorText when the key produced an error.
  fun displayText(): String =
    if (state.hasError) errorText
    else state.displayText

  MarketCalculator(
    displayText = displayText(),
    onKey = { k ->
      state.handleKey(k)

      scrollDir.intValue =
        when {
          // Digits and the decimal point scroll toward the end and PlusMinus scrolls toward the
          // start. Every other key sets 0, which the filter ignores; that reset also lets the next
          // digit change the value back to 1 so it emits again.
          k is DigitKey || k is DecimalPoint -> 1
          k is PlusMinus -> -1
          else -> 0
        }

      if (k is Equal) {
        // This runs after handleKey, so the spoken text is the outcome of Equal rather than the
        // input before it.
        view.announceForAccessibility(displayText())
      }
    },
    modifier = modifier,
    // This lets us modify which keys are enabled, based off the given KeyButtons.
    isEnabled = { key ->
      when (key) {
        is Backspace -> state.canDeleteInput
        else -> true
      }
    },
    showClearKey = state.canClearLastEntry,
    displayScrollState = scrollState,
    style = style,
  )
}

/**
 * clearAndSetSemantics drops the label's own semantics, so accessibility services see the box as a
 * single node with this description and text. The border is applied before the padding, so it is
 * drawn around the padded area. The label is aligned to CenterEnd, so short numbers sit on the
 * right, and horizontalScroll lets longer ones overflow and scroll.
 */
@Composable
private fun Display(
  text: String,
  scrollState: ScrollState,
  style: MarketCalculatorDisplayStyle,
  modifier: Modifier = Modifier
) {
  // String.format uses the default locale to fill the resource's placeholder with the shown text.
  val contentDesc = String.format(
    stringResource(R.string.market_calculator_display_content_desc),
    text,
  )
  Box(
    contentAlignment = Alignment.TopStart,
    modifier = modifier
      .marketId(MarketCalculatorId.Display)
      .clearAndSetSemantics {
        contentDescription = contentDesc
        this.text = AnnotatedString(text)
      }
      .border(
        width = style.borderStyle.strokeWidth.toComposeDp(),
        color = style.borderStyle.color.toComposeColor(),
        shape = RoundedCornerShape(style.borderStyle.cornerRadius.toComposeDp())
      )
      .padding(style.padding.toComposePaddingValues())
  ) {
    MarketLabel(
      text = text,
      modifier = Modifier
        .align(Alignment.CenterEnd)
        .horizontalScroll(scrollState),
      style = MarketLabelStyle(
        textStyle = style.textStyle,
        textColor = style.textColor,
      )
    )
  }
}

/**
 * Returns a MarketCalculatorStyle based on the attributes of the MarketStylesheet, and the given
 * calculatorSize & displaySize.
 */
public fun MarketStylesheet.calculatorStyle(
  calculatorSize: Size = CalculatorDefaults.size,
  displaySize: DisplaySize = CalculatorDefaults.displaySize,
): MarketCalculatorStyle = calculatorStyle.get(
  CalculatorStyleInputs(calculatorSize, displaySize)
)

/** Creates and remembers a new MarketCalculatorState from the given inputs.  */
@Composable
public fun rememberMarketCalculatorState(
  maxDigits: Int = 15,
  maxValue: Long? = null,
  allowNegative: Boolean = true,
): MarketCalculatorState {
  // Both separators come from the current locale and are keys of remember, so a locale change,
  // like a change of limits, creates a new state and discards the current input. Grouping is
  // always on.
  val decimalSeparator = rememberDecimalSeparator()
  val groupingSeparator = rememberGroupingSeparator()
  return remember(maxDigits, maxValue, decimalSeparator, groupingSeparator, allowNegative) {
    // The state has no switch for negatives: allowNegative only keys the remembered state.
    MarketCalculatorState(
      maxInputFractionDigits = maxDigits,
      maxInputValue = maxValue,
      decimalSeparator = decimalSeparator,
      groupingEnabled = true,
      groupingSeparator = groupingSeparator
    )
  }
}

@Preview
@Composable
internal fun MarketCalculatorDefaultPreview() {
  // Shows the calculator with a freshly remembered state and the default style, once for each
  // preview theme.
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketCalculator()
  }
}

@Preview
@Composable
internal fun MarketCalculatorClearKeyDefaultPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    val calculatorState = rememberMarketCalculatorState()
    // LaunchedEffect(Unit) runs once after the first composition and enters the digit 5, so the
    // preview shows the calculator after one key press.
    LaunchedEffect(Unit) {
      calculatorState.handleKey(DigitKey(5))
    }
    MarketCalculator(state = calculatorState)
  }
}

@Preview
@Composable
internal fun MarketCalculatorDefaultSizeLargeDisplayPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Keeps the default calculator size and uses the large display size.
    MarketCalculator(
      style = MarketContext.marketStylesheet().calculatorStyle(
        displaySize = DisplaySize.LARGE,
      )
    )
  }
}

@Preview
@Composable
internal fun MarketCalculatorLargeSizePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Uses the large calculator size with the default display size.
    MarketCalculator(
      style = MarketContext.marketStylesheet().calculatorStyle(
        calculatorSize = Size.LARGE,
      )
    )
  }
}

@Preview
@Composable
internal fun MarketCalculatorLargeSizeLargeDisplayPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Uses the large size for both the calculator and the display.
    MarketCalculator(
      style = MarketContext.marketStylesheet().calculatorStyle(
        calculatorSize = Size.LARGE,
        displaySize = DisplaySize.LARGE
      )
    )
  }
}
