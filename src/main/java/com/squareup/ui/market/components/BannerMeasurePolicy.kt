package com.squareup.ui.market.components

import androidx.compose.runtime.Stable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import com.squareup.ui.market.layout.findById
import kotlin.math.max

/**
 * Defines layout for [Banner] component:
 * ```
 *      [Info icon] [Text] [Links] [Dismiss button]
 * ```
 * Note how links can be rearranged when there is not enough width (links are placed underneath
 * the text).
 *
 * Layout is done using given child node's identity (nodes are identified using [layoutId]).
 * The component is composed from nodes identified by [BannerLayoutIds]; the dismiss button and
 * the links nodes are optional.
 */
internal class BannerMeasurePolicy(
  private val config: Config
) : MeasurePolicy {

  /**
   * Config for [BannerMeasurePolicy].
   *
   * [hasTitle] forces the links to be placed underneath the text.
   * [lineHeightPx] height of a text line, used to center the icons vertically within that line.
   */
  @Stable data class Config(
    val hasTitle: Boolean,
    val lineHeightPx: Int,
    val iconSpacingPx: Int,
    val horizontalSpacingPx: Int,
    val verticalSpacingPx: Int,
  )

  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    // Measure icon
    val icon = measurables.findById(BannerLayoutIds.IconId) ?: error(
      "Expected node with layoutId = ${BannerLayoutIds.IconId}"
    )
    val dismiss = measurables.findById(BannerLayoutIds.DismissId)

    /**
     * The icon is measured without bounds so it keeps its own size. Its end margin (iconSpacingPx)
     * separates it from the text, and the dismiss button gets the same gap on its start side
     * instead.
     */
    val iconPlaceable = IconPlaceable(0, config.iconSpacingPx, config.lineHeightPx, icon.measure(Constraints()))
    val dismissPlaceable = dismiss?.let {
      IconPlaceable(config.iconSpacingPx, 0, config.lineHeightPx, it.measure(Constraints()))
    }

    // Measure text and links
    val textPlaceable = measurables.firstOrNull { it.layoutId == BannerLayoutIds.TextId } ?: error(
      "Expected node with layoutId = ${BannerLayoutIds.TextId}"
    )
    val linksPlaceable = measurables.firstOrNull { it.layoutId == BannerLayoutIds.TextLinksId }

    // When the width is bounded, the space left next to the icons is kept at least one pixel wide.
    val maxWidth = constraints.maxWidth
    /**
     * These constraints have no minimums, so text and links can come out narrower than the banner.
     * Example: maxWidth 300 with icon and dismiss each 32 wide (24 + 8 margin) leaves 236.
     */
    val contentConstraints = Constraints(
      maxWidth = if (maxWidth != Int.MAX_VALUE) {
        (maxWidth
          - iconPlaceable.getWidthOrZero()
          - dismissPlaceable.getWidthOrZero())
          .coerceAtLeast(1)
      } else {
        // Int.MAX_VALUE means unbounded; subtracting the icon widths from it would turn it into an
        // arbitrary finite limit.
        maxWidth
      },
      maxHeight = constraints.maxHeight
    )
    val textPlacable = textPlaceable.measure(contentConstraints)
    val linksPlacable = linksPlaceable?.measure(contentConstraints)
    /**
     * Links measured narrower than their max intrinsic width have wrapped, so they go below the
     * text.
     */
    val isLinksSqueezed = linksPlacable != null &&
      linksPlacable.width < linksPlaceable.maxIntrinsicWidth(Constraints.Infinity)

    return when {
      linksPlacable == null -> layoutNoLinks(constraints, iconPlaceable, textPlacable, dismissPlaceable)

      // The side layout still returns null when horizontalSpacingPx pushes the row past maxWidth,
      // since that spacing is not taken out of contentConstraints.
      !config.hasTitle && !isLinksSqueezed ->
        layoutLinksOnTheSide(constraints, iconPlaceable, textPlacable, linksPlacable, dismissPlaceable)
          ?: layoutLinksBelow(constraints, iconPlaceable, textPlacable, linksPlacable, dismissPlaceable)

      else -> layoutLinksBelow(constraints, iconPlaceable, textPlacable, linksPlacable, dismissPlaceable)
    }
  }

  private fun IconPlaceable?.getWidthOrZero() = this?.width ?: 0

  private fun MeasureScope.layoutNoLinks(
    constraints: Constraints,
    iconPlaceable: IconPlaceable,
    textPlaceable: Placeable,
    dismissPlaceable: IconPlaceable?
  ): MeasureResult {
    val width = constraints.constrainWidth(
      iconPlaceable.getWidthOrZero() + textPlaceable.width + dismissPlaceable.getWidthOrZero())
    val height = constraints.constrainHeight(textPlaceable.height)

    return layout(width, height) {
      // Height exceeds the text height only when the minimum height is larger; the content is then
      // centered vertically.
      val verticalPadding = (height - textPlaceable.height) / 2
      iconPlaceable.placeRelative(this, 0, verticalPadding)
      textPlaceable.placeRelative(iconPlaceable.getWidthOrZero(), verticalPadding)
      dismissPlaceable?.placeRelative(
        this,
        width - dismissPlaceable.width,
        verticalPadding
      )
    }
  }

  private fun MeasureScope.layoutLinksOnTheSide(
    constraints: Constraints,
    iconPlaceable: IconPlaceable,
    textPlaceable: Placeable,
    linksPlaceable: Placeable,
    dismissPlaceable: IconPlaceable?
  ): MeasureResult? {
    val contentWidth = iconPlaceable.getWidthOrZero() +
      textPlaceable.width + config.horizontalSpacingPx +
      linksPlaceable.width + dismissPlaceable.getWidthOrZero()

    // Returning null instead of clipping lets the caller fall back to the stacked layout.
    if (contentWidth > constraints.maxWidth) return null

    val width = constraints.constrainWidth(contentWidth)
    val height = constraints.constrainHeight(
      max(textPlaceable.height, linksPlaceable.height)
    )

    return layout(width, height) {
      val verticalPadding = (height - textPlaceable.height) / 2
      iconPlaceable.placeRelative(this, 0, verticalPadding)
      textPlaceable.placeRelative(iconPlaceable.getWidthOrZero(), verticalPadding)
      // Links sit at the end, just before the dismiss button. Any width beyond contentWidth widens
      // the gap between text and links.
      linksPlaceable.placeRelative(
        width - linksPlaceable.width - dismissPlaceable.getWidthOrZero(),
        (height - linksPlaceable.height) / 2
      )
      dismissPlaceable?.placeRelative(
        this,
        width - dismissPlaceable.getWidthOrZero(),
        verticalPadding
      )
    }
  }

  private fun MeasureScope.layoutLinksBelow(
    constraints: Constraints,
    iconPlaceable: IconPlaceable,
    textPlaceable: Placeable,
    linksPlaceable: Placeable,
    dismissPlaceable: IconPlaceable?
  ): MeasureResult {
    val width = constraints.constrainWidth(
      iconPlaceable.getWidthOrZero() +
        max(textPlaceable.width, linksPlaceable.width) +
        dismissPlaceable.getWidthOrZero()
    )
    return layout(
      width = width,
      height = constraints.constrainHeight(
        textPlaceable.height + config.verticalSpacingPx + linksPlaceable.height
      )
    ) {
      // Place first textPlaceable and below it - linksPlaceable
      iconPlaceable.placeRelative(this, 0, 0)
      textPlaceable.placeRelative(iconPlaceable.getWidthOrZero(), 0)

      // Links start at the text's x, not under the icon.
      val linksY = textPlaceable.height + config.verticalSpacingPx
      linksPlaceable.placeRelative(iconPlaceable.getWidthOrZero(), linksY)
      dismissPlaceable?.placeRelative(
        this,
        width - dismissPlaceable.getWidthOrZero(),
        0
      )
    }
  }

  private class IconPlaceable(
    private val marginStartPx: Int,
    private val marginEndPx: Int,
    private val lineHeightPx: Int,
    private val placeable: Placeable
  ) {
    /**
     * @param x start offset within Scope to the start margin
     * @param textTop top of the text line
     * */
    fun placeRelative(placementScope: Placeable.PlacementScope, x: Int, textTop: Int) {
      with(placementScope) {
        // This centers the icon within one text line, e.g. line 20 and icon 16 gives 2. An icon
        // taller than the line gets a negative offset and rises above textTop.
        val iconVerticalPadding = (lineHeightPx - placeable.height) / 2
        placeable.placeRelative(x + marginStartPx, textTop + iconVerticalPadding)
      }
    }

    /**
     * The width includes both margins, so callers lay out the icon as one block.
     */
    val width: Int get() = marginStartPx + placeable.width + marginEndPx
  }
}
