package com.squareup.ui.market.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.core.MarketEmptyStateId
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketEmptyStateStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.dimension.toComposeSp
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewColorModeBox
import com.squareup.ui.market.preview.previewLayoutDirection
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet

/**
 * A container for Empty States.
 *
 * This is the outermost container for "Empty States." It can optionally be styled
 * with a Border.
 *
 * Preview this in Android Studio with [PreviewMarketEmptyState]
 *
 * @param primaryText Plain string for primary text
 * @param secondaryText Optional plain string for secondary text
 * @param buttons Optional button definitions, shown below the text.
 * @param buttonsOverflow Optional overflow style for the buttons. Defaults to
 * [MarketButtonGroup.ArrangementOverflow.Ellipsis].
 * @param customTopContent Optional content to display at the top of the Empty State, above
 * the primary text.
 * @param maxLines An optional maximum number of lines for the text span to render. This
 * applies to [primaryText] and [secondaryText]. If the text exceeds the max number of
 * lines, it is truncated according to [overflow].
 * @param overflow How visual overflow should be handled. This applies to [primaryText]
 * and [secondaryText]. Supported values:
 *  - TextOverflow.Clip Clips text that doesn't fit in the laid out text area.
 *  - TextOverflow.Ellipsis Uses an ellipsis to represent the clipped text.
 *  - TextOverflow.Visible Displays text that doesn't fit in the laid out text area.
 * @param style Default style provided by `MarketStylesheet.emptyStateStyle`
 */
@Composable public fun MarketEmptyState(
  primaryText: String,
  modifier: Modifier = Modifier,
  secondaryText: String? = null,
  buttons: (MarketButtonGroupScope.() -> Unit)? = null,
  buttonsOverflow: MarketButtonGroup.ArrangementOverflow = MarketButtonGroup.ArrangementOverflow.Ellipsis(),
  customTopContent: CustomTopContent? = null,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketEmptyStateStyle = MarketContext.marketStylesheet().emptyStateStyle()
) {
  // This overload wraps the plain strings in TextValue and delegates. A null secondary string
  // stays null rather than becoming empty text.
  return MarketEmptyState(
      primaryText = TextValue(primaryText),
      secondaryText = secondaryText?.let(::TextValue),
      modifier = modifier,
      buttons = buttons,
      customTopContent = customTopContent,
      buttonsOverflow = buttonsOverflow,
      maxLines = maxLines,
      overflow = overflow,
      style = style
  )
}

/**
 * A container for Empty States.
 *
 * This is the outermost container for "Empty States." It can optionally be styled
 * with a Border.
 *
 * Preview this in Android Studio with [PreviewMarketEmptyState]
 *
 * @param primaryText Text for primary text
 * @param secondaryText Optional plain string for secondary text
 * @param buttons Optional button definitions, shown below the text.
 * @param buttonsOverflow Optional overflow style for the buttons. Defaults to
 * [MarketButtonGroup.ArrangementOverflow.Ellipsis].
 * @param customTopContent Optional content to display at the top of the Empty State, above
 * the primary text.
 * @param maxLines An optional maximum number of lines for the text span to render. This
 * applies to [primaryText] and [secondaryText]. If the text exceeds the max number of
 * lines, it is truncated according to [overflow].
 * @param overflow How visual overflow should be handled. This applies to [primaryText]
 * and [secondaryText]. Supported values:
 *  - TextOverflow.Clip Clips text that doesn't fit in the laid out text area.
 *  - TextOverflow.Ellipsis Uses an ellipsis to represent the clipped text.
 *  - TextOverflow.Visible Displays text that doesn't fit in the laid out text area.
 * @param style Default style provided by `MarketStylesheet.emptyStateStyle`
 */
@Composable public fun MarketEmptyState(
  primaryText: TextValue,
  modifier: Modifier = Modifier,
  secondaryText: String? = null,
  buttons: (MarketButtonGroupScope.() -> Unit)? = null,
  buttonsOverflow: MarketButtonGroup.ArrangementOverflow = MarketButtonGroup.ArrangementOverflow.Ellipsis(),
  customTopContent: CustomTopContent? = null,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketEmptyStateStyle = MarketContext.marketStylesheet().emptyStateStyle()
) {
  // This overload only wraps a non-null secondary string. The primary TextValue passes through
  // unchanged to the full overload.
  return MarketEmptyState(
      primaryText = primaryText,
      secondaryText = secondaryText?.let(::TextValue),
      modifier = modifier,
      buttons = buttons,
      customTopContent = customTopContent,
      buttonsOverflow = buttonsOverflow,
      maxLines = maxLines,
      overflow = overflow,
      style = style
  )
}

/**
 * A container for Empty States.
 *
 * This is the outermost container for "Empty States." It can optionally be styled
 * with a Border.
 *
 * Preview this in Android Studio with [PreviewMarketEmptyState]
 *
 * @param primaryText Text for primary text
 * @param secondaryText Optional text for secondary text
 * @param buttons Optional button definitions, shown below the text.
 * @param buttonsOverflow Optional overflow style for the buttons. Defaults to
 * [MarketButtonGroup.ArrangementOverflow.Ellipsis].
 * @param customTopContent Optional content to display at the top of the Empty State, above
 * the primary text.
 * @param maxLines An optional maximum number of lines for the text span to render. This
 * applies to [primaryText] and [secondaryText]. If the text exceeds the max number of
 * lines, it is truncated according to [overflow].
 * @param overflow How visual overflow should be handled. This applies to [primaryText]
 * and [secondaryText]. Supported values:
 *  - TextOverflow.Clip Clips text that doesn't fit in the laid out text area.
 *  - TextOverflow.Ellipsis Uses an ellipsis to represent the clipped text.
 *  - TextOverflow.Visible Displays text that doesn't fit in the laid out text area.
 * @param style Default style provided by `MarketStylesheet.emptyStateStyle`
 */
@Composable public fun MarketEmptyState(
  primaryText: TextValue,
  secondaryText: TextValue? = null,
  modifier: Modifier = Modifier,
  buttons: (MarketButtonGroupScope.() -> Unit)? = null,
  buttonsOverflow: MarketButtonGroup.ArrangementOverflow = MarketButtonGroup.ArrangementOverflow.Ellipsis(),
  customTopContent: CustomTopContent? = null,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketEmptyStateStyle = MarketContext.marketStylesheet().emptyStateStyle()
) {
  // The interaction source is remembered, so the same instance survives recomposition. Nothing is
  // attached to it for clicks, so the border color is resolved against a state that is not pressed
  // or focused.
  val interactionSource = remember { MutableInteractionSource() }
  // The indication state is what currentComposeColor reads. Without it, a stateful border color
  // could not pick the variant that matches the current interaction.
  val visualIndicationState = rememberVisualIndicationState(source = interactionSource)
  // Modifier order matters here. The border is drawn at the full filled size, the padding is
  // applied inside the border, and the semantics merge and marketId sit on the padded content.
  val finalModifier = modifier
      .fillMaxSize()
      .border(
          width = style.background.borderWidth.toComposeDp(),
          color = style.background.borderColor.currentComposeColor(visualIndicationState),
          shape = style.background.shape.toComposeShape()
      )
      .padding(style.padding.toComposePaddingValues())
      .semantics(
          mergeDescendants = true,
          properties = {}
      )
      .marketId(MarketEmptyStateId)

  // With Arrangement.Center the whole stack of top content, text and buttons is centered
  // vertically. Because the modifier fills its bounds, spare height is split evenly above and
  // below the stack.
  Column(
      modifier = finalModifier,
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // Only the Icon and Image variants draw anything. Any other value, including null, leaves no
    // top content and no spacer, so the primary text starts at the top of the centered stack.
    when (customTopContent) {
      is CustomTopContent.Icon -> {
        MarketIcon(
            MarketStateColors(style.iconColor),
            customTopContent.iconData.contentDescription,
            Modifier
                .height(style.iconSize.height.toComposeDp())
                .width(style.iconSize.width.toComposeDp())
                .marketId(MarketEmptyStateId.CustomTopContentId.Icon)
        ) {
          customTopContent.iconData.painter()
        }

        // The gap below the icon reuses the spacing between the primary and secondary text.
        // Changing that style value also moves the icon away from the text.
        Spacer(
            modifier = Modifier.height(
                style.verticalSpacingBetweenPrimaryAndSecondaryText.toComposeDp()
            )
        )
      }

      is CustomTopContent.Image -> {
        Image(
            painter = customTopContent.painter,
            contentDescription = customTopContent.contentDescription,
            modifier = Modifier
                .height(style.imageSize.height.toComposeDp())
                .width(style.imageSize.width.toComposeDp())
                .marketId(MarketEmptyStateId.CustomTopContentId.Image)
        )

        // This gap has the same spacing rule as the one after the icon, so image and icon layouts
        // stay vertically consistent.
        Spacer(
            modifier = Modifier.height(
                style.verticalSpacingBetweenPrimaryAndSecondaryText.toComposeDp()
            )
        )
      }

      else -> {
        // Do nothing, gracefully fail
      }
    }

    // maxWidthForText is converted through sp before dp, so the text column's width cap follows
    // the system font scale. A 250 value at font scale 1.5 caps the text at about 375 dp, which
    // keeps long labels from wrapping into very narrow columns when fonts grow.
    val maxWidthForTextDp = with(LocalDensity.current) {
      style.maxWidthForText.toComposeSp().toDp()
    }

    // One instance of this modifier is shared by both labels, so the primary and secondary text
    // always wrap at the same maximum width.
    val maxWidthModifier = Modifier.widthIn(max = maxWidthForTextDp)

    // maxLines and overflow apply to each label separately. With maxLines = 2, the primary text
    // can use two lines and the secondary text can use two more.
    MarketLabel(
        textValue = primaryText,
        modifier = maxWidthModifier,
        maxLines = maxLines,
        overflow = overflow,
        style = MarketLabelStyle(
            textStyle = style.primaryTextStyle,
            textColor = compatibleWrapperFor(style.primaryTextColor),
            textAlignment = MarketTextAlignment.Center
        )
    )

    // The spacer lives inside the let block, so it is emitted only when secondaryText is non-null.
    // No stray gap is left when it is absent. An empty TextValue is still non-null, so it keeps
    // the spacer.
    secondaryText?.let {
      Spacer(
          modifier = Modifier.height(
              style.verticalSpacingBetweenPrimaryAndSecondaryText.toComposeDp()
          )
      )

      MarketLabel(
          textValue = it,
          modifier = maxWidthModifier,
          maxLines = maxLines,
          overflow = overflow,
          style = MarketLabelStyle(
              textStyle = style.secondaryTextStyle,
              textColor = compatibleWrapperFor(style.secondaryTextColor),
              textAlignment = MarketTextAlignment.Center
          )
      )
    }

    // Buttons get their own spacing value, separate from the gap between the two texts. The spacer
    // is emitted only when a button builder is given.
    buttons?.let {
      Spacer(
          modifier = Modifier.height(
              style.verticalSpacingBetweenTextAndButtons.toComposeDp()
          )
      )

      // The row is always aligned to the start and only the overflow behavior comes from the
      // caller. The default Ellipsis() instance is created anew for each call that relies on the
      // default.
      MarketButtonGroup(
          arrangement = MarketButtonGroup.RowArrangement.AlignStart
              .overflow(buttonsOverflow),
          buttons = it,
      )
    }
  }
}

/**
 * If using boolean toggle [borders] to remove the border around the empty state.
 */
public fun MarketStylesheet.emptyStateStyle(
  borders: Boolean = true
): MarketEmptyStateStyle {
  // With borders off, the whole background is replaced by a default RectangleStyle. Any shape or
  // border color set on the stylesheet's background is dropped too, not just the border width.
  return if (borders) emptyStateStyle else emptyStateStyle.copy(
      background = RectangleStyle()
  )
}

/**
 * This is a preview helper. It caps the height at 400 dp because the component fills its maximum
 * size, which would otherwise stretch to the whole preview canvas.
 */
@Composable
internal fun PreviewMarketEmptyState(
  primaryText: String,
  modifier: Modifier = Modifier,
  secondaryText: String? = null,
  buttons: (MarketButtonGroupScope.() -> Unit)? = null,
  customTopContent: CustomTopContent? = null,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketEmptyStateStyle = MarketContext.marketStylesheet().emptyStateStyle(),
) {
  MarketEmptyState(
      primaryText = primaryText,
      modifier = modifier.heightIn(max = 400.dp),
      secondaryText = secondaryText,
      buttons = buttons,
      buttonsOverflow = MarketButtonGroup.ArrangementOverflow.Ellipsis(),
      customTopContent = customTopContent,
      maxLines = maxLines,
      overflow = overflow,
      style = style
  )
}
