package com.squareup.ui.market.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.core.MarketIconButtonId
import com.squareup.ui.market.core.components.defaults.ButtonDefaults
import com.squareup.ui.market.core.components.defaults.IconButtonDefaults
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.core.theme.styles.computeWidthFrom
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.indication.RippleVisualIndicationState
import com.squareup.ui.market.indication.rememberRippleVisualIndicationState
import com.squareup.ui.market.layout.HeightToMinWidthMeasurePolicy
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.maybeClipToRectangleStyle
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.preview.previewColorModeBox
import com.squareup.ui.market.preview.previewLayoutDirection
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FixedDimen

public const val ICON_BUTTON_BACKGROUND_MODIFIER_TEST_TAG: String =
  "icon_button_background_modifier_test_tag"
public const val ICON_BUTTON_ICON_TEST_TAG: String = "icon_button_icon_test_tag"
public const val ICON_BUTTON_LOADING_INDICATOR_MODIFIER_TEST_TAG: String =
  "icon_button_loading_indicator_modifier_test_tag"

/**
 * A button that offers an [onClick] action with just an icon served by a [Painter] in it.
 *
 * MarketIconButton features a button-appropriate foreground color based on the value passed to
 * [enabled]. A disabled button will not respond to input events, and will not be interactive.
 *
 * @param painter the [Painter] to paint this icon.
 * @param onClick the lambda to be invoked when this [MarketIconButton] is clicked.
 * @param contentDescription [String] text used by accessibility services to describe what this
 * [MarketIconButton] does.
 * @param modifier [Modifier] to apply to this [MarketIconButton].
 * @param enabled toggles the enabled state of the [MarketIconButton]. When `false`, this component
 * will not respond to user input, and it will appear disabled for accessibility services.
 * @param style the [MarketIconButtonStyle] to be used for styling this [MarketIconButton].
 */
@Deprecated(
  message = "Use MarketIconButton with painter lambda instead.",
  replaceWith = ReplaceWith(
    "MarketIconButton(onClick = onClick, contentDescription = contentDescription, " +
      "modifier = modifier, enabled = enabled, style = style) { painter }",
  ),
)
@Composable public fun MarketIconButton(
  painter: Painter,
  onClick: () -> Unit,
  contentDescription: String,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketIconButtonStyle = MarketContext.marketStylesheet().iconButtonStyle(),
) {
  // Loading is forced to null, meaning the loading state is ignored, because this older overload
  // never had one. The painter is wrapped in a lambda to match the newer overload.
  MarketIconButton(
    onClick = onClick,
    contentDescription = contentDescription,
    modifier = modifier,
    enabled = enabled,
    loadingState = null,
    style = style,
  ) { painter }
}

/**
 * A button that offers an [onClick] action with just an [MarketIcon] in it.
 *
 * MarketIconButton features a button-appropriate foreground color based on the value passed to
 * [enabled]. A disabled button will not respond to input events, and will not be interactive.
 *
 * Once it's [loadingState] prop is set to a [ButtonLoadingState.Loading] value, [MarketIconButton]
 * will enter its loading state. In this state the button will be non-clickable, its icon will fade
 * out and a loading indicator will fade in, until [isLoading] of the loading state becomes `false`.
 *
 * @param painter the [MarketIcon] lambda to paint this icon.
 * @param onClick the lambda to be invoked when this [MarketIconButton] is clicked.
 * @param contentDescription [String] text used by accessibility services to describe what this
 * [MarketIconButton] does.
 * @param modifier [Modifier] to apply to this [MarketIconButton].
 * @param enabled toggles the enabled state of the [MarketIconButton]. When `false`, this component
 * will not respond to user input, and it will appear disabled for accessibility services.
 * @param loadingState the current loading state; when null the loading state is ignored.
 * @param style the [MarketIconButtonStyle] to be used for styling this [MarketIconButton].
 */
@Composable public fun MarketIconButton(
  onClick: () -> Unit,
  contentDescription: String,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  loadingState: ButtonLoadingState? = ButtonLoadingState.None,
  style: MarketIconButtonStyle = MarketContext.marketStylesheet().iconButtonStyle(),
  painter: @Composable () -> Painter,
) {
  // This source is shared with the outer overload so that pressing the button and the icon's
  // indication tint react to the same interactions.
  val interactionSource = remember { MutableInteractionSource() }
  // The same indication state is handed both to the button and to MarketIcon, so the icon color
  // follows the button's pressed and enabled state.
  val indicationState = rememberRippleVisualIndicationState(enabled = enabled)

  MarketIconButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    interactionSource = interactionSource,
    indicationState = indicationState,
    loadingState = loadingState,
    style = style,
    content = {
      Box {
        // One duration drives both the icon alpha and the indicator's enter and exit, so the two
        // fade in step.
        val contentCrossFadeDuration = ButtonDefaults.contentAlphaAnimationDuration
        // The alpha target is 0 while loading and 1 otherwise, so the icon fades out instead of
        // disappearing at once.
        val contentAlpha by animateFloatAsState(
          targetValue = if (loadingState?.isLoading == true) 0f else 1f,
          animationSpec = tween(durationMillis = contentCrossFadeDuration),
          label = "market-icon-button-content-alpha",
        )
        // The indicator alpha is the complement of the icon alpha, so their sum is always 1 during
        // the cross-fade. At mid-animation with icon alpha 0.3, the indicator is at 0.7.
        val loadingAlpha = 1f - contentAlpha

        // AnimatedVisibility removes the indicator from composition once the exit finishes. When
        // not loading, no indicator is composed at all.
        AnimatedVisibility(
          visible = loadingState?.isLoading == true,
          modifier = Modifier.align(Alignment.Center),
          enter = fadeIn(tween(durationMillis = contentCrossFadeDuration)),
          exit = fadeOut(tween(durationMillis = contentCrossFadeDuration)),
        ) {
          LoadingIndicator(
            modifier = Modifier
              .testTag(ICON_BUTTON_LOADING_INDICATOR_MODIFIER_TEST_TAG)
              .alpha(loadingAlpha),
            style = style.activityIndicatorStyle,
          )
        }

        // The icon stays composed while loading and is only made transparent, so the button keeps
        // its measured size and does not jump when loading starts or ends.
        MarketIcon(
          painter = painter,
          contentDescription = contentDescription,
          modifier = Modifier
            .testTag(ICON_BUTTON_ICON_TEST_TAG)
            .alpha(contentAlpha),
          iconTints = style.iconColor,
          contentScale = ContentScale.Fit,
          indicationState = indicationState,
          multicolorIcon = style.multicolorIcon,
        )
      }
    },
  )
}

/**
 * A button that offers an [onClick] action with just an [content] in it.
 *
 * MarketIconButton features a button-appropriate foreground color based on the value passed to
 * [enabled]. A disabled button will not respond to input events, and will not be interactive.
 *
 * @param content The content to be composed as the content of the button.
 * @param onClick called when this button is clicked.
 * @param modifier the [Modifier] to be applied to this button.
 * @param enabled toggles the enabled state of the [MarketIconButton]. When `false`, this component
 * will not respond to user input, and it will appear disabled for accessibility services.
 * @param interactionSource the [MutableInteractionSource] representing the stream of
 * [Interaction]s for this button. You can create and pass in your own remembered
 * [MutableInteractionSource] if you want to observe [Interaction]s and customize the appearance /
 * behavior of this button in different states.
 * @param indicationState represents indication state of current button, allows to interact
 * with indication style from outside [MarketIconButton].
 * @param loadingState the current loading state; if it's null, the loading state will be ignored.
 * While loading, the button is not clickable and, when the loading state provides a content
 * description, its semantics are replaced by that description.
 * @param style the [MarketIconButtonStyle] to be used for styling this [MarketIconButton].
 */
@Composable public fun MarketIconButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  indicationState: RippleVisualIndicationState = rememberRippleVisualIndicationState(
    enabled = enabled,
  ),
  loadingState: ButtonLoadingState? = ButtonLoadingState.None,
  style: MarketIconButtonStyle = MarketContext.marketStylesheet().iconButtonStyle(),
  content: @Composable () -> Unit,
) {
  val backgroundStyle = style.background
  // With no background style, no background is drawn and no background test tag is added, so tests
  // that look up that tag will find nothing.
  val backgroundModifier = backgroundStyle?.let {
    Modifier
      .background(backgroundStyle, indicationState)
      .testTag(ICON_BUTTON_BACKGROUND_MODIFIER_TEST_TAG)
  } ?: Modifier

  // The semantics are replaced only while loading and only when the loading state supplies a
  // description resource. A null loading state, a non-loading state or a null resource id all
  // leave the button's normal semantics untouched.
  val contentDescriptionModifier: Modifier = if (loadingState?.isLoading == true) {
    loadingState?.contentDescriptionResId
      ?.let { resId -> stringResource(resId) }
      ?.let { description ->
        val descriptionSemantic: SemanticsPropertyReceiver.() -> Unit = remember(description) {
          { contentDescription = description }
        }
        // clearAndSetSemantics drops the merged child semantics, including the icon's content
        // description, so accessibility services hear only the loading description while loading.
        Modifier.clearAndSetSemantics(descriptionSemantic)
      } ?: Modifier
  } else {
    Modifier
  }

  // Padding applies on both sides, so the style padding is doubled; a 12px style padding gives
  // 24px of total padding per axis.
  val widthPadding = style.padding.roundToComposePx() * 2
  // The same total is used for both axes because the style has one padding value, so width and
  // height padding are always equal here.
  val heightPadding = widthPadding

  // Order matters. The background is drawn before clipping and before clickable, so the ripple and
  // the click area share the clipped shape. The semantics override comes last so it also replaces
  // the click and role semantics added by clickable.
  val buttonModifier = modifier
    .marketId(MarketIconButtonId)
    .defaultMinSize(
      minHeight = style.minHeight.toComposeDp(),
    )
    .then(backgroundModifier)
    .maybeClipToRectangleStyle(style.background)
    .clickable(
      interactionSource = interactionSource,
      indication = indicationState.ripple(null),
      enabled = indicationState.isEnabled && loadingState?.isLoading != true,
      role = Role.Button,
      onClick = onClick,
    )
    .then(contentDescriptionModifier)

  // The policy is keyed on style and padding only. A new style or a padding change rebuilds it,
  // and other recompositions reuse the same instance.
  val measurePolicy = remember(style, widthPadding) {
    // The width and height padding are both passed crosswise, but since the two values are equal
    // the order makes no difference. If they ever differ, check which one the policy expects for
    // each axis.
    HeightToMinWidthMeasurePolicy(
      horizontalPadding = widthPadding,
      verticalPadding = heightPadding,
      computeWidthFrom = { style.computeWidthFrom(it) },
      preferContentToPadding = false,
    )
  }

  Layout(
    content = content,
    modifier = buttonModifier,
    measurePolicy = measurePolicy,
  )
}

public fun MarketStylesheet.iconButtonStyle(
  size: IconButton.Size = IconButtonDefaults.size,
  rank: IconButton.Rank = IconButtonDefaults.rank,
  variant: IconButton.Variant = IconButtonDefaults.variant,
): MarketIconButtonStyle {
  // The lookup is keyed by the full size, rank and variant triple, so each combination maps to its
  // own style entry in the stylesheet.
  return iconButtonStyles[IconButtonStyleInputs(size, rank, variant)]
}

@Preview
@Composable internal fun MarketIconButtonButtonEnabledPreview() = MarketPreviewWrapper(
  previewColorModeBox(),
) {
  MarketIconButton(
    onClick = {},
    contentDescription = "The help icon",
    enabled = true,
    loadingState = null,
    style = MarketContext.marketStylesheet().iconButtonStyle(),
  ) { ColorPainter(Color.Black) }
}

@Preview
@Composable internal fun MarketIconButtonButtonDisabledPreview() = MarketPreviewWrapper(
  previewColorModeBox(),
) {
  MarketIconButton(
    onClick = {},
    contentDescription = "The help icon",
    enabled = false,
    loadingState = null,
    style = MarketContext.marketStylesheet().iconButtonStyle(),
  ) { ColorPainter(Color.Black) }
}

@Preview
@Composable internal fun MarketIconButtonButtonDefaultStylePreview() = MarketPreviewWrapper(
  previewColorModeBox(),
) {
  MarketIconButton(
    onClick = {},
    contentDescription = "The help icon",
    enabled = true,
    loadingState = null,
    style = MarketContext.marketStylesheet().iconButtonStyle(),
  ) { ColorPainter(Color.Black) }
}

@Preview
@Composable internal fun MarketIconButtonButtonCustomBackgroundPreview() = MarketPreviewWrapper(
  previewColorModeBox(),
) {
  val style = MarketContext.marketStylesheet().iconButtonStyle()
  MarketIconButton(
    onClick = {},
    contentDescription = "The help icon",
    enabled = true,
    loadingState = null,
    style = style.copy(
      background = MarketContext.marketStylesheet()
        .iconButtonStyle(rank = IconButton.Rank.PRIMARY)
        .background,
    ),
  ) { ColorPainter(Color.Black) }
}

@Preview
@Composable internal fun MarketIconButtonButtonNoBackgroundPreview() = MarketPreviewWrapper(
  previewColorModeBox(),
) {
  val style = MarketContext.marketStylesheet().iconButtonStyle()
  MarketIconButton(
    onClick = {},
    contentDescription = "The help icon",
    enabled = true,
    loadingState = null,
    style = style.copy(background = null),
  ) { ColorPainter(Color.Black) }
}

@Preview
@Composable internal fun MarketIconButtonButtonSmallSizePreview() = MarketPreviewWrapper(
  previewColorModeBox(),
) {
  MarketIconButton(
    onClick = {},
    contentDescription = "The help icon",
    enabled = true,
    loadingState = null,
    style = MarketContext.marketStylesheet().iconButtonStyle(size = IconButton.Size.SMALL),
  ) { ColorPainter(Color.Black) }
}

@Preview
@Composable internal fun MarketIconButtonButtonMediumSizePreview() = MarketPreviewWrapper(
  previewColorModeBox(),
) {
  MarketIconButton(
    onClick = {},
    contentDescription = "The help icon",
    enabled = true,
    loadingState = null,
    style = MarketContext.marketStylesheet().iconButtonStyle(size = IconButton.Size.MEDIUM),
  ) { ColorPainter(Color.Black) }
}

@Preview
@Composable internal fun MarketIconButtonButtonLargeSizePreview() = MarketPreviewWrapper(
  previewColorModeBox(),
) {
  MarketIconButton(
    onClick = {},
    contentDescription = "The help icon",
    enabled = true,
    loadingState = null,
    style = MarketContext.marketStylesheet().iconButtonStyle(size = IconButton.Size.LARGE),
  ) { ColorPainter(Color.Black) }
}

@Preview
@Composable internal fun MarketIconButtonButtonPrimaryRankPreview() = MarketPreviewWrapper(
  previewColorModeBox(),
) {
  MarketIconButton(
    onClick = {},
    contentDescription = "The help icon",
    enabled = true,
    loadingState = null,
    style = MarketContext.marketStylesheet().iconButtonStyle(rank = IconButton.Rank.PRIMARY),
  ) { ColorPainter(Color.Black) }
}

@Preview
@Composable internal fun MarketIconButtonButtonSecondaryRankPreview() = MarketPreviewWrapper(
  previewColorModeBox(),
) {
  MarketIconButton(
    onClick = {},
    contentDescription = "The help icon",
    enabled = true,
    loadingState = null,
    style = MarketContext.marketStylesheet().iconButtonStyle(rank = IconButton.Rank.SECONDARY),
  ) { ColorPainter(Color.Black) }
}

/**
 * The fixed-size previews check how the height-to-width policy handles aspect ratios forced from
 * outside.
 */
@Preview
@Composable internal fun MarketIconButtonButton1to2RatioPreview() = MarketPreviewWrapper(
  previewColorModeBox(),
) {
  MarketIconButton(
    onClick = {},
    contentDescription = "The help icon",
    modifier = Modifier.size(width = 24.dp, height = 48.dp),
    enabled = true,
    loadingState = null,
    style = MarketContext.marketStylesheet().iconButtonStyle(),
  ) { ColorPainter(Color.Black) }
}

@Preview
@Composable internal fun MarketIconButtonButton1to1RatioPreview() = MarketPreviewWrapper(
  previewColorModeBox(),
) {
  MarketIconButton(
    onClick = {},
    contentDescription = "The help icon",
    modifier = Modifier.size(width = 48.dp, height = 48.dp),
    enabled = true,
    loadingState = null,
    style = MarketContext.marketStylesheet().iconButtonStyle(),
  ) { ColorPainter(Color.Black) }
}

@Preview
@Composable internal fun MarketIconButtonButton2to1RatioPreview() = MarketPreviewWrapper(
  previewColorModeBox(),
) {
  MarketIconButton(
    onClick = {},
    contentDescription = "The help icon",
    modifier = Modifier.size(width = 48.dp, height = 24.dp),
    enabled = true,
    loadingState = null,
    style = MarketContext.marketStylesheet().iconButtonStyle(),
  ) { ColorPainter(Color.Black) }
}

@Preview
@Composable internal fun MarketIconButtonButtonLargeMinWidthPreview() = MarketPreviewWrapper(
  previewColorModeBox(),
) {
  MarketIconButton(
    onClick = {},
    contentDescription = "The help icon",
    modifier = Modifier.widthIn(min = 96.dp),
    enabled = true,
    loadingState = null,
    style = MarketContext.marketStylesheet().iconButtonStyle(),
  ) { ColorPainter(Color.Black) }
}

@Preview
@Composable internal fun MarketIconButtonButtonLargeMinHeightPreview() = MarketPreviewWrapper(
  previewColorModeBox(),
) {
  MarketIconButton(
    onClick = {},
    contentDescription = "The help icon",
    modifier = Modifier.heightIn(min = 96.dp),
    enabled = true,
    loadingState = null,
    style = MarketContext.marketStylesheet().iconButtonStyle(),
  ) { ColorPainter(Color.Black) }
}

@Preview
@Composable internal fun MarketIconButtonButtonSmallMaxWidthPreview() = MarketPreviewWrapper(
  previewColorModeBox(),
) {
  MarketIconButton(
    onClick = {},
    contentDescription = "The help icon",
    modifier = Modifier.widthIn(max = 24.dp),
    enabled = true,
    loadingState = null,
    style = MarketContext.marketStylesheet().iconButtonStyle(),
  ) { ColorPainter(Color.Black) }
}

@Preview
@Composable internal fun MarketIconButtonButtonSmallMaxHeightPreview() = MarketPreviewWrapper(
  previewColorModeBox(),
) {
  MarketIconButton(
    onClick = {},
    contentDescription = "The help icon",
    modifier = Modifier.heightIn(max = 24.dp),
    enabled = true,
    loadingState = null,
    style = MarketContext.marketStylesheet().iconButtonStyle(),
  ) { ColorPainter(Color.Black) }
}

/**
 * The max width here is below the usual icon size, so the icon has to shrink to fit inside the
 * constraint.
 */
@Preview
@Composable internal fun MarketIconButtonButtonMaxWidthSoSmallIconShrinksPreview() =
  MarketPreviewWrapper(
    previewColorModeBox(),
  ) {
    MarketIconButton(
      onClick = {},
      contentDescription = "The help icon",
      modifier = Modifier.widthIn(max = 12.dp),
      enabled = true,
      loadingState = null,
      style = MarketContext.marketStylesheet().iconButtonStyle(),
    ) { ColorPainter(Color.Black) }
  }

@Preview
@Composable internal fun MarketIconButtonButtonMaxHeightSoSmallIconShrinksPreview() =
  MarketPreviewWrapper(
    previewColorModeBox(),
  ) {
    MarketIconButton(
      onClick = {},
      contentDescription = "The help icon",
      modifier = Modifier.heightIn(max = 12.dp),
      enabled = true,
      loadingState = null,
      style = MarketContext.marketStylesheet().iconButtonStyle(),
    ) { ColorPainter(Color.Black) }
  }

@Preview
@Composable internal fun MarketIconButtonButtonMinIntrinsicsPreview() = MarketPreviewWrapper(
  previewColorModeBox(),
) {
  MarketIconButton(
    onClick = {},
    contentDescription = "The help icon",
    modifier = Modifier.width(IntrinsicSize.Min),
    enabled = true,
    loadingState = null,
    style = MarketContext.marketStylesheet().iconButtonStyle(),
  ) { ColorPainter(Color.Black) }
}

@Preview
@Composable internal fun MarketIconButtonButtonMaxIntrinsicsPreview() = MarketPreviewWrapper(
  previewColorModeBox(),
) {
  MarketIconButton(
    onClick = {},
    contentDescription = "The help icon",
    modifier = Modifier.width(IntrinsicSize.Max),
    enabled = true,
    loadingState = null,
    style = MarketContext.marketStylesheet().iconButtonStyle(),
  ) { ColorPainter(Color.Black) }
}

@Preview
@Composable internal fun MarketIconButtonButtonNoPaddingPreview() = MarketPreviewWrapper(
  previewColorModeBox(),
) {
  val style = MarketContext.marketStylesheet().iconButtonStyle()
  MarketIconButton(
    onClick = {},
    contentDescription = "The help icon",
    enabled = true,
    loadingState = null,
    style = previewWithAdjustedPadding(style, 0f),
  ) { ColorPainter(Color.Black) }
}

@Preview
@Composable internal fun MarketIconButtonButtonNegativePaddingPreview() = MarketPreviewWrapper(
  previewColorModeBox(),
) {
  val style = MarketContext.marketStylesheet().iconButtonStyle()
  MarketIconButton(
    onClick = {},
    contentDescription = "The help icon",
    enabled = true,
    loadingState = null,
    style = previewWithAdjustedPadding(style, -1f),
  ) { ColorPainter(Color.Black) }
}

@Preview
@Composable internal fun MarketIconButtonButtonHalfPaddingPreview() = MarketPreviewWrapper(
  previewColorModeBox(),
) {
  val style = MarketContext.marketStylesheet().iconButtonStyle()
  MarketIconButton(
    onClick = {},
    contentDescription = "The help icon",
    enabled = true,
    loadingState = null,
    style = previewWithAdjustedPadding(style, 0.5f),
  ) { ColorPainter(Color.Black) }
}

@Preview
@Composable internal fun MarketIconButtonButtonDefaultPaddingPreview() = MarketPreviewWrapper(
  previewColorModeBox(),
) {
  val style = MarketContext.marketStylesheet().iconButtonStyle()
  MarketIconButton(
    onClick = {},
    contentDescription = "The help icon",
    enabled = true,
    loadingState = null,
    style = style,
  ) { ColorPainter(Color.Black) }
}

@Preview
@Composable internal fun MarketIconButtonButtonDoublePaddingPreview() = MarketPreviewWrapper(
  previewColorModeBox(),
) {
  val style = MarketContext.marketStylesheet().iconButtonStyle()
  MarketIconButton(
    onClick = {},
    contentDescription = "The help icon",
    enabled = true,
    loadingState = null,
    style = previewWithAdjustedPadding(style, 2f),
  ) { ColorPainter(Color.Black) }
}

@Preview
@Composable internal fun MarketIconButtonSmallSystemFontSizePreview() = MarketPreviewWrapper(
  previewSystemFontSize(SystemFontSize.Small),
  previewColorModeBox(),
) {
  MarketIconButton(
    onClick = {},
    contentDescription = "The help icon",
    enabled = true,
    loadingState = null,
    style = MarketContext.marketStylesheet().iconButtonStyle(),
  ) { ColorPainter(Color.Black) }
}

@Preview
@Composable internal fun MarketIconButtonDefaultSystemFontSizePreview() = MarketPreviewWrapper(
  previewSystemFontSize(SystemFontSize.Default),
  previewColorModeBox(),
) {
  MarketIconButton(
    onClick = {},
    contentDescription = "The help icon",
    enabled = true,
    loadingState = null,
    style = MarketContext.marketStylesheet().iconButtonStyle(),
  ) { ColorPainter(Color.Black) }
}

@Preview
@Composable internal fun MarketIconButtonLargestSystemFontSizePreview() = MarketPreviewWrapper(
  previewSystemFontSize(SystemFontSize.Largest),
  previewColorModeBox(),
) {
  MarketIconButton(
    onClick = {},
    contentDescription = "The help icon",
    enabled = true,
    loadingState = null,
    style = MarketContext.marketStylesheet().iconButtonStyle(),
  ) { ColorPainter(Color.Black) }
}

@Preview
@Composable internal fun MarketIconButtonSmallSystemDisplaySizePreview() = MarketPreviewWrapper(
  previewSystemDisplaySize(SystemDisplaySize.Small),
  previewColorModeBox(),
) {
  MarketIconButton(
    onClick = {},
    contentDescription = "The help icon",
    enabled = true,
    loadingState = null,
    style = MarketContext.marketStylesheet().iconButtonStyle(),
  ) { ColorPainter(Color.Black) }
}

@Preview
@Composable internal fun MarketIconButtonDefaultSystemDisplaySizePreview() = MarketPreviewWrapper(
  previewSystemDisplaySize(SystemDisplaySize.Default),
  previewColorModeBox(),
) {
  MarketIconButton(
    onClick = {},
    contentDescription = "The help icon",
    enabled = true,
    loadingState = null,
    style = MarketContext.marketStylesheet().iconButtonStyle(),
  ) { ColorPainter(Color.Black) }
}

@Preview
@Composable internal fun MarketIconButtonLargestSystemDisplaySizePreview() = MarketPreviewWrapper(
  previewSystemDisplaySize(SystemDisplaySize.Largest),
  previewColorModeBox(),
) {
  MarketIconButton(
    onClick = {},
    contentDescription = "The help icon",
    enabled = true,
    loadingState = null,
    style = MarketContext.marketStylesheet().iconButtonStyle(),
  ) { ColorPainter(Color.Black) }
}

@Preview
@Composable internal fun MarketIconButtonLeftToRightPreview() = MarketPreviewWrapper(
  previewLayoutDirection(LayoutDirection.Ltr),
  previewColorModeBox(),
) {
  MarketIconButton(
    onClick = {},
    contentDescription = "The help icon",
    enabled = true,
    loadingState = null,
    style = MarketContext.marketStylesheet().iconButtonStyle(),
  ) { ColorPainter(Color.Black) }
}

@Preview
@Composable internal fun MarketIconButtonRightToLeftPreview() = MarketPreviewWrapper(
  previewLayoutDirection(LayoutDirection.Rtl),
  previewColorModeBox(),
) {
  MarketIconButton(
    onClick = {},
    contentDescription = "The help icon",
    enabled = true,
    loadingState = null,
    style = MarketContext.marketStylesheet().iconButtonStyle(),
  ) { ColorPainter(Color.Black) }
}

/**
 * The loading preview has a null description resource, so its semantics stay the icon's own and
 * only the visuals change.
 */
@Preview
@Composable internal fun MarketIconButtonLoadingPreview() = MarketPreviewWrapper(
  previewColorModeBox(),
) {
  MarketIconButton(
    onClick = {},
    contentDescription = "The help icon",
    enabled = true,
    loadingState = ButtonLoadingState.Loading(),
    style = MarketContext.marketStylesheet().iconButtonStyle(),
  ) { ColorPainter(Color.Black) }
}

/**
 * A Loading value whose isLoading is false behaves as not loading: the icon is visible and the
 * button is clickable.
 */
@Preview
@Composable internal fun MarketIconButtonNotLoadingPreview() = MarketPreviewWrapper(
  previewColorModeBox(),
) {
  MarketIconButton(
    onClick = {},
    contentDescription = "The help icon",
    enabled = true,
    loadingState = ButtonLoadingState.None,
    style = MarketContext.marketStylesheet().iconButtonStyle(),
  ) { ColorPainter(Color.Black) }
}

/**
 * A simpler function to wrap up the concept of changing paddings for previews. Scales the padding
 * of the [MarketIconButtonStyle] by [amount], truncating the result to whole pixels.
 */
@Composable
private fun previewWithAdjustedPadding(
  style: MarketIconButtonStyle,
  amount: Float,
): MarketIconButtonStyle {
  // Padding is turned into whole pixels first, and then the scaled value is truncated toward zero.
  // For example, 12px times 0.5 gives 6, and 7px times 0.5 gives 3.
  val originalPadding = style.padding.roundToComposePx()
  // Negative amounts give negative padding, as shown by the negative padding preview, and toInt
  // does not clamp the result.
  val adjustedPadding = (originalPadding * amount).toInt()
  // The result is stored in pixels, not density-independent units, so the preview padding does not
  // rescale with display density.
  val squashedPadding = FixedDimen(adjustedPadding, FixedDimen.Unit.PX)

  return style.copy(padding = squashedPadding)
}
