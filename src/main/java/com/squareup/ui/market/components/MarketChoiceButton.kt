/*
 * Renders a toggleable choice button with a main label, an optional leading icon and optional
 * single-line side text. The public MarketChoiceButton creates one interaction source and one
 * visual indication state. It passes both to a private layout composable, which draws the
 * background, applies the minimum height, makes the button toggleable and sizes it with a
 * height-to-min-width measure policy. It also passes them to a content composable, which arranges
 * icon and texts by placement strategy. The stylesheet extension choiceButtonStyle supplies the
 * style, and the preview functions render every enabled and selected combination with and without
 * side text.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.core.MarketChoiceButtonId
import com.squareup.ui.market.core.components.defaults.ChoiceButtonDefaults
import com.squareup.ui.market.core.components.properties.ChoiceButton
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.styles.MarketChoiceButtonPlacementStrategy
import com.squareup.ui.market.core.theme.styles.MarketChoiceButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.computeMinWidthFrom
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.HeightToMinWidthMeasurePolicy
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewColorModeBox
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.market.theme.styles.lineHeightOrFontSize

/**
 * Test tag for the side-text label; tests use it to find that label and check whether it is
 * present.
 */
internal const val CHOICE_BUTTON_SIDE_TEXT_MODIFIER_TEST_TAG =
  "choice_side_text_background_modifier_test_tag"
internal const val CHOICE_BUTTON_TEXT_MODIFIER_TEST_TAG =
  "choice_button_text_modifier_test_tag"
internal const val CHOICE_BUTTON_BACKGROUND_MODIFIER_TEST_TAG =
  "choice_button_background_modifier_test_tag"
internal const val CHOICE_BUTTON_LEADING_ICON_TEST_TAG =
  "choice_button_leading_icon_test_tag"

/**
 * Choice button allows the user to make a binary choice among a set of options.
 *
 * @param text text to be placed in the button
 * @param selected whether this choice is selected or not.
 * Visual appearance is different depending on current [selected] state.
 * @param onSelectedChange callback to be invoked when selected state is changed
 * @param sideText optional text appearing to the right side of the button, single-line
 * @param enabled whether the component is enabled or greyed out and not clickable
 * @param style visual appearance of the component
 */
@Composable
fun MarketChoiceButton(
  text: String,
  selected: Boolean,
  onSelectedChange: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
  sideText: String? = null,
  enabled: Boolean = true,
  leadingIcon: IconData? = null,
  style: MarketChoiceButtonStyle = LocalContext.current.stylesheet<MarketStylesheet>()
    .choiceButtonStyle()
) {
  // Remembered once so the same source drives both the toggleable modifier and the indication
  // state; a new source on each recomposition would lose press and focus interactions.
  val interactionSource = remember { MutableInteractionSource() }
  // Combines interactions from the source with enabled and selected; the same state object styles
  // the background, the label colours and the icon tints.
  val visualIndicationState = rememberVisualIndicationState(
    source = interactionSource,
    enabled = enabled,
    selected = selected
  )

  // Min-size propagation is requested only when side text exists; with text alone,
  // propagateMinSize is false.
  val propagateMinWidthConstraints = sideText != null
  MarketChoiceButton(
    selected = selected,
    onSelectedChange = onSelectedChange,
    propagateMinSize = propagateMinWidthConstraints,
    modifier = modifier,
    enabled = enabled,
    interactionSource = interactionSource,
    indicationState = visualIndicationState,
    style = style,
    content = {
      MarketChoiceButtonContent(
        text = text,
        sideText = sideText,
        indicationState = visualIndicationState,
        leadingIcon = leadingIcon,
        style = style
      )
    }
  )
}

/**
 * Wraps content in a Layout that carries the button's id, minimum height, optional background and
 * toggle behaviour, and measures it through HeightToMinWidthMeasurePolicy.
 */
@Composable
private fun MarketChoiceButton(
  selected: Boolean,
  onSelectedChange: (Boolean) -> Unit,
  propagateMinSize: Boolean,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  indicationState: VisualIndicationState = rememberVisualIndicationState(
    source = interactionSource,
    enabled = enabled,
    selected = selected
  ),
  style: MarketChoiceButtonStyle = MarketContext.marketStylesheet().choiceButtonStyle(),
  content: @Composable () -> Unit
) {
  // Builds a background only when the style defines one, otherwise an empty Modifier. The
  // background test tag is therefore present only when a background is actually drawn.
  val backgroundModifier = style.background?.let {
    Modifier.background(it, indicationState)
  }
    ?.testTag(CHOICE_BUTTON_BACKGROUND_MODIFIER_TEST_TAG) ?: Modifier

  // Padding is doubled to cover both sides. For example, 8 px of horizontal padding gives 16 px
  // here.
  val horizontalPaddingX2 = style.layoutStyle.horizontalPadding.roundToComposePx() * 2
  val verticalPaddingX2 = style.layoutStyle.verticalPadding.roundToComposePx() * 2
  // The height of one line of text plus vertical padding on both sides. For example, a 20 px line
  // height with 12 px of padding gives 20 + 24 = 44 px, which computeMinWidthFrom turns into a
  // minimum width.
  val minWidthLevel = style.textStyle.lineHeightOrFontSize.roundToComposePx() + verticalPaddingX2

  val density = LocalDensity.current
  // Rebuilt only when density, style or propagateMinSize changes. The lambda captures
  // minWidthLevel, which depends only on density and style, so the captured value stays consistent
  // with the keys.
  val measureStrategy = remember(density, style, propagateMinSize) {
    HeightToMinWidthMeasurePolicy(
      horizontalPadding = horizontalPaddingX2,
      verticalPadding = verticalPaddingX2,
      computeWidthFrom = { style.computeMinWidthFrom(minWidthLevel) },
      preferContentToPadding = false,
      propagateMinSize = propagateMinSize
    )
  }
  // The modifier order places the id and minimum height first, then the background, then
  // toggleable. Enabled comes from indicationState, and onValueChange receives the toggled value,
  // so a selected button reports false.
  Layout(
    content = content,
    modifier = modifier
      .marketId(MarketChoiceButtonId)
      .defaultMinSize(minHeight = style.layoutStyle.minHeight.toComposeDp())
      .then(backgroundModifier)
      .toggleable(
        value = selected,
        interactionSource = interactionSource,
        indication = LocalIndication.current,
        enabled = indicationState.isEnabled,
        role = Role.Button,
        onValueChange = onSelectedChange
      ),
    measurePolicy = measureStrategy
  )
}

@Composable
private fun MarketChoiceButtonContent(
  text: String,
  sideText: String?,
  indicationState: VisualIndicationState,
  leadingIcon: IconData?,
  style: MarketChoiceButtonStyle
) {
  // A local composable reused by all three content layouts so the main label is styled the same
  // way in each.
  @Composable
  fun MainText(modifier: Modifier = Modifier) {
    // force alignment to be Center if FIT text placement strategy is set and is single line
    val alignment = when {
      // Single-line FIT text is always centred. Otherwise the style's textAlign is used, falling
      // back to Start.
      style.primaryTextMaxLines == 1 &&
        style.layoutStyle.placementStrategy == MarketChoiceButtonPlacementStrategy.FIT ->
        MarketTextAlignment.Center
      else -> style.textStyle.textAlign ?: MarketTextAlignment.Start
    }

    // The helper below defaults alignment to Center when textAlign is null, but this copy replaces
    // it with the alignment computed above. For example, a multi-line FILL style with no textAlign
    // ends up Start-aligned.
    val textStyle = style
      .labelStyle(indicationState)
      .copy(textAlignment = alignment)

    MarketLabel(
      text = text,
      maxLines = style.primaryTextMaxLines,
      overflow = TextOverflow.Ellipsis,
      modifier = modifier.testTag(CHOICE_BUTTON_TEXT_MODIFIER_TEST_TAG),
      style = textStyle
    )
  }

  // With neither side text nor an icon, the label is emitted alone without a Row.
  if (sideText == null && leadingIcon == null) {
    MainText()
  } else {
    // This branch applies only to FIT with single-line text. It is the same case in which MainText
    // forces Center alignment.
    if (style.layoutStyle.placementStrategy == MarketChoiceButtonPlacementStrategy.FIT &&
      style.primaryTextMaxLines == 1
    ) {
      // Single-line FIT content is centred as a group, separated by the content spacing
      Row(
        horizontalArrangement = Arrangement.spacedBy(
          space = style.layoutStyle.contentSpacing.toComposeDp(),
          alignment = Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.CenterVertically
      ) {
        // The icon takes its tints from the text state colours, so it changes colour with the
        // label across enabled and selected states.
        if (leadingIcon != null) {
          MarketIcon(
            iconTints = style.textStateColors,
            contentDescription = leadingIcon.contentDescription,
            modifier = Modifier
              .align(Alignment.CenterVertically)
              .testTag(CHOICE_BUTTON_LEADING_ICON_TEST_TAG),
            indicationState = indicationState,
            painter = { leadingIcon.painter() }
          )
        }
        MainText()
        if (sideText != null) {
          MarketLabel(
            text = sideText,
            modifier = Modifier
              .testTag(CHOICE_BUTTON_SIDE_TEXT_MODIFIER_TEST_TAG),
            style = sideTextStyle(style, indicationState)
          )
        }
      }
    } else {
      // Icon and text take the remaining width; the side text sits at the end
      val alignment = when (style.layoutStyle.placementStrategy) {
        // FIT reaches this branch when primaryTextMaxLines is not 1. The group is still centred,
        // but the main text can now take several lines.
        MarketChoiceButtonPlacementStrategy.FIT -> Arrangement.Center
        // FILL keeps icon and text at the start edge and pushes the side text to the end edge.
        MarketChoiceButtonPlacementStrategy.FILL -> Arrangement.SpaceBetween
      }
      Row(
        horizontalArrangement = alignment,
        verticalAlignment = Alignment.CenterVertically
      ) {
        // The weight limits icon plus text to the width left after the side text, so a long label
        // is truncated with an ellipsis instead of pushing the side text out. With fill = false
        // the row can shrink to its content, so the outer arrangement can still centre or space
        // it.
        Row(
          modifier = Modifier.weight(1f, fill = false),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically,
        )
        {
          if (leadingIcon != null) {
            MarketIcon(
              iconTints = style.textStateColors,
              contentDescription = leadingIcon.contentDescription,
              modifier = Modifier
                .align(Alignment.CenterVertically)
                .testTag(CHOICE_BUTTON_LEADING_ICON_TEST_TAG),
              indicationState = indicationState,
              painter = { leadingIcon.painter() }
            )
            // This spacer is added only when an icon precedes the text, so text without an icon
            // has no leading gap.
            Spacer(modifier = Modifier.width(style.layoutStyle.contentSpacing.toComposeDp()))
          }
          MainText()
        }
        if (sideText != null) {
          // Keeps at least contentSpacing between the main text and the side text, even when
          // SpaceBetween has no extra room to distribute.
          Spacer(modifier = Modifier.width(style.layoutStyle.contentSpacing.toComposeDp()))
          MarketLabel(
            text = sideText,
            modifier = Modifier.testTag(CHOICE_BUTTON_SIDE_TEXT_MODIFIER_TEST_TAG),
            style = sideTextStyle(style, indicationState)
          )
        }
      }
    }
  }
}

/**
 * Picks a suitable choice button style from those available.
 *
 * @param size size of the choice button
 * @param placementStrategy placement strategy for content of the choice button
 * @return most suitable [MarketChoiceButtonStyle]
 */
fun MarketStylesheet.choiceButtonStyle(
  size: ChoiceButton.Size = ChoiceButtonDefaults.size,
  placementStrategy: MarketChoiceButtonPlacementStrategy =
    MarketChoiceButtonPlacementStrategy.FIT
): MarketChoiceButtonStyle {
  // Looks up the style stored for the requested size. The copy then overrides its placement
  // strategy, so callers get FIT unless they pass FILL, whatever strategy the stored style holds.
  val computedStyle = choiceButtonStyles[size]

  return computedStyle.copy(
    layoutStyle = computedStyle.layoutStyle.copy(placementStrategy = placementStrategy)
  )
}

/**
 * Builds the main-label style from the button's text style, state colours and text transform; the
 * alignment falls back to Center when the text style sets none.
 */
private fun MarketChoiceButtonStyle.labelStyle(
  indicationState: VisualIndicationState
): MarketLabelStyle =
  labelStyle(
    indicationState = indicationState,
    textStyle = textStyle,
    textStateColors = textStateColors,
    textTransform = textTransform,
    textAlignment = textStyle.textAlign ?: MarketTextAlignment.Center
  )

/**
 * The side text uses its own text style but shares the state colours and transform with the main
 * label, so both change together when state changes.
 */
private fun sideTextStyle(
  style: MarketChoiceButtonStyle,
  indicationState: VisualIndicationState
): MarketLabelStyle =
  labelStyle(
    indicationState = indicationState,
    textStyle = style.sideTextStyle,
    textStateColors = style.textStateColors,
    textTransform = style.textTransform,
  )

/**
 * Small-size buttons shown in two columns, without and with side text.
 */
@Preview("Choice Button Sizes", showBackground = true)
@Composable
fun SmallPreview() {
  TwoColumnsPreview(
    style = { MarketContext.marketStylesheet().choiceButtonStyle(size = ChoiceButton.Size.SMALL) }
  )
}

/**
 * Medium-size buttons shown in two columns, without and with side text.
 */
@Preview("Choice Button Sizes", showBackground = true)
@Composable
fun MediumPreview() {
  TwoColumnsPreview(
    style = { MarketContext.marketStylesheet().choiceButtonStyle(size = ChoiceButton.Size.MEDIUM) }
  )
}

/**
 * Large-size buttons shown in two columns, without and with side text.
 */
@Preview("Choice Button Sizes", showBackground = true)
@Composable
fun LargePreview() {
  TwoColumnsPreview(
    style = { MarketContext.marketStylesheet().choiceButtonStyle(size = ChoiceButton.Size.LARGE) }
  )
}

@Preview("Choice Button Sizes", showBackground = true)
@Composable
fun CustomStylePreview() {
  // FILL placement, which puts the side text at the end edge.
  OneColumnPreview(
    style = {
      MarketContext.marketStylesheet()
        .choiceButtonStyle(placementStrategy = MarketChoiceButtonPlacementStrategy.FILL)
    }
  )
}

@Preview("Choice Button Sizes", showBackground = true)
@Composable
fun MinSizePreview() {
  // Minimum width and height constraints applied to each button, showing how the extra space is
  // distributed with and without side text.
  OneColumnPreview(
    modifier = Modifier
      .sizeIn(minWidth = 300.dp, minHeight = 100.dp),
    style = { MarketContext.marketStylesheet().choiceButtonStyle() }
  )
}

@Preview("Choice Button Sizes", showBackground = true)
@Composable
fun MaxSizePreview() {
  // Maximum width and height constraints applied to each button, showing truncation and wrapping
  // when the content does not fit.
  OneColumnPreview(
    modifier = Modifier
      .sizeIn(maxWidth = 80.dp, maxHeight = 40.dp),
    style = { MarketContext.marketStylesheet().choiceButtonStyle() }
  )
}

@Composable
private fun OneColumnPreview(
  modifier: Modifier = Modifier,
  style: @Composable () -> MarketChoiceButtonStyle
) {
  MarketPreviewWrapper(
    decorators = *arrayOf(
      previewColorModeBox(),
    )
  ) {
    Column(
      verticalArrangement = Arrangement.spacedBy(16.dp),
      horizontalAlignment = Alignment.Start
    ) {
      // One column without side text and one with the literal "$1"; the dollar sign is escaped so
      // it is not treated as a string template.
      arrayOf(null, "\$1")
        .forEach { sideText ->
          PreviewColumn(
            sideText = sideText,
            style = style(),
            modifier = modifier
          )
        }
    }
  }
}

@Composable
private fun TwoColumnsPreview(
  modifier: Modifier = Modifier,
  style: @Composable () -> MarketChoiceButtonStyle
) {
  MarketPreviewWrapper(
    decorators = *arrayOf(
      previewColorModeBox(),
    )
  ) {
    // Same content as OneColumnPreview, but the two columns are placed side by side.
    Row(
      horizontalArrangement = Arrangement.spacedBy(16.dp),
      verticalAlignment = Alignment.Top
    ) {
      arrayOf(null, "\$1")
        .forEach { sideText ->
          PreviewColumn(
            sideText = sideText,
            style = style(),
            modifier = modifier
          )
        }
    }
  }
}

@Composable
private fun PreviewColumn(
  sideText: String?,
  style: MarketChoiceButtonStyle,
  modifier: Modifier = Modifier
) {
  // Four buttons per column, one for each combination of enabled and selected. The callback does
  // nothing, so each preview button stays in its initial state.
  return Column(
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.Start
  ) {
    arrayOf(false, true)
      .forEach { enabled ->
        arrayOf(false, true).forEach { selected ->
          MarketChoiceButton(
            text = "Choice",
            sideText = sideText,
            selected = selected,
            enabled = enabled,
            modifier = modifier,
            onSelectedChange = {},
            style = style
          )
        }
      }
  }
}
