/*
 * Renders a toggle button that shows an icon and reports the flipped selection on each tap,
 * without keeping any selection state of its own. Both public MarketIconChoiceButton overloads end
 * in the lambda overload. It creates one interaction source and one visual indication state and
 * shares them between the IconChoiceButton container and the inner MarketIcon, so the background
 * and the icon tint follow the same pressed, enabled and selected state. IconChoiceButton builds
 * the modifier chain and measures its content with a HeightToMinWidthMeasurePolicy that is given
 * doubled padding. Styles are looked up by size from the stylesheet, and the preview functions
 * draw the same two-by-two grid of states under different styles, colour modes, system sizes and
 * layout directions.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.core.MarketIconChoiceButtonId
import com.squareup.ui.market.core.components.defaults.IconChoiceButtonDefaults
import com.squareup.ui.market.core.components.properties.IconChoiceButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.styles.MarketIconChoiceButtonStyle
import com.squareup.ui.market.core.theme.styles.computeMinWidthFrom
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.HeightToMinWidthMeasurePolicy
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewColorModeBox
import com.squareup.ui.market.preview.previewLayoutDirection
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.mpx

/**
 * Deprecated overload for callers that already hold a Painter. It wraps the painter in a
 * composable lambda that always returns that same instance and forwards every other argument
 * unchanged, so both overloads render identically. Its default style is read through LocalContext,
 * not MarketContext.
 */
@Composable
@Deprecated(
  message = "Use MarketIconChoiceButton with painter lambda instead.",
  replaceWith = ReplaceWith(
    expression = "MarketIconChoiceButton(selected = selected, " +
      "onSelectedChange = onSelectedChange, " +
      "contentDescription = contentDescription, " +
      "modifier = modifier, " +
      "enabled = enabled, " +
      "style = style) { painter }"
  )
)
public fun MarketIconChoiceButton(
  painter: Painter,
  selected: Boolean,
  onSelectedChange: (Boolean) -> Unit,
  contentDescription: String,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketIconChoiceButtonStyle = LocalContext.current.stylesheet(MarketStylesheet::class).iconChoiceButtonStyle()
) {
  MarketIconChoiceButton(
    selected = selected,
    onSelectedChange = onSelectedChange,
    contentDescription = contentDescription,
    modifier = modifier,
    enabled = enabled,
    style = style,
    painter = { painter },
  )
}

/**
 * Standard Market Icon Choice Button
 * Example:
 * ```kotlin
 * MarketIconChoiceButton(
 *     selected = true,
 *     onSelectedChange = {},
 *     contentDescription = "Back",
 *     painter = { painterResource(id = R.drawable.icon) },
 * )
 * ```
 */
@Composable
public fun MarketIconChoiceButton(
  selected: Boolean,
  onSelectedChange: (Boolean) -> Unit,
  contentDescription: String,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketIconChoiceButtonStyle = LocalContext.current.stylesheet(MarketStylesheet::class).iconChoiceButtonStyle(),
  painter: @Composable () -> Painter
) {
  // The source is remembered so it survives recomposition. The same instance goes to the
  // indication state here and to selectable inside IconChoiceButton, so presses caught by the
  // click handler reach the state that the background and tint read.
  val interactionSource = remember { MutableInteractionSource() }
  // One indication state is built from the interactions plus the enabled and selected flags. It is
  // passed to both the container and the icon so they never disagree about the current visual
  // state.
  val indicationState = rememberVisualIndicationState(
    source = interactionSource,
    enabled = enabled,
    selected = selected,
  )
  IconChoiceButton(
    selected = selected,
    onSelectedChange = onSelectedChange,
    modifier = modifier,
    enabled = enabled,
    interactionSource = interactionSource,
    indicationState = indicationState,
    style = style,
  ) {
    // The icon picks its tint from style.iconStateColors using the shared indication state.
    // ContentScale.Fit scales the painter to fit the bounds the measure policy gives it while
    // keeping its aspect ratio, and the test tag lets tests find the icon node.
    MarketIcon(
      iconTints = style.iconStateColors,
      contentDescription = contentDescription,
      modifier = Modifier.testTag(ICON_CHOICE_BUTTON_ICON_TEST_TAG),
      contentScale = ContentScale.Fit,
      indicationState = indicationState,
      painter = painter,
    )
  }
}

/**
 * Generic container for the choice button; content can be any composable. Kotlin evaluates default
 * parameters in order, so when only interactionSource is passed, the default indicationState is
 * still built from that same source. Its default style comes from MarketContext, whereas the two
 * overloads above read it through LocalContext.
 */
@Composable
public fun IconChoiceButton(
  selected: Boolean,
  onSelectedChange: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  indicationState: VisualIndicationState = rememberVisualIndicationState(
    source = interactionSource,
    enabled = enabled,
    selected = selected,
  ),
  style: MarketIconChoiceButtonStyle = MarketContext.marketStylesheet().iconChoiceButtonStyle(),
  content: @Composable () -> Unit
) {
  // When style.background is null, the plain Modifier is used, so no background is drawn and the
  // background test tag is absent. Tests can therefore detect whether a background was applied by
  // looking for that tag. When it is set, the rectangle style is drawn according to the indication
  // state.
  val modifierStyle = style.background?.let {
    Modifier
      .background(
        rectangleStyle = it,
        indicationState = indicationState,
      ).testTag(ICON_CHOICE_BUTTON_BACKGROUND_MODIFIER_TEST_TAG)
  } ?: Modifier

  // The padding handed to the measure policy is the style padding rounded to Compose pixels and
  // multiplied by HORIZONTAL_LAYOUT_PADDING_FACTOR. For example, a padding that rounds to 12 px
  // becomes 24.
  val horizontalPadding = style.layoutStyle.horizontalPadding
    .roundToComposePx() * HORIZONTAL_LAYOUT_PADDING_FACTOR
  // Same derivation for the vertical axis using VERTICAL_LAYOUT_PADDING_FACTOR: a padding that
  // rounds to 8 px is passed on as 16.
  val verticalPadding = style.layoutStyle.verticalPadding
    .roundToComposePx() * VERTICAL_LAYOUT_PADDING_FACTOR

  // The caller's modifier comes first, so anything it adds, such as an outer background, wraps the
  // style background. Selectable follows the background, so its indication is drawn over the
  // background. Clickability follows indicationState.isEnabled rather than the enabled argument,
  // so a supplied indication state decides whether taps register. onClick only reports !selected;
  // the caller must feed the new value back through selected for the button to change.
  val composedModifier = modifier
    .marketId(MarketIconChoiceButtonId)
    .defaultMinSize(minHeight = style.layoutStyle.minHeight.toComposeDp())
    .then(modifierStyle)
    .selectable(
      selected = selected,
      interactionSource = interactionSource,
      indication = LocalIndication.current,
      enabled = indicationState.isEnabled,
      role = Role.Button,
      onClick = { onSelectedChange(!selected) },
    )

  // Remembered with the two paddings and the style as keys, so the policy is rebuilt only when one
  // of them changes. The width rule is delegated to style.computeMinWidthFrom, given whatever
  // value the policy passes in. preferContentToPadding is set to false.
  val widthToHeightRatioMeasurePolicy = remember(horizontalPadding, style, verticalPadding) {
    HeightToMinWidthMeasurePolicy(
      horizontalPadding = horizontalPadding,
      verticalPadding = verticalPadding,
      computeWidthFrom = { style.computeMinWidthFrom(it) },
      preferContentToPadding = false,
    )
  }

  // The single content child is measured and placed by the policy above, and the whole modifier
  // chain is applied to the layout node.
  Layout(
    content = content,
    measurePolicy = widthToHeightRatioMeasurePolicy,
    modifier = composedModifier
  )
}

/**
 * Returns the default [MarketIconChoiceButtonStyle] for
 * the given [size], or the default size
 * ([IconChoiceButtonDefaults.size]).
 */
public fun MarketStylesheet.iconChoiceButtonStyle(
  size: IconChoiceButton.Size = IconChoiceButtonDefaults.size
): MarketIconChoiceButtonStyle {
  // The stylesheet map's values are untyped, hence the suppressed unchecked cast. The cast is to a
  // non-null type, so any size without an entry in iconChoiceButtonStyles throws instead of
  // returning null.
  @Suppress("UNCHECKED_CAST")
  return iconChoiceButtonStyles[size] as MarketIconChoiceButtonStyle
}

/**
 * Renders the standard grid inside a light colour-mode box.
 */
@Preview("Light Mode", showBackground = true)
@Composable
fun LightModePreview() = MarketPreviewWrapper(
  *arrayOf(
    previewColorModeBox(colorMode = ColorMode.LIGHT)
  )
) { PreviewBlock() }

/**
 * Same grid as the light preview, but inside a dark colour-mode box.
 */
@Preview("Dark Mode", showBackground = true)
@Composable
fun DarkModePreview() = MarketPreviewWrapper(
  *arrayOf(
    previewColorModeBox(colorMode = ColorMode.DARK)
  )
) { PreviewBlock() }

/**
 * The blue background comes through the caller modifier, which sits ahead of the style background
 * in the chain. It is therefore drawn outside and beneath each button's own background.
 */
@Preview("Custom Background", showBackground = true)
@Composable
fun CustomBackgroundPreview() = MarketPreviewWrapper(
  *arrayOf(
    previewColorModeBox(),
  )
) { PreviewBlock(modifier = Modifier.background(Color.Blue)) }

/**
 * Removes the style background, which exercises the branch where no background modifier or
 * background test tag is added.
 */
@Preview("No Background", showBackground = true)
@Composable
fun NoBackgroundPreview() = MarketPreviewWrapper(
  *arrayOf(
    previewColorModeBox(),
  )
) {
  PreviewBlock(
    style = MarketContext.marketStylesheet().iconChoiceButtonStyle().let {
      // copy keeps every other field of the default style and clears only background.
      it.copy(background = null)
    }
  )
}

@Preview("Small Size", showBackground = true)
@Composable
fun SmallSizePreview() = MarketPreviewWrapper(
  *arrayOf(
    previewColorModeBox(),
  )
) {
  // The small, medium and large previews differ only in the size key passed to the stylesheet
  // lookup.
  PreviewBlock(
    style = MarketContext.marketStylesheet()
      .iconChoiceButtonStyle(IconChoiceButton.Size.SMALL)
  )
}

@Preview("Medium Size", showBackground = true)
@Composable
fun MediumSizePreview() = MarketPreviewWrapper(
  *arrayOf(
    previewColorModeBox(),
  )
) {
  PreviewBlock(
    style = MarketContext.marketStylesheet()
      .iconChoiceButtonStyle(IconChoiceButton.Size.MEDIUM)
  )
}

@Preview("Large Size", showBackground = true)
@Composable
fun LargeSizePreview() = MarketPreviewWrapper(
  *arrayOf(
    previewColorModeBox(),
  )
) {
  PreviewBlock(
    style = MarketContext.marketStylesheet()
      .iconChoiceButtonStyle(IconChoiceButton.Size.LARGE)
  )
}

@Preview("1:2 Ratio", showBackground = true)
@Composable
fun OneToTwoRatioPreview() = MarketPreviewWrapper(
  *arrayOf(
    previewColorModeBox(),
  )
) {
  // A factor of 1.0 keeps the padding values, rounded to whole pixels, but zeroes the minimum
  // height. That height is then set back to 80 so the measure policy works from a fixed minimum
  // height.
  PreviewBlock(
    style = MarketContext.marketStylesheet()
      .iconChoiceButtonStyle()
      .previewWithAdjustedPadding(1.0f)
      .let { style ->
        style.copy(
          layoutStyle = style.layoutStyle.copy(minHeight = 80.mpx),
        )
      }
  )
}

@Preview("1:1 Ratio", showBackground = true)
@Composable
fun OnetoOneRatioPreview() = MarketPreviewWrapper(
  *arrayOf(
    previewColorModeBox(),
  )
) {
  PreviewBlock(
    style = MarketContext.marketStylesheet()
      .iconChoiceButtonStyle()
      .previewWithAdjustedPadding(1.0f)
      .let { style ->
        style.copy(
          layoutStyle = style.layoutStyle.copy(minHeight = 80.mpx),
        )
      }
  )
}

@Preview("2:1 Ratio", showBackground = true)
@Composable
fun TwoToOneRatioPreview() = MarketPreviewWrapper(
  *arrayOf(
    previewColorModeBox(),
  )
) {
  PreviewBlock(
    style = MarketContext.marketStylesheet()
      .iconChoiceButtonStyle()
      .previewWithAdjustedPadding(1.0f)
      .let { style ->
        style.copy(
          layoutStyle = style.layoutStyle.copy(minHeight = 80.mpx),
        )
      }
  )
}

@Preview("Large Min Width", showBackground = true)
@Composable
fun LargeMinWidthPreview() = MarketPreviewWrapper(
  *arrayOf(
    previewColorModeBox(),
  )
) {
  // This preview and the others that set a minimum height follow the same pattern: keep the
  // padding at factor 1.0, then replace the zeroed minimum height with the value shown.
  PreviewBlock(
    style = MarketContext.marketStylesheet()
      .iconChoiceButtonStyle()
      .previewWithAdjustedPadding(1.0f)
      .let { style ->
        style.copy(
          layoutStyle = style.layoutStyle.copy(minHeight = 40.mpx),
        )
      }
  )
}

@Preview("Large Min Height", showBackground = true)
@Composable
fun LargeMinHeightPreview() = MarketPreviewWrapper(
  *arrayOf(
    previewColorModeBox(),
  )
) {
  PreviewBlock(
    style = MarketContext.marketStylesheet()
      .iconChoiceButtonStyle()
      .previewWithAdjustedPadding(1.0f)
      .let { style ->
        style.copy(
          layoutStyle = style.layoutStyle.copy(minHeight = 100.mpx),
        )
      }
  )
}

@Preview("Small Max Width", showBackground = true)
@Composable
fun SmallMaxWidthPreview() = MarketPreviewWrapper(
  *arrayOf(
    previewColorModeBox(),
  )
) {
  PreviewBlock(
    style = MarketContext.marketStylesheet()
      .iconChoiceButtonStyle()
      .previewWithAdjustedPadding(1.0f)
      .let { style ->
        style.copy(
          layoutStyle = style.layoutStyle.copy(minHeight = 40.mpx),
        )
      }
  )
}

@Preview("Small Max Height", showBackground = true)
@Composable
fun SmallMaxHeightPreview() = MarketPreviewWrapper(
  *arrayOf(
    previewColorModeBox(),
  )
) {
  PreviewBlock(
    style = MarketContext.marketStylesheet()
      .iconChoiceButtonStyle()
      .previewWithAdjustedPadding(1.0f)
      .let { style ->
        style.copy(
          layoutStyle = style.layoutStyle.copy(minHeight = 40.mpx),
        )
      }
  )
}

@Preview("Max Width so Small Icon Shrinks", showBackground = true)
@Composable
fun MaxWidthSoSmallIconShrinksPreview() = MarketPreviewWrapper(
  *arrayOf(
    previewColorModeBox(),
  )
) {
  // Only previewWithAdjustedPadding is applied here, so the minimum height stays at 0 and the size
  // comes from the icon and padding alone.
  PreviewBlock(
    style = MarketContext.marketStylesheet()
      .iconChoiceButtonStyle()
      .previewWithAdjustedPadding(1.0f)
  )
}

@Preview("Max Height so Small Icon Shrinks", showBackground = true)
@Composable
fun MaxHeightSoSmallIconShrinksPreview() = MarketPreviewWrapper(
  *arrayOf(
    previewColorModeBox(),
  )
) {
  PreviewBlock(
    style = MarketContext.marketStylesheet()
      .iconChoiceButtonStyle()
      .previewWithAdjustedPadding(1.0f)
  )
}

@Preview("Min intrinsics", showBackground = true)
@Composable
fun MinIntrinsicsPreview() = MarketPreviewWrapper(
  *arrayOf(
    previewColorModeBox(),
  )
) {
  PreviewBlock(
    style = MarketContext.marketStylesheet()
      .iconChoiceButtonStyle()
      .previewWithAdjustedPadding(1.0f)
      .let { style ->
        style.copy(
          layoutStyle = style.layoutStyle.copy(minHeight = 40.mpx),
        )
      }
  )
}

@Preview("Max intrinsics", showBackground = true)
@Composable
fun MaxIntrinsicsPreview() = MarketPreviewWrapper(
  *arrayOf(
    previewColorModeBox(),
  )
) {
  PreviewBlock(
    style = MarketContext.marketStylesheet()
      .iconChoiceButtonStyle()
      .previewWithAdjustedPadding(1.0f)
      .let { style ->
        style.copy(
          layoutStyle = style.layoutStyle.copy(minHeight = 50.mpx),
        )
      }
  )
}

@Preview("No padding", showBackground = true)
@Composable
fun NoPaddingPreview() = MarketPreviewWrapper(
  *arrayOf(
    previewColorModeBox(),
  )
) {
  // Factor 0 makes both paddings zero, so the measure policy receives no padding at all.
  PreviewBlock(
    style = MarketContext.marketStylesheet()
      .iconChoiceButtonStyle()
      .previewWithAdjustedPadding(adjustmentFactor = 0.0f)
  )
}

@Preview("Negative padding", showBackground = true)
@Composable
fun NegativePaddingPreview() = MarketPreviewWrapper(
  *arrayOf(
    previewColorModeBox(),
  )
) {
  // A negative factor negates each padding, for example 12 px becomes -12. The negated value is
  // passed on as is, with no clamping in this code.
  PreviewBlock(
    style = MarketContext.marketStylesheet()
      .iconChoiceButtonStyle()
      .previewWithAdjustedPadding(adjustmentFactor = -1.0f)
  )
}

@Preview("Half padding", showBackground = true)
@Composable
fun HalfPaddingPreview() = MarketPreviewWrapper(
  *arrayOf(
    previewColorModeBox(),
  )
) {
  // Halving goes through toInt, which truncates: 12 px becomes 6, and 7 px becomes 3.5, which
  // truncates to 3.
  PreviewBlock(
    style = MarketContext.marketStylesheet()
      .iconChoiceButtonStyle()
      .previewWithAdjustedPadding(adjustmentFactor = 0.5f)
  )
}

@Preview("Double padding", showBackground = true)
@Composable
fun DoublePaddingPreview() = MarketPreviewWrapper(
  *arrayOf(
    previewColorModeBox(),
  )
) {
  // Doubling works in whole pixels: 12 px becomes 24. In IconChoiceButton that value is doubled
  // again by the layout padding factor, giving 48.
  PreviewBlock(
    style = MarketContext.marketStylesheet()
      .iconChoiceButtonStyle()
      .previewWithAdjustedPadding(adjustmentFactor = 2.0f)
  )
}

/**
 * The three font-size previews change only the simulated system font scale around the default
 * grid.
 */
@Preview("system small fontSize", showBackground = true)
@Composable
fun MarketIconChoiceButtonSmallSystemFontSizePreview() = MarketPreviewWrapper(
  *arrayOf(
    previewColorModeBox(),
    previewSystemFontSize(SystemFontSize.Small),
  ),
) { PreviewBlock(modifier = Modifier) }

@Preview("system default fontSize", showBackground = true)
@Composable
fun MarketIconChoiceButtonDefaultSystemFontSizePreview() = MarketPreviewWrapper(
  *arrayOf(
    previewColorModeBox(),
    previewSystemFontSize(SystemFontSize.Default),
  ),
) { PreviewBlock(modifier = Modifier) }

@Preview("system largest fontSize", showBackground = true)
@Composable
fun MarketIconChoiceButtonLargestSystemFontSizePreview() = MarketPreviewWrapper(
  *arrayOf(
    previewColorModeBox(),
    previewSystemFontSize(SystemFontSize.Largest),
  ),
) { PreviewBlock(modifier = Modifier) }

/**
 * The three display-size previews change only the simulated system display size around the default
 * grid.
 */
@Preview("system small display", showBackground = true)
@Composable
fun MarketIconChoiceButtonSmallSystemDisplaySizePreview() = MarketPreviewWrapper(
  *arrayOf(
    previewColorModeBox(),
    previewSystemDisplaySize(SystemDisplaySize.Small),
  ),
) { PreviewBlock(modifier = Modifier) }

@Preview("system default display", showBackground = true)
@Composable
fun MarketIconChoiceButtonDefaultSystemDisplaySizePreview() = MarketPreviewWrapper(
  *arrayOf(
    previewColorModeBox(),
    previewSystemDisplaySize(SystemDisplaySize.Default),
  ),
) { PreviewBlock(modifier = Modifier) }

@Preview("system largest display", showBackground = true)
@Composable
fun MarketIconChoiceButtonLargestSystemDisplaySizePreview() = MarketPreviewWrapper(
  *arrayOf(
    previewColorModeBox(),
    previewSystemDisplaySize(SystemDisplaySize.Largest),
  ),
) { PreviewBlock(modifier = Modifier) }

/**
 * The layout-direction previews pair with the absolute arrangement in PreviewBlock. The columns
 * keep their left-to-right order even under Rtl, so only each button's own layout responds to the
 * direction.
 */
@Preview("left to right layout direction", showBackground = true)
@Composable
fun MarketIconChoiceButtonLeftToRightPreview() = MarketPreviewWrapper(
  *arrayOf(
    previewColorModeBox(),
    previewLayoutDirection(LayoutDirection.Ltr),
  ),
) { PreviewBlock(modifier = Modifier) }

@Preview("right to left layout direction", showBackground = true)
@Composable
fun MarketIconChoiceButtonRightToLeftPreview() = MarketPreviewWrapper(
  *arrayOf(
    previewColorModeBox(),
    previewLayoutDirection(LayoutDirection.Rtl),
  ),
) { PreviewBlock(modifier = Modifier) }

/**
 * Draws a two-by-two grid. The left column holds the enabled buttons and the right column the
 * disabled ones; in each column the unselected button sits above the selected one. The same
 * modifier and style go to all four buttons.
 */
@Composable
internal fun PreviewBlock(
  modifier: Modifier = Modifier,
  style: MarketIconChoiceButtonStyle = MarketContext.marketStylesheet().iconChoiceButtonStyle()
) {
  // Local helper that fixes everything except the selected and enabled flags. onSelectedChange
  // does nothing, so tapping a preview button never changes its selection.
  @Composable
  fun OneButton(
    selected: Boolean,
    enabled: Boolean,
  ) {
    MarketIconChoiceButton(
      selected = selected,
      onSelectedChange = {},
      contentDescription = "Back",
      modifier = modifier,
      enabled = enabled,
      painter = { DummyIcon() },
      style = style,
    )
  }

  // Absolute arrangement ignores layout direction, so the enabled column stays on the left in both
  // Ltr and Rtl previews.
  Row(
    horizontalArrangement = Arrangement.Absolute.spacedBy(16.dp),
    verticalAlignment = Alignment.Top
  ) {
    Column(
      verticalArrangement = Arrangement.Absolute.spacedBy(16.dp),
      horizontalAlignment = Alignment.Start,
    ) {
      // Enabled pair: unselected, then selected.
      OneButton(false, true)
      OneButton(true, true)
    }
    Column(
      verticalArrangement = Arrangement.Absolute.spacedBy(16.dp),
      horizontalAlignment = Alignment.Start,
    ) {
      // Disabled pair: unselected, then selected. Here indicationState.isEnabled is false, so
      // selectable ignores taps.
      OneButton(false, false)
      OneButton(true, false)
    }
  }
}

/**
 * Returns a [MarketIconChoiceButtonStyle] with the padding adjusted
 * by [adjustmentFactor] and no min height.
 */
@Composable
internal fun MarketIconChoiceButtonStyle.previewWithAdjustedPadding(
  adjustmentFactor: Float
) = copy(
  layoutStyle = layoutStyle.copy(
    minHeight = 0.mpx,
    horizontalPadding = (layoutStyle.horizontalPadding
      .roundToComposePx() * adjustmentFactor)
      .toInt()
      .mpx,
    verticalPadding = (layoutStyle.verticalPadding
      .roundToComposePx() * adjustmentFactor)
      .toInt()
      .mpx,
  )
)

/**
 * Added to the background modifier only when style.background is non-null.
 */
public const val ICON_CHOICE_BUTTON_BACKGROUND_MODIFIER_TEST_TAG: String =
  "icon_choice_button_background_modifier_test_tag"

/**
 * Attached to the MarketIcon inside every MarketIconChoiceButton.
 */
public const val ICON_CHOICE_BUTTON_ICON_TEST_TAG: String =
  "icon_choice_button_icon_test_tag"

/**
 * Multiplier applied to the vertical padding passed to the measure policy.
 */
private const val VERTICAL_LAYOUT_PADDING_FACTOR = 2

/**
 * Multiplier applied to the horizontal padding passed to the measure policy.
 */
private const val HORIZONTAL_LAYOUT_PADDING_FACTOR = 2
