/*
 * Draws a clickable, styled button whose label can cross-fade into a loading indicator. The String
 * overload wraps its text and calls the TextValue overload. That overload creates one interaction
 * source and one ripple indication state, then hands them to the private container overload. The
 * container draws the background, handles clicks and semantics, and sets a minimum size. Its
 * content is a Box that stacks the loading indicator under ButtonContent, which lays out icons,
 * label and accessory through ButtonRow. Because the indication state is shared, the label and
 * icon colors follow the same enabled and press state as the background ripple.
 */
package com.squareup.ui.market.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.getValue
import androidx.compose.ui.draw.alpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.squareup.ui.market.components.core.MarketButtonId
import com.squareup.ui.market.core.theme.styles.computeMinWidthFrom
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.indication.RippleVisualIndicationState
import com.squareup.ui.market.indication.rememberRippleVisualIndicationState
import com.squareup.ui.market.layout.HeightToMinWidthMeasurePolicy
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.maybeClipToRectangleStyle
import com.squareup.ui.market.theme.styles.lineHeightOrFontSize
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Dp
import com.squareup.ui.market.core.components.defaults.ButtonDefaults
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.transparentColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.ButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketRadialActivityIndicatorStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.indication.VisualIndicationState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewColorModeBox
import com.squareup.ui.market.preview.previewColorModes
import com.squareup.ui.market.preview.previewLayoutDirection
import com.squareup.ui.market.preview.previewMarketThemes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.theme.mappings.ButtonLayoutStyle
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.model.resources.FixedDimen

/**
 * Public tags for tests to find parts of the button; the leading and trailing values here are the
 * same strings as LEADING_ICON_TAGTEST and TRAILING_ICON_TAGTEST below.
 */
const val BUTTON_BACKGROUND_MODIFIER_TEST_TAG = "button_background_modifier_test_tag"
const val BUTTON_LEADING_ICON_MODIFIER_TEST_TAG = "button_leading_icon_modifier_test_tag"
const val BUTTON_TRAILING_ICON_MODIFIER_TEST_TAG = "button_trailing_icon_modifier_test_tag"
const val BUTTON_LOADING_INDICATOR_MODIFIER_TEST_TAG =
  "button_loading_indicator_modifier_test_tag"
const val BUTTON_TEXT_ACCESSORY_MODIFIER_TEST_TAG = "button_text_accessory_modifier_test_tag"


/**
 * Convenience overload that wraps [text] in a [TextValue].
 */
@Composable
fun MarketButton(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  leadingIcon: IconData? = null,
  trailingIcon: IconData? = null,
  textAccessory: TextAccessory? = null,
  loadingState: ButtonLoadingState = ButtonLoadingState.None,
  enabled: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketButtonStyle = MarketContext.marketStylesheet().buttonStyle(),
) = MarketButton(
  text = TextValue(text),
  onClick = onClick,
  modifier = modifier,
  leadingIcon = leadingIcon,
  trailingIcon = trailingIcon,
  textAccessory = textAccessory,
  loadingState = loadingState,
  enabled = enabled,
  maxLines = maxLines,
  overflow = overflow,
  style = style
)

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
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketButtonStyle = MarketContext.marketStylesheet().buttonStyle()
) {
  // Remembered so that the same source survives recomposition and keeps tracking presses on the
  // clickable container.
  val interactionSource = remember { MutableInteractionSource() }
  // This one state object goes both to the container's clickable and ripple and to ButtonContent,
  // so the label and icon colors react to the same presses and enabled flag as the background.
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
    // The indicator's alpha is the complement of the label's, so the two cross-fade; for example,
    // when contentAlpha is 0.3 mid-animation, the indicator is drawn at 0.7.
    val loadingContentAlpha = 1F - contentAlpha
    // The Box takes the size of its largest child, so the label row keeps its footprint while the
    // centered indicator fades in over it.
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
        // Receives the button style and the complementary alpha, so it fades opposite to the label
        // on top of AnimatedVisibility's own fade.
        MarketButtonLoadingIndicatorContent(style, loadingContentAlpha)
      }
      // Stays composed even while loading and is hidden only through alpha, so it still occupies
      // space and the button does not shrink or jump when the indicator appears.
      ButtonContent(
        text = text,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        textAccessory = textAccessory,
        maxLines = maxLines,
        overflow = overflow,
        indicationState = state,
        style = style,
        modifier = Modifier.alpha(contentAlpha)
      )
    }
  }
}

/**
 * Container overload that builds the clickable, styled surface. The defaults for interactionSource
 * and indicationState apply only when a caller omits them; the public overload above always passes
 * both.
 */
@Composable
private fun MarketButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  loadingState: ButtonLoadingState = ButtonLoadingState.None,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  indicationState: RippleVisualIndicationState = rememberRippleVisualIndicationState(enabled),
  style: MarketButtonStyle = MarketContext.marketStylesheet().buttonStyle(),
  content: @Composable () -> Unit
) {
  // Background drawn from the style's rectangle, if it has one
  val backgroundModifier = style.background?.let {
    // The literal here is the same string as BUTTON_BACKGROUND_MODIFIER_TEST_TAG. When the style
    // has no background, no background modifier or tag is added, and clipping is skipped as well.
    Modifier.background(it, indicationState).testTag("button_background_modifier_test_tag")
  } ?: Modifier

  // Uses the line height or, if there is none, the font size; this is the single-line text height
  // used for the minimum width.
  val textHeight = style.textStyle.lineHeightOrFontSize.roundToComposePx()
  // The horizontal padding is doubled to cover both sides; a padding of 16 becomes 32. The
  // vertical padding below is doubled the same way.
  val textPadding = style.layoutStyle.horizontalPadding.roundToComposePx() * 2
  val verticalPadding = style.layoutStyle.verticalPadding.roundToComposePx() * 2

  // A description is set only when the loading state carries a string resource. It is applied
  // after clickable in the modifier chain; when it is null, no semantics modifier is added.
  val contentDescriptionText = loadingState.contentDescriptionResId?.let {
    stringResource(it)
  }

  // Central modifiers
  val combinedModifier =
    modifier
      .marketId(MarketButtonId)
      .defaultMinSize(minHeight = style.layoutStyle.minHeight.toComposeDp())
      .then(backgroundModifier)
      // So that we will not perform clipping unless necessary.
      .maybeClipToRectangleStyle(style.background)
      .clickable(
        interactionSource = interactionSource,
        indication = indicationState.ripple(null),
        enabled = indicationState.isEnabled,
        role = Role.Button,
        onClick = onClick
      )
      .then(contentDescriptionText?.let { Modifier.semantics { contentDescription = it } } ?: Modifier)

  // The density and style are the remember keys, and the padding values computed above are
  // captured when the policy is created. A new policy is therefore built only when one of those
  // two keys changes.
  val density = LocalDensity.current
  val measurePolicyHeightToWidth = remember(
    density,
    style
  ) {
    // The minimum width comes from the style's computeMinWidthFrom applied to the text height plus
    // the total vertical padding; a text height of 20 with 24 of vertical padding gives 44.
    HeightToMinWidthMeasurePolicy(
      horizontalPadding = textPadding,
      verticalPadding = verticalPadding,
      computeWidthFrom = { style.computeMinWidthFrom(textHeight + verticalPadding) },
      preferContentToPadding = false
    )
  }

  // Measures the loading and label Box with all central modifiers, using the padding and
  // minimum-width policy built above.
  Layout(
    content = content,
    modifier = combinedModifier,
    measurePolicy = measurePolicyHeightToWidth
  )
}

/**
 * Lays out an optional leading icon, the text label, an optional trailing icon and, only when
 * there are no icons, the text accessory in a single row.
 */
@Composable
private fun ButtonContent(
  text: TextValue,
  leadingIcon: IconData?,
  trailingIcon: IconData?,
  textAccessory: TextAccessory?,
  maxLines: Int,
  overflow: TextOverflow,
  indicationState: VisualIndicationState,
  style: MarketButtonStyle,
  modifier: Modifier = Modifier
) {
  // This one gap separates every adjacent child of the row: icon, label, accessory and icon.
  val contentSpacing = style.layoutStyle.contentSpacing.toComposeDp()

  ButtonRow(
    modifier = modifier,
    horizontalSpacing = contentSpacing
  ) {
    // When the style has no icon state colors, the icon is tinted with transparentColors. The icon
    // gets the shared indication state so its tint follows enabled and press changes.
    if (leadingIcon != null) {
      MarketIcon(
        iconTints = style.iconStateColors ?: transparentColors,
        contentDescription = leadingIcon.contentDescription,
        modifier = Modifier
          .then(ButtonIconModifier)
          .testTag(LEADING_ICON_TAGTEST),
        indicationState = indicationState
      ) { leadingIcon.painter() }
    }

    // The label style is rebuilt from the current indication state, so the text color tracks the
    // same state as the icons.
    MarketLabel(
      textValue = text,
      style = style.labelStyle(indicationState),
      overflow = overflow,
      maxLines = maxLines,
      modifier = Modifier.then(ButtonLabelModifier)
    )

    // The accessory is shown only on a button with no icons; if either icon is present, any
    // accessory passed in is not drawn.
    if (leadingIcon == null && trailingIcon == null && textAccessory != null) {
      textAccessory.Accessory()
    }

    // Placed last, after the label, so it follows the text in reading order.
    if (trailingIcon != null) {
      MarketIcon(
        iconTints = style.iconStateColors ?: transparentColors,
        contentDescription = trailingIcon.contentDescription,
        modifier = Modifier
          .then(ButtonIconModifier)
          .testTag(TRAILING_ICON_TAGTEST),
        indicationState = indicationState
      ) { trailingIcon.painter() }
    }
  }
}

/**
 * Inline wrapper that remembers the measure policy keyed on the spacing, so the policy is
 * recreated only when the spacing changes.
 */
@Composable
private inline fun ButtonRow(
  modifier: Modifier,
  horizontalSpacing: Dp,
  content: @Composable () -> Unit
) {
  val layoutPolicy = remember(horizontalSpacing) {
    ButtonRowMeasurePolicy(horizontalSpacing)
  }
  Layout(
    modifier = modifier,
    content = content,
    measurePolicy = layoutPolicy
  )
}

/**
 * Renders a loading indicator for the buttons
 */
@Composable
fun LoadingIndicator(
  style: MarketRadialActivityIndicatorStyle?,
  modifier: Modifier = Modifier
) {
  // All semantics are cleared, so the spinner adds nothing to the accessibility tree; any spoken
  // description comes from the loading state on the button container.
  val clearSemanticsModifier = modifier.clearAndSetSemantics {}
  // With a null style, the indicator is created without a style argument, so its own default style
  // applies.
  style?.let {
    MarketRadialActivityIndicator(
      contentDescription = "",
      modifier = clearSemanticsModifier,
      style = it
    )
  } ?: MarketRadialActivityIndicator(
    contentDescription = "",
    modifier = clearSemanticsModifier
  )
}

/**
 * Provides MarketButtonStyle for targeted [size], [rank], [variant] for current Stylesheet
 */
fun MarketStylesheet.buttonStyle(
  size: Button.Size = ButtonDefaults.size,
  rank: Button.Rank = ButtonDefaults.rank,
  variant: Button.Variant = ButtonDefaults.variant
): MarketButtonStyle {
  // Looks up the style by the combined size, rank and variant key; when an argument is omitted,
  // the matching value from ButtonDefaults is used.
  return buttonStyles[ButtonStyleInputs(size, rank, variant)]
}

/**
 * Forwards the button style's text settings to the general labelStyle, leaving text alignment at
 * its default of Center.
 */
private fun MarketButtonStyle.labelStyle(
  indicationState: VisualIndicationState
): MarketLabelStyle {
  return labelStyle(
    indicationState = indicationState,
    textStyle = textStyle,
    textStateColors = textStateColors,
    textTransform = textTransform
  )
}

fun labelStyle(
  indicationState: VisualIndicationState,
  textStyle: MarketTextStyle,
  textStateColors: MarketStateColors,
  textTransform: MarketTextTransform? = null,
  textAlignment: MarketTextAlignment = MarketTextAlignment.Center
): MarketLabelStyle {
  // Picks the text color for the current enabled or press state, then passes it through
  // compatibleWrapperFor before building the label style.
  val color = compatibleWrapperFor(
    textStateColors.currentColor(indicationState)
  )

  // When the transform is null, it is left out of the constructor, so MarketLabelStyle's own
  // default transform applies.
  return if (textTransform != null) {
    MarketLabelStyle(textStyle, color, textAlignment, textTransform)
  } else {
    MarketLabelStyle(textStyle, color, textAlignment)
  }
}

/**
 * These two constants hold the same strings as BUTTON_LEADING_ICON_MODIFIER_TEST_TAG and
 * BUTTON_TRAILING_ICON_MODIFIER_TEST_TAG; ButtonContent tags its icons with these.
 */
const val LEADING_ICON_TAGTEST = "button_leading_icon_modifier_test_tag"
const val TRAILING_ICON_TAGTEST = "button_trailing_icon_modifier_test_tag"

/**
 * The JvmName sets the getter's JVM name to isLoading. The property is true only for the Loading
 * subtype and drives both the content fade and the indicator's visibility.
 */
@get:JvmName("isLoading")
public val ButtonLoadingState.isLoading: Boolean
  get() = this is ButtonLoadingState.Loading

/**
 * True only for the None subtype; it is a separate type check rather than the negation of
 * isLoading.
 */
@get:JvmName("isNotLoading")
public val ButtonLoadingState.isNotLoading: Boolean
  get() = this is ButtonLoadingState.None
