/*
 * Holds eight fixed composable lambdas, each showing one setup of the quantity input pieces: the
 * hint decoration box, the quantity field itself, or the quantity decoration. The lambdas share no
 * state and build their content each time they are invoked. Every onQuantityChanged and onClear
 * handler passed here is empty, so user input goes nowhere.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.market.theme.styles.toComposeTextStyle

// Shared composable lambda instances used by MarketQuantityInputField.
internal object `ComposableSingletons$MarketQuantityInputFieldKt` {

  /**
   * Bare hint box: default text style and an empty inner text, so only the "Hint" text has content
   * to show.
   */
  internal val lambda_1: @Composable () -> Unit = {
    HintDecorationBox(
        hint = "Hint",
        hintStyle = TextStyle.Default,
        innerTextField = {
          BasicText(
              text = "",
          )
        },
    )
  }

  /**
   * The next three vary one argument each: all defaults, then disabled, then a "KG" unit suffix.
   */
  internal val lambda_2: @Composable () -> Unit = {
    MarketQuantityInputField(onQuantityChanged = {/* let's ignore */})
  }

  internal val lambda_3: @Composable () -> Unit = {
    MarketQuantityInputField(isEnabled = false, onQuantityChanged = {/* let's ignore */})
  }

  internal val lambda_4: @Composable () -> Unit = {
    MarketQuantityInputField(
        unitSuffix = "KG",
        onQuantityChanged = {/* let's ignore */})
  }

  /**
   * The next three each pass 11, then add an empty onClear handler or an explicit null second
   * argument.
   */
  internal val lambda_5: @Composable () -> Unit = {
    MarketQuantityDecoration(11)
  }

  internal val lambda_6: @Composable () -> Unit = {
    MarketQuantityDecoration(11, onClear = {/* ignore */})
  }

  internal val lambda_7: @Composable () -> Unit = {
    MarketQuantityDecoration(11, null)
  }

  /**
   * Styled hint box: the hint takes the stylesheet's hint style forced to Start alignment and
   * colored with hintColor, while the inner "I" text is colored by textStateColors for the
   * remembered visual indication state.
   */
  internal val lambda_8: @Composable () -> Unit = {
    val inputFieldStyle = MarketContext.marketStylesheet().quantityTextFieldStyle()
    HintDecorationBox(
        hint = "Hint",
        hintStyle = inputFieldStyle.hintStyle.copy(alignment = MarketTextAlignment.Start)
            .toComposeTextStyle(inputFieldStyle.hintColor.toComposeColor()),
        innerTextField = {
          BasicText(
              text = "I",
              style = inputFieldStyle.textStyle.toComposeTextStyle(
                  inputFieldStyle.textStateColors.currentComposeColor(rememberVisualIndicationState())
              ),
          )
        },
    )
  }
}
