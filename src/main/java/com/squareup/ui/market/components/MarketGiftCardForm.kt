package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.squareup.ui.market.components.core.MarketGiftCardFormId
import com.squareup.ui.market.components.internal.MarketBorderlessField
import com.squareup.ui.market.components.internal.blockingMaxLength
import com.squareup.ui.market.components.internal.capitalize
import com.squareup.ui.market.components.internal.plus
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketGiftCardFormStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.copy
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.sdk.mobilepayments.builder.R

import java.util.Locale

/**
 * A gift card entry form: a gift card icon, a borderless text field and an optional trailing
 * accessory, laid out in a row.
 *
 * @param textFieldValue Gift card text.
 * @param onValueChange Called with the entered text, limited to the configured maximum length and
 * capitalized.
 * @param config Configuration parameters which cause this component to behave differently.
 * @param label Label to display in empty state. Defaults to a localized gift card label.
 * @param trailingAccessory Accessory displayed on the far right of the field.
 * Defaults to [MarketGiftCardForm.TrailingAccessory.Keyboard], which toggles between a numeric and
 * an alphabetic keyboard.
 * @param error True if the field is in an error state.
 * @param onDone Lambda called when the user taps the keyboard's "Done" action, after the keyboard
 * is hidden.
 * @param enabled Whether the field is enabled or not.
 */
@Composable
fun MarketGiftCardForm(
  textFieldValue: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  modifier: Modifier = Modifier,
  config: MarketGiftCardForm.Config = MarketGiftCardForm.Config(),
  label: String? = null,
  trailingAccessory: MarketGiftCardForm.TrailingAccessory? = MarketGiftCardForm.TrailingAccessory.Keyboard,
  enabled: Boolean = true,
  error: Boolean = false,
  onDone: () -> Unit = {},
  style: MarketGiftCardFormStyle = MarketContext.marketStylesheet().giftCardFormStyle(),
) {
  // Remembered so the same source survives recomposition. It feeds the visual indication state
  // that drives the row background.
  val interactionSource = remember { MutableInteractionSource() }
  // The visual state combines interaction, enabled and error, so the background set below reflects
  // pressed, disabled and error styling.
  val visualState = rememberVisualIndicationState(interactionSource, enabled, error = error)
  val padding = style.padding.toComposePaddingValues()
  // Horizontal padding from the style stays on the row, while vertical padding is dropped so that
  // the field's own height sets the row height.
  val innerPadding: PaddingValues =
    padding.copy(bottom = 0.dp, top = 0.dp)

  // Starts alphabetic (Email) or numeric (NumberPassword) depending on config, and is held here so
  // the Keyboard accessory can flip it; the field's KeyboardOptions read it on every
  // recomposition. The remember has no key, so a later change to config.startWithAlphaKeyboard
  // does not reset the current keyboard.
  var keyboardType by remember {
    mutableStateOf(
      if (config.startWithAlphaKeyboard) KeyboardType.Email else KeyboardType.NumberPassword
    )
  }

  // The row fills the width and the field takes the weight of 1, so the icon and accessory keep
  // their natural size and the field gets the rest. Background is applied before padding so it
  // also covers the padded area.
  Row(
    modifier = modifier.marketId(
      id = MarketGiftCardFormId
    ).fillMaxWidth()
      .background(style.background, visualState)
      .padding(innerPadding),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(style.horizontalSpacing.toComposeDp())
  ) {
    // Card icon tinted with the style's logo tint in its normal state.
    val cardIconTint = MarketStateColors {
      // Only the normal state is given a colour, so the icon keeps this tint regardless of the
      // pressed, disabled or error state.
      normal(style.cardLogoTint)
    }
    MarketIcon(cardIconTint, null) { MarketIcons.squareGiftCard() }

    // Software keyboard, hidden when the user taps "Done".
    val keyboardController = LocalSoftwareKeyboardController.current
    // The incoming text is first limited to config.maxLength and then capitalized with Locale.US.
    // The result goes to the caller rather than being stored, so the caller must feed it back as
    // textFieldValue for the limit to take effect.
    MarketBorderlessField(
      modifier = Modifier.weight(1f).marketId(MarketGiftCardFormId.Number),
      label = label ?: stringResource(R.string.market_gift_card_label),
      value = textFieldValue,
      onValueChange = {
        onValueChange(
          (textFieldValue.blockingMaxLength(config.maxLength) + capitalize(Locale.US))(it)
        )
      },
      enabled = enabled,
      interactionSource = interactionSource,
      keyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.Characters,
        autoCorrectEnabled = false,
        keyboardType = keyboardType,
        imeAction = ImeAction.Done,
      ),
      keyboardActions = KeyboardActions(
        onDone = {
          keyboardController?.hide()
          onDone()
        }
      ),
      style = style.fieldStyle,
    )

    // A null accessory leaves only the icon and the field in the row. The Keyboard case reports
    // the alpha state by comparing against KeyboardType.Email, so the two types used here and at
    // the initial value must stay in step.
    trailingAccessory?.let { accessory ->
      when (accessory) {
        is MarketGiftCardForm.TrailingAccessory.IconButton -> accessory.Accessory(
          enabled = enabled,
          style = style
        )

        is MarketGiftCardForm.TrailingAccessory.Custom -> accessory.Accessory()
        is MarketGiftCardForm.TrailingAccessory.Keyboard -> accessory.Accessory(
          showAlphaKeyboard = keyboardType == KeyboardType.Email,
          setKeyboardType = {
            keyboardType = if (it) KeyboardType.Email else KeyboardType.NumberPassword
          },
          enabled = enabled,
          style = style,
        )
      }
    }
  }
}

/**
 * Shorthand for reading the gift card form style from a stylesheet; it is used as the default
 * style argument.
 */
fun MarketStylesheet.giftCardFormStyle(): MarketGiftCardFormStyle = this.giftCardFormStyle

/**
 * Shows a stateful caller paired with an icon-button accessory.
 */
@Composable
private fun SampleGiftCardFormUsage() {
  // Creates state to represent the text entered into a MarketGiftCardForm
  var value by remember { mutableStateOf(TextFieldValue()) }
  MarketGiftCardForm(
    textFieldValue = value,
    onValueChange = {
      value = it
    },
    trailingAccessory = MarketGiftCardForm.TrailingAccessory.IconButton(
      onClick = {
      },
      modifier = Modifier.padding(16.dp),
      icon = { painter(MarketIcons.custom) },
      contentDescription = "Custom"
    )
  )
}

/**
 * Shows a caller supplying its own trailing accessory content.
 */
@Composable
private fun SampleGiftCardFormCustomUsage() {
  // Creates state to represent the text entered into a MarketGiftCardForm
  var value by remember { mutableStateOf(TextFieldValue()) }
  MarketGiftCardForm(
    textFieldValue = value,
    onValueChange = {
      value = it
    },
    trailingAccessory = MarketGiftCardForm.TrailingAccessory.Custom {
    }
  )
}

/**
 * Empty field with a custom label and a barcode icon-button accessory.
 */
@Preview
@Composable
fun NormalEmptyGiftCardPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketGiftCardForm(
      textFieldValue = TextFieldValue(""),
      onValueChange = {},
      enabled = true,
      label = "Label",
      trailingAccessory = MarketGiftCardForm.TrailingAccessory.IconButton(
        onClick = {
        },
        icon = { painter(MarketIcons.scanBarcode) }
      ),
    )
  }
}

/**
 * Filled value with the default Keyboard accessory.
 */
@Preview
@Composable
fun NormalFilledGiftCardPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketGiftCardForm(
      textFieldValue = TextFieldValue("3F88E1F03C5011F001"),
      onValueChange = {},
      enabled = true
    )
  }
}

/**
 * Disabled form; enabled is also passed to the accessory.
 */
@Preview
@Composable
fun DisabledGiftCardPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketGiftCardForm(
      textFieldValue = TextFieldValue(""),
      onValueChange = {},
      enabled = false
    )
  }
}

/**
 * Error state, which affects the background through the visual state.
 */
@Preview
@Composable
fun ErrorGiftCardPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketGiftCardForm(
      textFieldValue = TextFieldValue("XXXX-XXXX-XXXX-XXXX-XXXX"),
      onValueChange = {},
      enabled = true,
      error = true
    )
  }
}
