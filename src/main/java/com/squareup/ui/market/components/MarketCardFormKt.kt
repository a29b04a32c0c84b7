/*
 * Renders a payment card entry form as a Compose component, arranged either as a single row or as
 * two stacked rows depending on the style's layout. One CardState is passed to every field, so all
 * children read and update the same state. The card number field is always shown, while
 * expiration, CVV and zip code appear only once the state reports the number as manually entered.
 * The form's background and border react to an indication state built from `enabled`, the state's
 * error flag and form focus. Stylesheet extensions choose the layout from the horizontal size
 * class, and the previews wrap the form in padded boxes of varying max width.
 */
@file:JvmName("MarketCardFormKt")

package com.squareup.ui.market.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.card.CardLogoAndNumber
import com.squareup.ui.market.components.card.CardState
import com.squareup.ui.market.components.card.Expiration
import com.squareup.ui.market.components.card.MarketBrand
import com.squareup.ui.market.components.card.MarketPan
import com.squareup.ui.market.components.card.ScanIcon
import com.squareup.ui.market.components.card.ZipCode
import com.squareup.ui.market.components.card.ZipCodeKeyboardButton
import com.squareup.ui.market.components.card.rememberCardState
import com.squareup.ui.market.components.core.MarketCardFormId
import com.squareup.ui.market.core.components.properties.CardForm.Layout
import com.squareup.ui.market.core.components.properties.CardForm.Layout.OneLine
import com.squareup.ui.market.core.components.properties.CardForm.Layout.TwoLines
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.MarketStylesheet.SizeClass
import com.squareup.ui.market.core.theme.styles.MarketCardFormStyle
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass.COMPACT
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.copy
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.market.components.card.CVV as CardCvv

/**
 * Callbacks default to no-ops, and a null `onScan` hides the scan icon. The default style comes
 * from the current stylesheet's size class, so callers normally get TwoLines on compact widths and
 * OneLine otherwise.
 */
@Composable
public fun MarketCardForm(
    state: CardState,
    modifier: Modifier = Modifier,
    onPanChange: (MarketPan) -> Unit = {},
    onExpirationChange: (TextFieldValue) -> Unit = {},
    onCvvChange: (TextFieldValue) -> Unit = {},
    onZipCodeChange: (TextFieldValue) -> Unit = {},
    enabled: Boolean = true,
    onDone: () -> Unit = {},
    onScan: (() -> Unit)? = null,
    style: MarketCardFormStyle = MarketContext.marketStylesheet().cardFormStyle(),
) {
  // Remembered so the same source survives recomposition; it is used only to build the indication
  // state below.
  val interactionSource = remember { MutableInteractionSource() }
  // The form counts as selected while any of its fields has focus, and it shows an error when
  // `anyError` is set on the state. The background in both layouts is drawn from this combined
  // state.
  val interactionState = rememberVisualIndicationState(
      interactionSource,
      enabled = enabled,
      error = state.anyError,
      selected = state
          .isFormFocused(),
  )

  // Both layout branches start from this modifier, so the MarketCardFormId tag always sits on the
  // outermost container.
  val rootModifier = modifier
      .marketId(MarketCardFormId)

  // ZipcodeKeyboardButton has to have asymmetrical padding, that's why we create two paddings
  val verticalPadding = style.padding.toComposePaddingValues().copy(
      start = 0.dp,
      end = 0.dp,
  )
  // With a style padding of 16 on every side, `verticalPadding` becomes top 16 and bottom 16 with
  // start and end 0, and this one becomes start 16 and end 16 with top and bottom 0. Rows get only
  // the horizontal half; the vertical half is applied solely to the TwoLines zip keyboard button.
  val horizontalPadding = style.padding.toComposePaddingValues().copy(
      top = 0.dp,
      bottom = 0.dp,
  )

  when (style.layout) {
    OneLine -> {
      // In OneLine the background and horizontal padding sit on the single row, so every field
      // shares one bordered strip.
      Row(
          modifier = rootModifier
              .fillMaxWidth()
              .background(style.background, interactionState)
              .padding(horizontalPadding),
          horizontalArrangement = Arrangement.spacedBy(style.horizontalSpacing.toComposeDp()),
          verticalAlignment = Alignment.CenterVertically,
      ) {
        // Weighted children split the width left after spacing and unweighted items such as the
        // scan icon. With all fields shown the weights are 3, 1, 1 and 1, so the number gets 3/6
        // of that space.
        CardLogoAndNumber(
            state = state,
            enabled = enabled,
            onPanChange = onPanChange,
            style = style,
            modifier = Modifier
                .weight(3F),
        )
        // Expiration, CVV and zip code are only shown once the card number was entered manually
        if (state.panManuallyEntered) {
          // Keyed on state, so a new CardState yields a lambda that captures it. It moves focus to
          // the end of the card number, the field just before expiration.
          val focusExpConsumer = remember(key1 = state) { { state.cardNumber.focusOnLastPosition() } }
          Expiration(
              state = state,
              global = enabled,
              onValueChange = onExpirationChange,
              onTabFocus = focusExpConsumer,
              style = style,
              modifier = Modifier.weight(1F),
          )
          // Same pattern one step on: from CVV, focus goes to the end of the expiration field.
          val focusCvv = remember(key1 = state) { { state.expiration.focusOnLastPosition() } }
          CardCvv(
              state = state,
              global = enabled,
              onValueChange = onCvvChange,
              onTabFocus = focusCvv,
              onDoneAction = onDone,
              style = style,
              modifier = Modifier.weight(1F),
          )
          // Continues the chain: from zip code, focus goes to the end of the CVV field.
          val focusZip = remember(key1 = state) { { state.cvv.focusOnLastPosition() } }
          ZipCode(
              state = state,
              global = enabled,
              onValueChange = onZipCodeChange,
              onTabFocus = focusZip,
              onDoneAction = onDone,
              style = style,
              modifier = Modifier.weight(1F),
          )
          // The button has no weight, so while it is visible it takes its own width and the
          // weighted fields shrink to make room. It animates in and out as zip focus changes.
          AnimatedVisibility(visible = state.isZipcodeFocused()) {
            ZipCodeKeyboardButton(
                state = state,
                global = enabled,
                style = style,
                modifier = Modifier,
            )
          }
        }
        // `onScan` is wrapped in a fresh lambda because ScanIcon takes a non-null callback.
        if (onScan != null) {
          ScanIcon(state = state, global = enabled, onScan = { onScan() }, style = style)
        }
      }
    }

    // In TwoLines the background is on the column, and each row carries only horizontal padding.
    TwoLines -> {
      Column(
          modifier = rootModifier
              .background(style.background, interactionState),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
      ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(style.horizontalSpacing.toComposeDp()),
            verticalAlignment = Alignment.CenterVertically,
        ) {
          // As the only weighted child here, the number fills whatever width the scan icon leaves.
          CardLogoAndNumber(
              state = state,
              enabled = enabled,
              onPanChange = onPanChange,
              style = style,
              modifier = Modifier
                  .weight(1F),
          )
          if (onScan != null) {
            ScanIcon(
                state = state,
                global = enabled,
                onScan = { onScan() },
                style = style,
            )
          }
        }
        // Expiration, CVV and zip code are only shown once the card number was entered manually
        if (state.panManuallyEntered) {
          // A divider exactly one border width tall, coloured with the border colour for the
          // current interaction state, so it matches the outer border. It appears only when the
          // second row does.
          Box(
              modifier = Modifier
                  .fillMaxWidth()
                  .height(style.background.borderWidth.toComposeDp())
                  .background(style.background.borderColor.currentComposeColor(interactionState))
          )
          Row(
              modifier = Modifier
                  .fillMaxWidth()
                  .padding(horizontalPadding),
              horizontalArrangement = Arrangement.spacedBy(style.horizontalSpacing.toComposeDp()),
              verticalAlignment = Alignment.CenterVertically,
          ) {
            // The lambdas here form the same backward focus chain as in OneLine: expiration to
            // card number, CVV to expiration, and zip code to CVV.
            val focusExpConsumer = remember(key1 = state) { { state.cardNumber.focusOnLastPosition() } }
            Expiration(
                state = state,
                global = enabled,
                onValueChange = onExpirationChange,
                onTabFocus = focusExpConsumer,
                style = style,
                modifier = Modifier.weight(1F),
            )
            val focusCvv = remember(key1 = state) { { state.expiration.focusOnLastPosition() } }
            CardCvv(
                state = state,
                global = enabled,
                onValueChange = onCvvChange,
                onTabFocus = focusCvv,
                onDoneAction = onDone,
                style = style,
                modifier = Modifier.weight(1F),
            )
            val focusZip = remember(key1 = state) { { state.cvv.focusOnLastPosition() } }
            ZipCode(
                state = state,
                global = enabled,
                onValueChange = onZipCodeChange,
                onTabFocus = focusZip,
                onDoneAction = onDone,
                style = style,
                modifier = Modifier.weight(1F),
            )
            // Unlike in OneLine, this button gets the top and bottom style padding here.
            AnimatedVisibility(visible = state.isZipcodeFocused()) {
              ZipCodeKeyboardButton(
                  state = state,
                  global = enabled,
                  style = style,
                  modifier = Modifier.padding(verticalPadding),
              )
            }
          }
        }
      }
    }
  }
}

/**
 * A COMPACT horizontal size class maps to TwoLines, and any other value maps to OneLine. The size
 * class defaults to the stylesheet's own.
 */
public fun MarketStylesheet.cardFormStyle(sizeClass: SizeClass = this.sizeClass): MarketCardFormStyle {
  return cardFormStyle(
      if (sizeClass.horizontal == COMPACT) TwoLines else OneLine,
  )
}

public fun MarketStylesheet.cardFormStyle(layout: Layout): MarketCardFormStyle {
  // Indexes the stylesheet's `cardFormStyle` entries by layout.
  return cardFormStyle[layout]
}

@Preview
@Composable
internal fun WideViewportPreview() {
  // The preview functions differ only in the max width applied, `enabled`, or neither; each builds
  // its state from DummyConfig with an Unknown brand.
  CardFormPreview {
    MarketCardForm(
        state = rememberCardState(DummyConfig) { MarketBrand.Unknown },
    )
  }
}

@Preview
@Composable
internal fun OneLinesPreview() {
  CardFormPreview {
    MarketCardForm(
        state = rememberCardState(DummyConfig) { MarketBrand.Unknown },
        modifier = Modifier
            .sizeIn(maxWidth = 328.dp),
    )
  }
}

@Preview
@Composable
internal fun NarrowViewportPreview() {
  CardFormPreview {
    MarketCardForm(
        state = rememberCardState(DummyConfig) { MarketBrand.Unknown },
        modifier = Modifier
            .sizeIn(maxWidth = 250.dp),
    )
  }
}

@Preview
@Composable
internal fun TwoLinesPreview() {
  CardFormPreview {
    MarketCardForm(
        state = rememberCardState(DummyConfig) { MarketBrand.Unknown },
        modifier = Modifier
            .sizeIn(maxWidth = 300.dp),
    )
  }
}

@Preview
@Composable
internal fun DisabledPreview() {
  CardFormPreview {
    MarketCardForm(
        state = rememberCardState(DummyConfig) { MarketBrand.Unknown },
        enabled = false,
        modifier = Modifier
            .sizeIn(maxWidth = 300.dp),
    )
  }
}

@Preview
@Composable
internal fun AmexPreview() {
  CardFormPreview {
    MarketCardForm(
        state = rememberCardState(DummyConfig) { MarketBrand.Unknown },
        modifier = Modifier,
    )
  }
}

/**
 * Shared zip code configuration for every preview state.
 */
internal val DummyConfig = MarketCardFormZipCodeConfig(false, "00000")

@Composable
private fun CardFormPreview(content: @Composable BoxScope.() -> Unit) {
  // Renders the content under each theme from `previewMarketThemes`, inside a box padded 32dp on
  // all sides.
  MarketPreviewWrapper(
      previewMarketThemes(),
  ) {
    Box(modifier = Modifier.padding(32.dp), content = content)
  }
}
