/*
 * Holds ready-made composable lambdas as fields of one object, so each lambda is built once and
 * then reused. lambda2 shows a dialog whose body is the password field from lambda1, with primary
 * and secondary buttons that do nothing when clicked. lambda5 fills MarketDialogContentScaffold
 * with the title header from lambda3, the color-picker body from lambda4 and a single primary
 * button.
 */
package com.squareup.ui.market.components.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.components.MarketButtonGroup
import com.squareup.ui.market.components.MarketColorPicker
import com.squareup.ui.market.components.MarketTextField
import com.squareup.ui.market.components.colorpicker.rememberMarketColorPickerState
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet

internal object ComposableSingletons {
  internal val lambda1 = @Composable {
    // remember keeps the typed text across recompositions; without it, each recomposition would
    // reset the field to the empty starting value.
    var password by remember { mutableStateOf(TextFieldValue("")) }
    MarketTextField(
      value = password,
      onValueChange = { password = it },
      label = "Password"
    )
  }
  internal val lambda2 = @Composable {
    // The style is read from the current stylesheet during composition, so both buttons follow the
    // active theme.
    val buttonGroupStyle = MarketContext.marketStylesheet.buttonGroupStyle
    MarketDialogContent(
      title = TextValue("Dialog"),
      text = TextValue("Enter your password to proceed."),
      body = ComposableSingletons.lambda1,
      primaryDialogButton = MarketButtonGroup.TextButtonData(
        label = TextValue("Primary"),
        style = buttonGroupStyle.primaryButton,
        onClick = {}
      ),
      secondaryDialogButton = MarketButtonGroup.TextButtonData(
        label = TextValue("Secondary"),
        style = buttonGroupStyle.secondaryButton,
        onClick = {}
      )
    )
  }
  /**
   * The receiver types match the header and body slots of MarketDialogContentScaffold, where
   * lambda5 passes these lambdas.
   */
  internal val lambda3: @Composable (HeaderDialogScope.() -> Unit) = {
    DefaultHeader(title = TextValue("Scaffold title"))
  }
  internal val lambda4: @Composable (BodyDialogScope.() -> Unit) = {
    val state = rememberMarketColorPickerState()
    MarketColorPicker(state = state)
  }
  internal val lambda5 = @Composable {
    val buttonGroupStyle = MarketContext.marketStylesheet.buttonGroupStyle
    // Only a primary button is passed here, unlike lambda2, which also passes a secondary button.
    MarketDialogContentScaffold(
      header = ComposableSingletons.lambda3,
      body = ComposableSingletons.lambda4,
      buttons = {
        DefaultButtonGroup(
          primaryButton = MarketButtonGroup.TextButtonData(
            label = TextValue("Primary"),
            onClick = {},
            style = buttonGroupStyle.primaryButton,
          )
        )
      }
    )
  }
}
