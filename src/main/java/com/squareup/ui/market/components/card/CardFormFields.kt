/*
 * Composables for the card form's logo, fields and keyboard and scan buttons, all reading and
 * writing one shared CardState. Each edit to the card number, expiration or CVV goes to the
 * matching handler in CardValueChanges, which filters the text, stores the result in state and
 * moves focus forward once that part is complete. Those three composables also start a
 * LaunchedEffect that watches state through snapshotFlow and hands each change to a collector,
 * along with the caller's callback held by rememberUpdatedState. Their onValueChange lambdas never
 * call that callback themselves; only the zip code field calls its callback directly. Shift+Tab,
 * or backspace in an empty expiration, CVV or zip code field, calls onTabFocus through
 * backwardsFocus.
 */
@file:JvmName("CardFormFieldsKt")

package com.squareup.ui.market.components.card

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.MarketIcon
import com.squareup.ui.market.components.MarketIconButton
import com.squareup.ui.market.components.core.MarketCardFormId
import com.squareup.ui.market.components.internal.MarketBorderlessField
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.styles.MarketCardFormStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.modifiers.marketId

/**
 * The pieces of [com.squareup.ui.market.components.MarketCardForm]: each field edits its
 * [FieldState] in [CardState] through the value change rules of CardValueChanges, and reports the
 * result to the form's callbacks.
 */

/**
 * Moves focus back (to [onTabFocus]) on Shift+Tab, or on a backspace in an empty field.
 */
private fun Modifier.backwardsFocus(field: FieldState, onTabFocus: () -> Unit): Modifier =
  onPreviewKeyEvent { event ->
    val backwards = event.type == KeyEventType.KeyDown && (
      (event.key == Key.Tab && event.isShiftPressed) ||
        (event.key == Key.Backspace && field.value.text.isEmpty())
      )
    // Only key-down counts, so one press calls onTabFocus once, even though the same key also
    // sends a key-up.
    if (backwards) onTabFocus()
    // Returning true consumes the event, so the field never handles that Shift+Tab or backspace.
    // For example, backspace on "" moves focus and is swallowed, while backspace on "4" returns
    // false and the field deletes the digit.
    backwards
  }

/**
 * The card brand logo (flipping to its back while the CVV has focus) and the card number field.
 */
@Composable
internal fun CardLogoAndNumber(
  state: CardState,
  enabled: Boolean,
  onPanChange: (MarketPan) -> Unit,
  style: MarketCardFormStyle,
  modifier: Modifier = Modifier,
) {
  // The long-running collector reads these holders, so it always sees the latest field value and
  // callback without restarting the effect on each recomposition.
  val textFieldValueState = rememberUpdatedState(state.cardNumber.value)
  val onPanChangeState = rememberUpdatedState(onPanChange)
  // Keyed on state, the effect restarts only for a different CardState instance; a new onPanChange
  // is picked up through onPanChangeState instead.
  LaunchedEffect(state) {
    // snapshotFlow reruns the provider whenever state it reads changes, and emits only when the
    // result differs from the last one.
    snapshotFlow(CardNumberValueProvider(state))
      .collect(CardNumberChangeCollector(state, textFieldValueState, onPanChangeState))
  }
  Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
    // Reading cardIcon once here means the icon, its angle and its scale all come from the same
    // value.
    val cardIcon = state.cardIcon
    MarketIcon(
      icon = cardIcon.icon,
      contentDescription = null,
      modifier = Modifier
        .marketId(MarketCardFormId.BrandIcon)
        .padding(end = style.cardLogoMargin.toComposeDp())
        .graphicsLayer {
          // Setting rotation and scale in graphicsLayer changes only how the logo is drawn, not
          // its measured size, so the number field does not shift while it flips.
          rotationY = cardIcon.angle
          scaleX = cardIcon.scale
          scaleY = cardIcon.scale
        },
      // Only the unknown brand's logo is tinted; known brands keep their own colors.
      iconTints = if (state.brand == MarketBrand.Unknown) {
        MarketStateColors(CardLogoTintAction(style))
      } else {
        null
      },
    )
    // The field takes all the width left after the logo. The current cardNumber value is passed as
    // original, so the filters judge the edit against the text before it. onPanValueChange writes
    // the field with the pan's substitution text, not the raw input.
    MarketBorderlessField(
      label = stringResource(R.string.market_card_number),
      textFieldValue = state.cardNumber.value,
      onValueChange = { onPanValueChange(state, state.cardNumber.value, it) },
      modifier = Modifier
        .weight(1f)
        .marketId(MarketCardFormId.Pan)
        .focusRequester(state.cardNumber.focusRequester),
      enabled = enabled,
      error = state.cardNumber.anyError,
      keyboardOptions = KeyboardOptions(
        autoCorrectEnabled = false,
        keyboardType = KeyboardType.NumberPassword,
        imeAction = ImeAction.Next,
      ),
      visualTransformation = state.getCardVisualTransformation(),
      interactionSource = state.cardNumber.interactionSource,
      style = style.fieldStyle,
    )
  }
}

/**
 * The expiration field (MMYY, shown as MM/YY).
 */
@Composable
internal fun Expiration(
  state: CardState,
  global: Boolean,
  onValueChange: (TextFieldValue) -> Unit,
  onTabFocus: () -> Unit,
  style: MarketCardFormStyle,
  modifier: Modifier = Modifier,
) {
  // Only the collector reads this holder; the field's own onValueChange never calls the callback.
  val onExpirationChangeState = rememberUpdatedState(onValueChange)
  LaunchedEffect(state) {
    // The expiration collector gets only the callback, not state, unlike the card number and CVV
    // collectors.
    snapshotFlow(ExpirationValueProvider(state))
      .collect(ExpirationChangeCollector(onExpirationChangeState))
  }
  // The stored value is the raw MMYY digits, and CardExpirationFormat.Transformation adds the
  // slash only on screen. When onNext yields null, the field is left as it is.
  MarketBorderlessField(
    label = stringResource(R.string.market_card_expiration),
    textFieldValue = state.expiration.value,
    onValueChange = { onExpirationValueChange(state, state.expiration.value, it) },
    modifier = modifier
      .marketId(MarketCardFormId.Expiration)
      .focusRequester(state.expiration.focusRequester)
      .backwardsFocus(state.expiration, onTabFocus),
    enabled = global,
    error = state.expiration.anyError,
    keyboardOptions = KeyboardOptions(
      autoCorrectEnabled = false,
      keyboardType = KeyboardType.NumberPassword,
      imeAction = ImeAction.Next,
    ),
    keyboardActions = KeyboardActions(
      onNext = {
        with(CardExpirationFormat) { onNext(state.expiration.value) }
          ?.let { state.expiration.value = it }
      }
    ),
    visualTransformation = CardExpirationFormat.Transformation,
    interactionSource = state.expiration.interactionSource,
    style = style.fieldStyle,
  )
}

/**
 * The card verification code field, masked.
 */
@Composable
internal fun CVV(
  state: CardState,
  global: Boolean,
  onValueChange: (TextFieldValue) -> Unit,
  onTabFocus: () -> Unit,
  onDoneAction: () -> Unit,
  style: MarketCardFormStyle,
  modifier: Modifier = Modifier,
) {
  val onCvvChangeState = rememberUpdatedState(onValueChange)
  LaunchedEffect(state) {
    // The CVV collector gets both state and the latest callback.
    snapshotFlow(CvvValueProvider(state)).collect(CvvChangeCollector(state, onCvvChangeState))
  }
  // MaskVisualTransformation hides the digits only on screen; state.cvv.value keeps them. Done
  // runs onDoneAction, which the IME offers only when no zip code follows.
  MarketBorderlessField(
    label = stringResource(R.string.market_card_cvv),
    textFieldValue = state.cvv.value,
    onValueChange = { onCvvValueChange(state, state.cvv.value, it) },
    modifier = modifier
      .marketId(MarketCardFormId.Cvv)
      .focusRequester(state.cvv.focusRequester)
      .backwardsFocus(state.cvv, onTabFocus),
    enabled = global,
    error = state.cvv.anyError,
    keyboardOptions = KeyboardOptions(
      autoCorrectEnabled = false,
      keyboardType = KeyboardType.NumberPassword,
      // The CVV is the last field when the form shows no zip code.
      imeAction = if (state.config.showZipCode) ImeAction.Next else ImeAction.Done,
    ),
    keyboardActions = KeyboardActions(onDone = { onDoneAction() }),
    visualTransformation = MaskVisualTransformation,
    interactionSource = state.cvv.interactionSource,
    style = style.fieldStyle,
  )
}

/**
 * The zip code field, shown only when the form's zip code config asks for it; it takes letters
 * while [CardState.alphaKeyboard] is on.
 */
@Composable
internal fun ZipCode(
  state: CardState,
  global: Boolean,
  onValueChange: (TextFieldValue) -> Unit,
  onTabFocus: () -> Unit,
  onDoneAction: () -> Unit,
  style: MarketCardFormStyle,
  modifier: Modifier = Modifier,
) {
  // Nothing is composed when the zip code is hidden. onCvvValueChange moves focus to the zip code
  // only when showZipCode is true, so it never targets an absent field.
  if (!state.config.showZipCode) return
  // No filter guards this field, so every edit is stored exactly as typed before the callback
  // runs. With letters on, the IME shows the text keyboard and the field does not restrict what is
  // typed.
  MarketBorderlessField(
    label = state.config.zipCodeLabel.value.text,
    textFieldValue = state.zipCode.value,
    onValueChange = {
      state.zipCode.value = it
      onValueChange(it)
    },
    modifier = modifier
      .marketId(MarketCardFormId.ZipCode)
      .focusRequester(state.zipCode.focusRequester)
      .backwardsFocus(state.zipCode, onTabFocus),
    hint = state.config.zipCodeHint,
    enabled = global,
    error = state.zipCode.anyError,
    keyboardOptions = KeyboardOptions(
      autoCorrectEnabled = false,
      keyboardType = if (state.alphaKeyboard) KeyboardType.Text else KeyboardType.NumberPassword,
      imeAction = ImeAction.Done,
    ),
    keyboardActions = KeyboardActions(onDone = { onDoneAction() }),
    interactionSource = state.zipCode.interactionSource,
    style = style.fieldStyle,
  )
}

/**
 * Switches the zip code field between the letters keyboard and the digits keyboard.
 */
@Composable
internal fun ZipCodeKeyboardButton(
  state: CardState,
  global: Boolean,
  style: MarketCardFormStyle,
  modifier: Modifier = Modifier,
) {
  // Flipping alphaKeyboard recomposes ZipCode with the other keyboard type; the text already in
  // the field is kept.
  MarketIconButton(
    onClick = { state.alphaKeyboard = !state.alphaKeyboard },
    contentDescription = stringResource(
      if (state.alphaKeyboard) {
        // The description names the keyboard a press switches to, so it reads numeric while
        // letters are on.
        R.string.market_card_zipcode_keyboard_numeric
      } else {
        R.string.market_card_zipcode_keyboard_alpha
      }
    ),
    modifier = modifier.marketId(MarketCardFormId.ZipCodeKeyboard),
    enabled = global,
    style = style.keyboardIconButtonStyle,
    painter = ZipCodeKeyboardPainterProvider,
  )
}

/**
 * The button that starts a card scan.
 */
@Composable
internal fun ScanIcon(
  state: CardState,
  global: Boolean,
  onScan: () -> Unit,
  style: MarketCardFormStyle,
  modifier: Modifier = Modifier,
) {
  // onScan is passed straight through, and the button is enabled or disabled together with the
  // fields by global.
  MarketIconButton(
    onClick = onScan,
    contentDescription = stringResource(R.string.market_card_scan),
    modifier = modifier.marketId(MarketCardFormId.Scan),
    enabled = global,
    style = style.scanIconButtonStyle,
    painter = ScanIconPainterProvider,
  )
}
