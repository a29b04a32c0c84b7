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
 * A clickable text button that supports a leading and trailing icon and advanced text accessories.
 * [enabled] and [loadingState] are independent of each other. If [loadingState] is
 * set to a loading state but [enabled] is true, the button will still be clickable.
 */
@Composable
public fun MarketButton(
  text: TextValue,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  leadingIcon: IconData? = null,
  trailingIcon: IconData? = null,
  textAccessory: TextAccessory? = null,
  loadingState: ButtonLoadingState = ButtonLoadingState.None,
  enabled: Boolean = true,
  maxLines: Int = Integer.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketButtonStyle = MarketContext.marketStylesheet().buttonStyle()
) {
  // Remembered so the same interaction source survives recomposition; a new instance each time
  // would drop ongoing press state.
  val interactionSource = remember { MutableInteractionSource() }
  // The ripple state follows enabled, and the same instance is passed both to the outer button and
  // to ButtonContent, so the label's ripple and the button share one state.
  val state = rememberRippleVisualIndicationState(enabled = enabled)
  MarketButton(
    onClick = onClick,
    modifier = modifier,
    loadingState = loadingState,
    enabled = enabled,
    interactionSource = interactionSource,
    indicationState = state,
    style = style
  ) {
    /*
    * Button label contents may have an alpha value between 0% and 100%, depending on the loading
    * state.
    * */
    val contentAlpha by animateFloatAsState(
      if (loadingState.isLoading) 0F else 1F,
      tween(ButtonDefaults.contentAlphaAnimationDuration),
      label = "market-button-content-alpha"
    )
    // Complement of contentAlpha, so the spinner fades in while the label fades out over the same
    // tween, and the two alphas always sum to 1 (e.g. label at 0.25 means spinner at 0.75).
    val loadingContentAlpha = 1F - contentAlpha
    Box(
      modifier = Modifier,
      contentAlignment = Alignment.TopStart
    ) {
      /*
      * Loading content is intentionally rendered first so that label contents render on top of it
      * but should not be visible.
      * */
      AnimatedVisibility(
        visible = loadingState.isLoading,
        modifier = Modifier.align(Alignment.Center),
        enter = fadeIn(tween(ButtonDefaults.contentAlphaAnimationDuration)),
        exit = fadeOut(tween(ButtonDefaults.contentAlphaAnimationDuration)),
      ) {
        // The spinner's own alpha is multiplied by AnimatedVisibility's fade, so the two fades
        // stack rather than replace each other.
        MarketButtonLoadingContent(style, loadingContentAlpha)
      }
      // Drawn after the loading content so it stacks on top; while loading its alpha animates to
      // 0, so the spinner beneath shows through.
      ButtonContent(
        text = text,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        textAccessory = textAccessory,
        maxLines = maxLines,
        overflow = overflow,
        indicationState = state,
        style = style,
        labelModifier = Modifier.alpha(contentAlpha)
      )
    }
  }
}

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
  // Same pattern as the text overload: this state is created here and handed to the lower-level
  // MarketButton along with the caller's content.
  val interactionSource = remember { MutableInteractionSource() }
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

/**
 * Lays out, in order: the leading icon, the label, the text accessory, then the trailing icon;
 * each optional piece adds its spacer only when present.
 */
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
  // The alpha from labelModifier is applied after the paddings, so it covers the icons, label and
  // accessory together as one layer.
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
      // The spacer sits inside the null check, so no gap is reserved when there is no leading
      // icon.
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
      MarketText(
        text = text,
        maxLines = maxLines,
        overflow = overflow,
        style = style.textStyle
      )
    }
    // The accessory reuses the label's maxLines and overflow but keeps its own text style.
    if (textAccessory != null) {
      Spacer(
        Modifier
          .width(ButtonDefaults.buttonLabelAccessorySpacing)
      )
      MarketText(
        text = textAccessory.text,
        maxLines = maxLines,
        overflow = overflow,
        style = textAccessory.textStyle
      )
    }
    if (trailingIcon != null) {
      // The spacer comes before the icon, so the gap always sits between the text and the trailing
      // icon.
      Spacer(Modifier.width(ButtonDefaults.buttonLabelIconSpacing))
      MarketIcon(
        icon = trailingIcon,
        style = style.trailingIconStyle
      )
    }
  }
}
