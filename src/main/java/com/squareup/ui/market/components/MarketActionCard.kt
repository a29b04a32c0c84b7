/*
 * Draws a clickable card box whose border, background and shape follow its enabled, pressed and
 * checked state. MarketActionCard remembers one interaction source and shares it between the
 * clickable modifier and the visual indication state, so real presses change which style is used.
 * currentStyle turns that state into one RectangleStyle, and its border width, color and shape
 * then style the box. The row extension clears a row's background and gives it 16 start and end
 * padding, so rows placed inside a card rely on the card's own background.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.core.MarketActionCardId
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketActionCardStyle
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

@Composable fun MarketActionCard(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  cardEnabled: Boolean = true,
  cardChecked: Boolean = false,
  style: MarketActionCardStyle = MarketContext.marketStylesheet().actionCardStyle(),
  content: @Composable BoxScope.() -> Unit
) {

  // Remembered so the same source lives across recompositions; the clickable and the indication
  // state must share this one instance, or presses would never show the pressed style.
  val source = remember { MutableInteractionSource() }
  val indicationState =
    rememberVisualIndicationState(
        source = source, enabled = cardEnabled, checked = cardChecked
    )
  // Read again on each recomposition, so the chosen style tracks state changes as they happen.
  val rowState = currentStyle(style, indicationState)

  // Border and background come before padding, so they fill the whole box while only the content
  // is inset; the ripple is turned off because feedback comes from the style colors.
  Box(
      modifier = modifier
          .clickable(
              interactionSource = source, indication = null, enabled = indicationState.isEnabled,
              onClick = onClick
          )
          .border(
              width = rowState.borderWidth.toComposeDp(),
              color = rowState.borderColor.currentComposeColor(indicationState),
              shape = rowState.shape.toComposeShape()
          )
          .background(
              color = rowState.color.currentComposeColor(indicationState),
              shape = rowState.shape.toComposeShape()
          )
          .padding(style.padding.toComposePaddingValues())
          .marketId(MarketActionCardId)
  ) { content() }
}

/**
 * Checks run in priority order: a disabled card that is checked still gets
 * disabledBackgroundStyle, and a checked card that is being pressed shows pressedBackgroundStyle.
 */
private fun currentStyle(
  style: MarketActionCardStyle,
  indicationState: VisualIndicationState
): RectangleStyle =
    when {
      !indicationState.isEnabled -> style.disabledBackgroundStyle
      indicationState.isPressed -> style.pressedBackgroundStyle
      indicationState.isChecked -> style.selectedBackgroundStyle
      else -> style.normalBackgroundStyle
    }

fun MarketStylesheet.actionCardStyle() = actionCardStyle

/**
 * Provides [MarketRowStyle] consistent with the background styling applied to Market
 * Compose action cards.
 */
fun MarketRowStyle.forComposeActionCardRow(): MarketRowStyle =
    copy(
        rowBlockStyle = rowBlockStyle.copy(
            background = RectangleStyle(),
            padding = FourDimenModel.relative(
                start = 16.mdp, end = 16.mdp, top = 0.mdp, bottom = 0.mdp
            )
        )
    )
