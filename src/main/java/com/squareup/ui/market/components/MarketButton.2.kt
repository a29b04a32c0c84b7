/*
 * Provides a public MarketButton composable that remembers an interaction source and a ripple
 * indication state, then hands both, together with its own arguments, to the MarketButton overload
 * that accepts them. The private ButtonContent lays out a label row in this order: an optional
 * leading icon, the main text, optional accessory text, and an optional trailing icon. Each
 * optional part adds its spacer only when it is present.
 */
package com.squareup.ui.market.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.core.components.defaults.ButtonDefaults
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.indication.rememberRippleVisualIndicationState
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet

/**
 * A clickable button that supports custom contents using [MarketButtonScope].
 * [enabled] and [loadingState] are independent of each other. If [loadingState] is
 * set to a loading state but [enabled] is true, the button will still be clickable.
 */
@Composable
public fun MarketButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  loadingState: ButtonLoadingState = ButtonLoadingState.None,
  enabled: Boolean = true,
  style: MarketButtonStyle = MarketContext.marketStylesheet().buttonStyle(),
  content: @Composable MarketButtonScope.() -> Unit
) {
  // remember keeps one MutableInteractionSource across recompositions, so the same instance is
  // passed down on every call.
  val interactionSource = remember { MutableInteractionSource() }
  // Only enabled feeds the ripple state here; loadingState does not reach it.
  val state = rememberRippleVisualIndicationState(enabled = enabled)
  MarketButton(
    onClick = onClick,
    modifier = modifier,
    loadingState = loadingState,
    enabled = enabled,
    interactionSource = interactionSource,
    indicationState = state,
    style = style,
    content = content
  )
}

@Composable
private fun ButtonContent(
  text: TextValue,
  leadingIcon: IconData?,
  trailingIcon: IconData?,
  textAccessory: TextAccessory?,
  maxLines: Int,
  overflow: TextOverflow,
  indicationState: RippleVisualIndicationState,
  style: MarketButtonStyle,
  labelModifier: Modifier
) {
  // Padding is applied before labelModifier, so labelModifier acts inside the padded area rather
  // than around it.
  Row(
    verticalAlignment = Alignment.CenterVertically,
    modifier = Modifier
      .horizontalPadding(style.horizontalPaddings)
      .verticalPadding(style.verticalPaddings)
      .then(labelModifier)
  ) {
    if (leadingIcon != null) {
      MarketIcon(
        icon = leadingIcon,
        style = style.leadingIconStyle
      )
      // The spacer sits inside the null check, so a button without a leading icon has no leading
      // gap.
      Spacer(Modifier.width(ButtonDefaults.buttonLabelIconSpacing))
    }
    /*
    * Button label contents need to render above the ripple for alpha compositing purposes.
    * */
    Box(
      Modifier
        .rippleIndication(
          state = indicationState,
          shape = style.indicationShape
        )
        .wrapContentSize(Alignment.Center)
    ) {
      // Only the main text is wrapped by the ripple Box; the icons and the accessory text are
      // outside its bounds.
      MarketText(
        text = text,
        maxLines = maxLines,
        overflow = overflow,
        style = style.textStyle
      )
    }
    if (textAccessory != null) {
      Spacer(
        Modifier
          .width(ButtonDefaults.buttonLabelAccessorySpacing)
      )
      // The accessory text uses the label's maxLines and overflow but takes its own text style
      // from textAccessory.
      MarketText(
        text = textAccessory.text,
        maxLines = maxLines,
        overflow = overflow,
        style = textAccessory.textStyle
      )
    }
    // The spacer comes before the icon, which mirrors the leading side, so the gap always falls
    // between the text and the icon.
    if (trailingIcon != null) {
      Spacer(Modifier.width(ButtonDefaults.buttonLabelIconSpacing))
      MarketIcon(
        icon = trailingIcon,
        style = style.trailingIconStyle
      )
    }
  }
}
