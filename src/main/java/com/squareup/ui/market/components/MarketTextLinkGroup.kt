/*
 * Builds a Compose row of Market text links with thin separators between them. The public entry
 * point runs a builder lambda against a `MarketTextLinkGroupScope` to collect `TextLinkData`
 * items, then hands them to the internal overload. The internal overload rejects an empty list and
 * derives spacing and separator styling from the `MarketTextLinkGroupStyle`. It emits every link
 * and then one separator box per gap, each tagged with a layout id, and passes them to a `Layout`
 * driven by `MarketTextLinkGroupPolicy`. A stylesheet extension looks up the group style, and the
 * previews cover single links, long groups in both alignments and extreme width constraints.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.components.LayoutIds.SeparatorId
import com.squareup.ui.market.components.LayoutIds.TextLinkId
import com.squareup.ui.market.components.MarketTextLinkGroup.ArrangementOverflow
import com.squareup.ui.market.components.MarketTextLinkGroup.HorizontalAlignment.End
import com.squareup.ui.market.components.MarketTextLinkGroup.HorizontalAlignment.Start
import com.squareup.ui.market.components.core.MarketTextLinkGroupId
import com.squareup.ui.market.core.components.defaults.TextLinkDefaults
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketTextLinkGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketTextLinkStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import kotlinx.collections.immutable.ImmutableList

/**
 * A Market text link group component.
 *
 * @param modifier Modifications to apply to this component.
 * @param overflow [ArrangementOverflow] that defines the overflow behavior of the links in the
 * group.
 * @param style [MarketTextLinkGroupStyle] that defines the visual appearance of the links in the
 * group.
 * @param textLinks [MarketTextLinkGroupScope] that contains functions to add links to the group.
 */
@Composable
public fun MarketTextLinkGroup(
    modifier: Modifier = Modifier,
    overflow: MarketTextLinkGroup.ArrangementOverflow = ArrangementOverflow.Stack(End),
    style: MarketTextLinkGroupStyle = MarketContext.marketStylesheet().textLinkGroupStyle(),
    textLinks: MarketTextLinkGroupScope.() -> Unit,
) {
  // A fresh scope is created on every composition and seeded with the group style, so links added
  // in the lambda start from this style's settings.
  val scope = MarketTextLinkGroupScope(style)
  // The builder runs immediately and only appends to the scope's `links`, which are read on the
  // next line; calling it twice would duplicate every link.
  scope.textLinks()
  // This overload defaults to `Stack(End)`, while the internal overload defaults to
  // `Stack(Start)`; the value passed here always overrides the internal default.
  MarketTextLinkGroup(
      textLinks = scope.links,
      modifier = modifier,
      overflow = overflow,
      style = style
  )
}

/**
 * Renders an already collected list of links; each link is rendered in list order and is followed
 * by a separator, except the last.
 */
@Composable
internal fun MarketTextLinkGroup(
    textLinks: ImmutableList<MarketTextLinkGroup.TextLinkData>,
    modifier: Modifier = Modifier,
    overflow: MarketTextLinkGroup.ArrangementOverflow = ArrangementOverflow.Stack(Start),
    style: MarketTextLinkGroupStyle = MarketContext.marketStylesheet().textLinkGroupStyle(),
) {
  // Because this check runs during composition, an empty builder lambda fails at composition time
  // rather than rendering nothing.
  if (textLinks.isEmpty()) {
    throw IllegalArgumentException(
        "Cannot create a MarketTextLinkGroup without any link."
    )
  }

  val verticalSpacing = style.verticalSpacing.roundToComposePx()
  // Tags the group itself with `MarketTextLinkGroupId` while keeping any modifiers the caller
  // supplied.
  val actualModifier = modifier.marketId(MarketTextLinkGroupId)

  // `remember` is keyed on both inputs, so the policy is rebuilt only when they change. `Stack` is
  // a data class, so a new `Stack(End)` created on each recomposition compares equal and does not
  // trigger a rebuild.
  val measurePolicy =
    remember(verticalSpacing, overflow) {
      MarketTextLinkGroupPolicy(verticalSpacing, overflow)
    }
  // Every link shares this one modifier, so all links carry `TextLinkId` and can be told apart
  // from separators by layout id.
  val linkModifier = Modifier.layoutId(TextLinkId)
  val horizontalSpacing = style.horizontalSpacing.toComposeDp()
  // Padding comes before `requiredSize`, so the horizontal spacing sits outside the drawn divider.
  // With the preview style (12 spacing, 1×8 divider), each separator takes 12 + 1 + 12 = 25 wide
  // and 8 tall, and only the central 1×8 area is painted. Because `alpha` comes before
  // `background`, the fade applies to the divider color.
  val separatorModifier =
    Modifier
        .layoutId(SeparatorId)
        .padding(start = horizontalSpacing, end = horizontalSpacing)
        .requiredSize(
            width = style.dividerWidth.toComposeDp(),
            height = style.dividerHeight.toComposeDp()
        )
        .alpha(style.dividerAlpha)
        .background(
            color = style.dividerColor.toComposeColor()
        )

  // Children are emitted in two runs, all links first and then all separators. For three links the
  // measure policy receives link, link, link, separator, separator, not an interleaved sequence.
  Layout(
      content = {
        // Generate text links
        for (link in textLinks) {
          link.Content(linkModifier)
        }

        // Generate dividers
        for (i in 0 until textLinks.size - 1) {
          // The loop emits `size - 1` separators, so a single link gets none and two links get
          // one. The index is not used because every separator is identical.
          Box(
              modifier = separatorModifier
          )
        }
      },
      measurePolicy = measurePolicy,
      modifier = actualModifier
  )
}

/**
 * Types of the [MarketTextLinkGroup] component.
 */
public object MarketTextLinkGroup {
  /**
   * How the links of a group are arranged when they don't fit side by side on one line.
   */
  public sealed class ArrangementOverflow {
    /**
     * The links are stacked one above the other, without separators, each aligned to
     * [horizontalAlignment].
     */
    public data class Stack(
      val horizontalAlignment: HorizontalAlignment,
    ) : ArrangementOverflow()
  }

  /**
   * The side that stacked links line up on.
   */
  public enum class HorizontalAlignment {
    Start,
    End,
  }

  /**
   * One link of the group: its text, click handler, style and whether it is enabled.
   */
  public data class TextLinkData(
    val text: String,
    val onClick: () -> Unit,
    val style: MarketTextLinkStyle,
    val enabled: Boolean = true,
  ) {
    /**
     * Renders this link as a [MarketTextLink].
     */
    @Composable
    internal fun Content(modifier: Modifier) {
      // Passes the stored fields through unchanged; the modifier supplied by the group is the only
      // per-position input.
      MarketTextLink(
        text = text,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        style = style,
      )
    }
  }
}

//region Style extensions
/**
 * Returns the [MarketTextLinkGroupStyle] that can be used with a [MarketTextLinkGroup].
 */
public fun MarketStylesheet.textLinkGroupStyle(
  size: TextLink.Size = TextLinkDefaults.size,
  variant: TextLink.Variant = TextLinkDefaults.variant,
): MarketTextLinkGroupStyle = textLinkGroupStyles.get(TextLinkStyleInputs(size, variant))
//endregion

//region Previews
@Composable
@Preview("Single Link Preview")
fun SingleLinkPreview() {
  MarketPreviewWrapper(
      previewMarketThemes(),
  ) {
    // One link exercises the case where no separator is emitted.
    MarketTextLinkGroup(
        style = previewTextLinkGroupStyle(),
    ) {
      link("Help", onClick = {})
    }
  }
}

/**
 * Two short links with default overflow, meant to show the side-by-side arrangement with one
 * separator.
 */
@Composable
@Preview("Fits in one line Preview")
fun FitsInOneLinePreview() {
  MarketPreviewWrapper(
      previewMarketThemes(),
  ) {
    MarketTextLinkGroup(
        style = previewTextLinkGroupStyle(),
    ) {
      link("Help", onClick = {})
      link("More Switch Hardware", onClick = {})
    }
  }
}

@Composable
@Preview("Very long Aligned to start Preview")
fun VeryLongAlignedToStartPreview() {
  MarketPreviewWrapper(
      previewMarketThemes(),
  ) {
    // Three links where the first is long, stacked at the start edge.
    MarketTextLinkGroup(
        overflow = ArrangementOverflow.Stack(Start),
        style = previewTextLinkGroupStyle(),
    ) {
      link("Learn more about partners", onClick = {})
      link("Help", onClick = {})
      link("More Switch Hardware", onClick = {})
    }
  }
}

@Composable
@Preview("Very long Aligned to end Preview")
fun VeryLongAlignedToEndPreview() {
  MarketPreviewWrapper(
      previewMarketThemes(),
  ) {
    // The same three links stacked at the end edge, which also matches the public default.
    MarketTextLinkGroup(
        overflow = ArrangementOverflow.Stack(End),
        style = previewTextLinkGroupStyle(),
    ) {
      link("Learn more about partners", onClick = {})
      link("Help", onClick = {})
      link("More Switch Hardware", onClick = {})
    }
  }
}

@Composable
@Preview("Very small max constraints one links Preview")
fun VerySmallMaxConstraintsOneLinkPreview() {
  MarketPreviewWrapper(
      previewMarketThemes(),
  ) {
    // A maximum width of 1 is narrower than any link text, so this shows how a single link
    // measures under a very tight constraint.
    Column(Modifier.widthIn(max = 1.mdp.toComposeDp())) {
      MarketTextLinkGroup(
          style = previewTextLinkGroupStyle(),
      ) {
        link("Learn more about partners", onClick = {})
      }
    }
  }
}

@Composable
@Preview("Very small max constraints two links Preview")
fun VerySmallMaxConstraintsTwoLinksPreview() {
  MarketPreviewWrapper(
      previewMarketThemes(),
  ) {
    // A maximum width of 3 is smaller than one separator with preview spacing (25), so even the
    // separator cannot fit.
    Column(Modifier.widthIn(max = 3.mdp.toComposeDp())) {
      MarketTextLinkGroup(
          style = previewTextLinkGroupStyle(),
      ) {
        link("Learn more about partners", onClick = {})
        link("Help", onClick = {})
      }
    }
  }
}

@Composable
@Preview("Very large min constraints two links Preview")
fun VeryBigMinConstraintsTwoLinksPreview() {
  MarketPreviewWrapper(
      previewMarketThemes(),
  ) {
    // A minimum width of 1000 forces the group wider than its content, showing how leftover space
    // is handled.
    Column(Modifier.widthIn(min = 1000.mdp.toComposeDp())) {
      MarketTextLinkGroup(
          style = previewTextLinkGroupStyle(),
      ) {
        link("Learn more about partners", onClick = {})
        link("Help", onClick = {})
      }
    }
  }
}

/**
 * Returns the [MarketTextLinkGroupStyle] for the previews.
 */
@Composable
private fun previewTextLinkGroupStyle(): MarketTextLinkGroupStyle {
  val marketStylesheet = MarketContext.marketStylesheet()
  // Starts from the `MEDIUM`/`NORMAL` text link style and overrides only the text color, alignment
  // and padding, so every other text link property comes from the current stylesheet.
  return MarketTextLinkGroupStyle(
      // Clear the bottom margin and touch area insets
      textLinkStyle = marketStylesheet.textLinkStyles.get(
          TextLinkStyleInputs(TextLink.Size.MEDIUM, TextLink.Variant.NORMAL)
      ).copy(
          textColors = MarketStateColors(
              MarketColor(marketStylesheet.colorTokens.coreEmphasisTextColor)
          ),
          textAlignment = MarketTextAlignment.Start,
          padding = FourDimenModel.of(0.mdp)
      ),
      // 12mdp spacing in both directions
      horizontalSpacing = 12.mdp,
      verticalSpacing = 12.mdp,
      // Small dividers
      dividerWidth = 1.mdp,
      dividerHeight = 8.mdp,
      dividerColor = MarketColor(marketStylesheet.colorTokens.coreFill10Color),
      // Fully opaque dividers
      dividerAlpha = 1f
  )
}
//endregion
