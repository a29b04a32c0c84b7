/*
 * Draws a tappable tile for an item, group or function, styled by a MarketItemTileStyle taken from
 * the stylesheet. MarketItemTile chooses a background painter (the caller's, or a solid default
 * color), then chains modifiers for clipping and the selection stroke, a cropped and dimmed
 * background, a pressed overlay, padding and a minimum height. MEDIUM tiles stack an icon over a
 * text block and float a badge at the top end; other sizes lay out icon, text and badge in one
 * row. Text and icon colors share one rule: disabled first, then unavailable, then whether a solid
 * background is bright. The previews build tiles across combinations of variant, availability and
 * remove button.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.times
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.components.properties.ItemTile
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.ItemTileInputs
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketItemTileStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.graphics.isBrightColor
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewColorModeBox
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Composes the tile. When both onClick and onLongClick are null the tile has no click handling,
 * although the merged semantics are still applied. The default style is the stylesheet's MEDIUM
 * item tile style, which selects the column layout below.
 */
@Composable
public fun MarketItemTile(
  variant: MarketItemTile.Variant,
  availability: MarketItemTile.Availability,
  title: String,
  modifier: Modifier = Modifier,
  initials: String? = null,
  secondaryText: String? = null,
  enabled: Boolean = true,
  selected: Boolean = false,
  background: (@Composable () -> Painter)? = null,
  onClick: (() -> Unit)? = null,
  onLongClick: (() -> Unit)? = null,
  onRemove: (() -> Unit)? = null,
  style: MarketItemTileStyle = MarketContext.marketStylesheet()
    .itemTileStyle(ItemTileInputs(size = ItemTile.Size.MEDIUM)),
) {
  // Only the Unavailable value counts here. Count(0), for example, is still available and shows a
  // "0" badge rather than the dimmed sold-out look.
  val startsUnavailable = availability == MarketItemTile.Availability.Unavailable
  // The value is remembered keyed on availability. A later change to availability updates the
  // badge through Affordances and also this flag, and therefore the dimming and text colors.
  val isUnavailable = remember(startsUnavailable) { mutableStateOf(startsUnavailable) }
  // One interaction source feeds both combinedClickable and the visual indication state, so the
  // pressed overlay reacts to the same presses that trigger the callbacks.
  val interactionSource = remember { MutableInteractionSource() }
  val indicationState = rememberVisualIndicationState(interactionSource, enabled)

  // combinedClickable needs a non-null onClick, so a tile with only onLongClick gets an empty
  // click lambda. Its taps then do nothing but still show the press indication.
  val clickModifier = if (onClick != null || onLongClick != null) {
    Modifier.combinedClickable(
      interactionSource = interactionSource,
      indication = LocalIndication.current,
      enabled = enabled,
      role = Role.Button,
      onLongClick = onLongClick,
      onClick = onClick ?: { }
    )
  } else Modifier

  // Whether this painter is a ColorPainter drives later choices: the text shadow, the solid versus
  // image branch of croppedBackground, and the bright-background check in getColor and
  // getIconTints. The caller's painter lambda is invoked during this composition.
  val backgroundPainter =
    background?.invoke() ?: ColorPainter(style.defaultItemBackgroundColor.toComposeColor())

  // With propagateMinConstraints the Box passes its minimum size to its children, so the content
  // stretches when the tile is given a width, for example by weight in a Row. The badge's
  // wrapContentSize lets it stay at its own size despite those constraints.
  Box(
    modifier = modifier,
    contentAlignment = Alignment.TopStart,
    propagateMinConstraints = true
  ) {
    // For MEDIUM the badge is a Box child, pinned to the top-end corner and inset by the style's
    // topEndOffset. For other sizes it sits inside the Row, where it is only centered vertically
    // at the end of its own space.
    val wrapperModifier =
      if (style.size == ItemTile.Size.MEDIUM) {
        Modifier.wrapContentSize(Alignment.TopEnd).align(Alignment.TopEnd)
          .padding(paddingValues = style.affordances.topEndOffset.toComposePaddingValues())
      } else {
        Modifier.wrapContentSize(Alignment.CenterEnd)
      }

    // Order matters: clip comes before the backgrounds, so they take the rounded corners. The
    // pressed overlay is drawn over the image and gradient. Padding is applied last, so every
    // background fills the whole tile and only the children are inset.
    val contentModifier =
      Modifier
        .fillMaxWidth()
        .semantics(mergeDescendants = true) { }
        .then(clickModifier)
        .selectedState(
          selected = selected,
          offsetFloat = -style.selectedStrokeThickness.toFloat(LocalContext.current),
          radius = style.cornerRadius.toFloat(LocalContext.current),
          width = style.selectedStrokeThickness.toFloat(LocalContext.current),
          selectedBorderColor = style.selectedBorderColor,
          insetColor = style.insetColor
        )
        .croppedBackground(
          backgroundPainter = backgroundPainter,
          isDisabled = !enabled,
          isUnavailable = isUnavailable.value,
          overlayColors =
          listOf(
            style.backgroundOverlayStartColor.toComposeColor(),
            style.backgroundOverlayEndColor.toComposeColor()
          ),
          style = style
        )
        .background(
          style = RectangleStyle(
            colors = MarketStateColors(
              defaultColor = MarketColor.TRANSPARENT,
              pressedOverlayColor = style.pressedOverlayColor,
            )
          ),
          indicationState = indicationState,
        )
        .padding(style.padding.toComposePaddingValues())
        .defaultMinSize(minHeight = style.minHeight.toComposeDp())

    // Usage of the same in both size variants.
    val colors = MarketColor(MarketContext.marketStylesheet().colorTokens.coreSurface5Color)
    // A shadow is only used for text over an image background that is enabled and available. Solid
    // colors and dimmed images get no shadow.
    val textShadow = if (backgroundPainter is ColorPainter || !enabled || isUnavailable.value) null
    else style.textShadow

    // SpaceBetween together with the minimum height pushes the icon, or its spacer, to the top and
    // the text block to the bottom.
    if (style.size == ItemTile.Size.MEDIUM) {
      Column(
        modifier = contentModifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
      ) {
        // For the Item variant no icon is drawn, but VariantIcon leaves a spacer of icon height in
        // MEDIUM size, so the text keeps the same position on every variant.
        VariantIcon(
          variant = variant,
          enabled = enabled,
          isUnavailable = isUnavailable.value,
          background = backgroundPainter,
          surfaceColor = colors,
          style = style,
          modifier = Modifier.padding(bottom = style.verticalMinimumSpacing.toComposeDp())
        )
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
          // Blank or null initials are skipped entirely, not drawn as an empty line.
          if (!initials.isNullOrBlank()) {
            MarketLabel(
              text = initials,
              style = style.initialsStyle.copy(
                color = getInitialsColor(
                  isEnabled = enabled,
                  isUnavailable = isUnavailable.value,
                  background = backgroundPainter,
                  surfaceColor = colors,
                  style = style
                ),
                textShadow = textShadow
              )
            )
          }

          // In this layout the title shares space with the initials: two lines without initials,
          // one line when initials are shown.
          val maxLines = if (initials.isNullOrBlank()) 2 else 1

          MarketLabel(
            text = title,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
            style = style.titleStyle.copy(
              color =
              getTitleColor(
                isEnabled = enabled,
                isUnavailable = isUnavailable.value,
                background = backgroundPainter,
                surfaceColor = colors,
                style = style
              ),
              textShadow = textShadow
            )
          )

          if (!secondaryText.isNullOrBlank()) {
            MarketLabel(
              text = secondaryText,
              maxLines = 1,
              overflow = TextOverflow.Ellipsis,
              style = style.secondaryTextStyle.copy(
                color =
                getSecondaryTextColor(
                  isEnabled = enabled,
                  isUnavailable = isUnavailable.value,
                  background = backgroundPainter,
                  surfaceColor = colors,
                  style = style
                ),
                textShadow = textShadow
              )
            )
          }
        }
      }

      // Composed after the Column as a sibling in the Box, so the badge or remove button is drawn
      // on top of the tile content.
      Affordances(
        availability = availability,
        onRemove = onRemove,
        affordances = style.affordances,
        modifier = wrapperModifier
      )
    } else {
      Row(
        modifier = contentModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
      ) {

        // In the row layout the same minimum spacing is applied as start padding instead of bottom
        // padding.
        VariantIcon(
          variant = variant,
          enabled = enabled,
          isUnavailable = isUnavailable.value,
          background = backgroundPainter,
          surfaceColor = colors,
          style = style,
          modifier = Modifier.padding(start = style.verticalMinimumSpacing.toComposeDp())
        )

        // The Item variant draws no icon here, since there is no painter and no spacer outside
        // MEDIUM, so the text needs no gap after it. Group and Function get the style's horizontal
        // padding between icon and text.
        val horizontalPadding =
          if (variant == MarketItemTile.Variant.Item) {
            0.dp
          } else {
            style.horizontalMinimumPadding.toComposeDp()
          }

        // weight(1f) makes the text take the width left over, which pushes the badge to the end of
        // the row.
        Column(
          modifier = Modifier
            .padding(start = horizontalPadding)
            .weight(1f),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          // In the row the title yields to the secondary text instead: two lines when there is no
          // secondary text, otherwise one line each.
          val maxLines = if (secondaryText.isNullOrBlank()) 2 else 1
          MarketLabel(
            text = title,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
            style = style.titleStyle.copy(
              color =
              getTitleColor(
                isEnabled = enabled,
                isUnavailable = isUnavailable.value,
                background = backgroundPainter,
                surfaceColor = colors,
                style = style
              ),
              textShadow = textShadow
            )
          )

          if (!secondaryText.isNullOrBlank()) {
            MarketLabel(
              text = secondaryText,
              maxLines = 1,
              overflow = TextOverflow.Ellipsis,
              style = style.secondaryTextStyle.copy(
                color =
                getSecondaryTextColor(
                  isEnabled = enabled,
                  isUnavailable = isUnavailable.value,
                  background = backgroundPainter,
                  surfaceColor = colors,
                  style = style
                ),
                textShadow = textShadow
              )
            )
          }
        }

        // Inside the Row the badge takes its natural width after the weighted text column.
        Affordances(
          availability = availability,
          onRemove = onRemove,
          affordances = style.affordances,
          modifier = wrapperModifier
        )
      }
    }
  }
}

/**
 * A remove callback takes priority over the availability badge, so a sold-out tile with onRemove
 * shows only the remove button. With Unspecified availability and no onRemove nothing is composed.
 */
@Composable
private fun Affordances(
  availability: MarketItemTile.Availability,
  onRemove: (() -> Unit)?,
  affordances: MarketItemTileStyle.Affordances,
  modifier: Modifier = Modifier,
) {
  if (availability != MarketItemTile.Availability.Unspecified || onRemove != null) {
    if (onRemove != null) {
      RemoveButton(
        onRemove = onRemove,
        button = affordances.removeButton,
        modifier = modifier,
      )
    } else {
      Availability(
        availability = availability,
        affordances = affordances,
        modifier = modifier,
      )
    }
  }
}

/**
 * Subtracts the offset from each dimension. A negative offset therefore enlarges the size: 100×80
 * with offset (-4, -4) gives 104×84.
 */
public fun Size.offsetSize(offset: Offset): Size =
  Size(
    width = width - offset.x,
    height = height - offset.y
  )

/**
 * Looks up the style for the given inputs by indexing the stylesheet's member itemTileStyle. With
 * no argument it returns the MEDIUM tile style.
 */
public fun MarketStylesheet.itemTileStyle(
  itemTileInputs: ItemTileInputs = ItemTileInputs(size = ItemTile.Size.MEDIUM)
): MarketItemTileStyle = itemTileStyle[itemTileInputs]

/**
 * Draws the variant's icon when both a painter and tint colors exist. If either is null the outer
 * let yields null and the run block takes over. Only in MEDIUM size does that block leave an
 * icon-height spacer; in the row layout nothing is drawn.
 */
@Composable
private fun VariantIcon(
  variant: MarketItemTile.Variant,
  enabled: Boolean,
  isUnavailable: Boolean,
  background: Painter,
  surfaceColor: MarketColor,
  style: MarketItemTileStyle,
  modifier: Modifier = Modifier
) {
  // getIconTints returns null only for an enabled, available Item. That variant has no painter
  // anyway, so in practice the painter decides whether an icon is drawn.
  getIconPainter(variant)
    ?.let { painter ->
      getIconTints(
        variant = variant,
        enabled = enabled,
        isUnavailable = isUnavailable,
        background = background,
        iconUnavailableColor = style.titleUnavailableColor,
        iconLightColor = style.iconLightColor,
        iconDarkColor = style.iconDarkColor,
        surfaceColor = surfaceColor
      )?.let { tintColors ->
        MarketIcon(
          iconColors = tintColors,
          contentDescription = variant.toString(),
          modifier = modifier.size(
            width = style.iconSize.width.toComposeDp(),
            height = style.iconSize.height.toComposeDp()
          )
        ) {
          // The painter was already resolved during composition above; the lambda just hands it to
          // MarketIcon.
          painter
        }
      }
    }
    ?: run {
      if (style.size == ItemTile.Size.MEDIUM) {
        Spacer(
          modifier = Modifier.height(style.iconSize.height.toComposeDp())
        )
      }
    }
}

/**
 * Turns the availability value into a badge label and its matching style. Count and Unavailable
 * each use their own style from the affordances.
 */
@Composable
private fun Availability(
  availability: MarketItemTile.Availability,
  affordances: MarketItemTileStyle.Affordances,
  modifier: Modifier = Modifier,
) {
  when (availability) {
    is MarketItemTile.Availability.Count -> {
      // The Count's count value becomes the label text as it stands, so Count(999) reads "999".
      Availability(
        availability = availability.count,
        modifier = modifier,
        availabilityStyle = affordances.availability
      )
    }

    MarketItemTile.Availability.Unavailable -> {
      // A sold-out tile shows a localized string in the soldOut style instead of a number.
      Availability(
        availability = stringResource(R.string.market_item_tile_sold_out),
        modifier = modifier,
        availabilityStyle = affordances.soldOut
      )
    }

    else -> {
      /* Unspecified. No component drawn */
    }
  }
}

/**
 * Draws a label in a rounded pill. The shadow comes before the background, so it sits behind the
 * fill. The padding comes after, so the text is inset inside the pill. CircleShape on a label
 * wider than it is tall gives fully round ends.
 */
@Composable
private fun Availability(
  availability: String,
  availabilityStyle: MarketItemTileStyle.Affordances.Availability,
  modifier: Modifier = Modifier,
) {
  val backgroundShape = CircleShape
  MarketLabel(
    text = availability,
    modifier =
    modifier
      .shadow(
        elevation = availabilityStyle.elevation.toComposeDp(),
        shape = backgroundShape,
        clip = false
      )
      .background(
        shape = backgroundShape,
        color = availabilityStyle.background.toComposeColor()
      )
      .padding(availabilityStyle.padding.toComposePaddingValues()),
    style = availabilityStyle.label
  )
}

/**
 * The ripple is turned off with indication = null. Press feedback instead comes from
 * indicationState, which drives both the background color through currentComposeColor and the icon
 * colors. The icon has no content description; the click label is what gives it accessible text.
 */
@Composable
private fun RemoveButton(
  onRemove: () -> Unit,
  button: MarketItemTileStyle.Affordances.RemoveButton,
  modifier: Modifier = Modifier,
) {
  // This source belongs to the remove button alone, so pressing it does not trigger the tile's
  // pressed overlay.
  val interactionSource = remember { MutableInteractionSource() }
  val indicationState = rememberVisualIndicationState(interactionSource)
  MarketIcon(
    iconColors = button.iconColors,
    contentDescription = null,
    modifier = modifier
      .clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = true,
        onClickLabel = stringResource(R.string.market_item_tile_remove_button),
        role = Role.Button,
        onClick = onRemove
      )
      .shadow(
        elevation = button.elevation.toComposeDp(),
        shape = CircleShape,
        clip = false
      )
      .background(
        shape = CircleShape,
        color = currentComposeColor(
          stateColors = button.background,
          indicationState = indicationState
        )
      ),
    indicationState = indicationState,
    icon = {
      requireNotNull(LocalContext.current.removeButtonIcon)
    }
  )
}

/**
 * The initials, title and secondary text helpers differ only in which style colors they pass to
 * getColor. The style's "unavailable" color is used for the disabled case.
 */
private fun getInitialsColor(
  isEnabled: Boolean,
  isUnavailable: Boolean,
  background: Painter,
  surfaceColor: MarketColor,
  style: MarketItemTileStyle
): MarketStateColors {
  return getColor(
    isEnabled = isEnabled,
    isUnavailable = isUnavailable,
    lightColor = style.initialsLightColor,
    darkColor = style.initialsDarkColor,
    surfaceColor = surfaceColor,
    background = background,
    disabledColor = style.initialsUnavailableColor
  )
}

private fun getTitleColor(
  isEnabled: Boolean,
  isUnavailable: Boolean,
  background: Painter,
  surfaceColor: MarketColor,
  style: MarketItemTileStyle
): MarketStateColors {
  return getColor(
    isEnabled = isEnabled,
    isUnavailable = isUnavailable,
    lightColor = style.titleLightColor,
    darkColor = style.titleDarkColor,
    surfaceColor = surfaceColor,
    background = background,
    disabledColor = style.titleUnavailableColor
  )
}

private fun getSecondaryTextColor(
  isEnabled: Boolean,
  isUnavailable: Boolean,
  background: Painter,
  surfaceColor: MarketColor,
  style: MarketItemTileStyle
): MarketStateColors {
  return getColor(
    isEnabled = isEnabled,
    isUnavailable = isUnavailable,
    lightColor = style.secondaryTextLightColor,
    darkColor = style.secondaryTextDarkColor,
    surfaceColor = surfaceColor,
    background = background,
    disabledColor = style.secondaryTextUnavailableColor
  )
}

/**
 * The checks run in priority order. Disabled gives the disabled color. Otherwise an unavailable
 * tile gives the dark color. Otherwise a bright solid background, checked against the surface
 * color, also gives the dark color. Anything else, including every image background, gives the
 * light color. For example, an enabled, available tile on a bright ColorPainter gets darkColor,
 * while the same tile on an image gets lightColor.
 */
private fun getColor(
  isEnabled: Boolean,
  isUnavailable: Boolean,
  lightColor: MarketColor,
  darkColor: MarketColor,
  surfaceColor: MarketColor,
  background: Painter? = null,
  disabledColor: MarketColor
): MarketStateColors {
  val color = when {
    !isEnabled -> disabledColor
    isUnavailable -> darkColor
    background is ColorPainter &&
      background.isBrightColor(surfaceColor.toComposeColor()) -> darkColor
    else -> lightColor
  }
  return MarketStateColors(defaultColor = color)
}

/**
 * Item has no icon, Group always uses the stack icon, and Function uses the painter its variant
 * carries.
 */
@Composable
private fun getIconPainter(variant: MarketItemTile.Variant): Painter? {
  return when (variant) {
    is MarketItemTile.Variant.Group -> MarketIcons.stack()
    is MarketItemTile.Variant.Item -> null
    is MarketItemTile.Variant.Function -> variant.icon()
  }
}

/**
 * Mirrors getColor for icons. Disabled and unavailable tiles return a tint even for Item, but Item
 * has no painter, so those tints go unused. An enabled, available Item returns null.
 */
private fun getIconTints(
  variant: MarketItemTile.Variant,
  enabled: Boolean,
  isUnavailable: Boolean,
  background: Painter?,
  iconUnavailableColor: MarketColor,
  iconLightColor: MarketColor,
  iconDarkColor: MarketColor,
  surfaceColor: MarketColor
): MarketStateColors? {
  if (!enabled) return MarketStateColors(defaultColor = iconUnavailableColor)
  if (isUnavailable) return MarketStateColors(defaultColor = iconDarkColor)

  val tintColor = when {
    variant is MarketItemTile.Variant.Item -> null
    background is ColorPainter &&
      background.isBrightColor(surfaceColor.toComposeColor()) -> {
      iconDarkColor
    }
    else -> iconLightColor
  }
  // The let keeps the return value null exactly when no tint was chosen.
  return tintColor?.let {
    MarketStateColors(defaultColor = tintColor)
  }
}

/**
 * Always clips to the corner radius. When selected, it also draws two strokes over the content: an
 * outer ring in the border color and an inner ring in the inset color.
 */
private fun Modifier.selectedState(
  selected: Boolean,
  offsetFloat: Float,
  radius: Float,
  width: Float,
  selectedBorderColor: MarketColor,
  insetColor: MarketColor
) = this.then(
  if (selected) {
    Modifier
      .drawWithContent {
        // The content, including clip and backgrounds further down the chain, is drawn first, so
        // both strokes land on top of it.
        drawContent()
        // offsetFloat is the negative stroke width, so this rectangle grows by one width on every
        // side. With a 100×80 tile and width 2, its topLeft is (-2, -2) and its size is 104×84,
        // which places the border ring outside the inset ring.
        drawRoundRect(
          color = selectedBorderColor.toComposeColor(),
          topLeft = Offset(offsetFloat, offsetFloat),
          size = size.offsetSize(Offset(offsetFloat * 2, offsetFloat * 2)),
          cornerRadius = CornerRadius(radius, radius),
          style = Stroke(width = width)
        )
        // This rectangle matches the tile bounds. A stroke is centered on its path, so half of it
        // falls inside the tile edge.
        drawRoundRect(
          color = insetColor.toComposeColor(),
          cornerRadius = CornerRadius(radius, radius),
          style = Stroke(width = width)
        )
      }
      .clip(RoundedCornerShape(radius))
  } else {
    // Unselected tiles still need the clip, so that the backgrounds keep the rounded corners.
    Modifier.clip(RoundedCornerShape(radius))
  }
)

/**
 * Solid backgrounds are replaced by the style's disabled or unavailable color, in that order of
 * priority. Image backgrounds are scaled to cover the tile, centered, and dimmed when the tile is
 * disabled or unavailable.
 */
private fun Modifier.croppedBackground(
  backgroundPainter: Painter,
  isDisabled: Boolean,
  isUnavailable: Boolean,
  overlayColors: List<Color>,
  style: MarketItemTileStyle
) =
  this then (
      if (backgroundPainter is ColorPainter) {
        val color = when {
          isDisabled -> style.disabledBackgroundColor.toComposeColor()
          isUnavailable -> style.unavailableBackgroundColor.toComposeColor()
          else -> backgroundPainter.color
        }
        Modifier.background(color = color)
      } else {
        val colorFilter = if (isDisabled || isUnavailable) {
          // A disabled image is almost fully desaturated at 0.1. An unavailable one keeps its
          // color at saturation 1 and is dimmed only by the 0.2 alpha below.
          ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(if (isDisabled) 0.1f else 1f) })
        } else {
          null
        }
        Modifier.drawBehind {
          drawIntoCanvas { canvas ->
            val scaleFactor = ContentScale.Crop.computeScaleFactor(backgroundPainter.intrinsicSize, size)
            val scaledSize = backgroundPainter.intrinsicSize * scaleFactor
            // The width overflow is halved at the translate below, and the height overflow is
            // halved here; both center the image. For the 200×100 example: width -100 becomes a
            // shift of -50, and height gives 0.
            val outOfBoundWidth = -(scaledSize.width - size.width)
            val outOfBoundHeight = -(scaledSize.height - size.height) / 2f

            // Saving and later restoring the canvas keeps the scale and translate from affecting
            // the gradient drawn after.
            canvas.save()
            canvas.scale(scaleFactor.scaleX, scaleFactor.scaleY)
            // The canvas is already scaled, so the offsets are divided by the scale to move by the
            // intended amount in tile pixels.
            canvas.translate(0.5f * outOfBoundWidth / scaleFactor.scaleX, outOfBoundHeight / scaleFactor.scaleY)
            with(backgroundPainter) {
              // Drawn at intrinsic size, since the canvas scale already maps it onto the tile. The
              // alpha falls to 0.2 whenever the tile is disabled or unavailable.
              draw(
                size = intrinsicSize,
                alpha = if (!isDisabled && !isUnavailable) 1.0f else 0.2f,
                colorFilter = colorFilter
              )
            }
            canvas.restore()

            // The gradient runs from the style's start color at the top to its end color at the
            // bottom, only over enabled, available images.
            if (!isDisabled && !isUnavailable) {
              drawRect(
                brush = Brush.verticalGradient(colors = overlayColors),
                topLeft = Offset.Zero,
                size = size
              )
            }
          }
        }
      }
      )

/**
 * Shows each parameter combination twice, in light and dark color mode, using the variant's class
 * name as the title and its first two letters as initials.
 */
@Preview
@Composable
internal fun MarketItemTilePreview(
  @PreviewParameter(PreviewDataProvider::class) previewData: PreviewDataProvider.PreviewData
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    val variantName = previewData.variant::class.simpleName!!
    val abbreviatedVariant = variantName.take(2)
    val clickAction: () -> Unit = {}
    val onRemove: () -> Unit = {}
    // A remove callback is passed only when the combination asks for one, so the other
    // combinations show their availability badge instead.
    val removeAction = onRemove.takeIf { previewData.removeButton }

    Column(
      verticalArrangement = Arrangement.spacedBy(16.dp),
      horizontalAlignment = Alignment.Start
    ) {
      MarketPreviewWrapper(previewColorModeBox(ColorMode.LIGHT)) {
        MarketItemTile(
          variant = previewData.variant,
          availability = previewData.availability,
          title = variantName,
          initials = abbreviatedVariant,
          onClick = clickAction,
          onRemove = removeAction
        )
      }
      MarketPreviewWrapper(previewColorModeBox(ColorMode.DARK)) {
        MarketItemTile(
          variant = previewData.variant,
          availability = previewData.availability,
          title = variantName,
          initials = abbreviatedVariant,
          onClick = clickAction,
          onRemove = removeAction
        )
      }
    }
  }
}

/**
 * Three weighted tiles per row check that the tile stretches to its share of the width. The second
 * row adds the badges Count(0), Count(1) and Count(999).
 */
@Preview
@Composable
internal fun StretchedTilePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    Column(
      verticalArrangement = Arrangement.spacedBy(4.dp),
      horizontalAlignment = Alignment.Start
    ) {
      Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        MarketItemTile(
          variant = MarketItemTile.Variant.Item,
          availability = MarketItemTile.Availability.Unspecified,
          title = "Item",
          modifier = Modifier.weight(1f),
          onClick = {}
        )
        MarketItemTile(
          variant = MarketItemTile.Variant.Group,
          availability = MarketItemTile.Availability.Unspecified,
          title = "Group",
          modifier = Modifier.weight(1f),
          onClick = {}
        )
        MarketItemTile(
          variant = MarketItemTile.Variant.Function(MarketIcons.ellipsis),
          availability = MarketItemTile.Availability.Unspecified,
          title = "Func",
          modifier = Modifier.weight(1f),
          onClick = {}
        )
      }

      Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        MarketItemTile(
          variant = MarketItemTile.Variant.Item,
          availability = MarketItemTile.Availability.Count(0),
          title = "Item",
          modifier = Modifier.weight(1f),
          onClick = {}
        )
        MarketItemTile(
          variant = MarketItemTile.Variant.Group,
          availability = MarketItemTile.Availability.Count(1),
          title = "Group",
          modifier = Modifier.weight(1f),
          onClick = {}
        )
        MarketItemTile(
          variant = MarketItemTile.Variant.Function(MarketIcons.ellipsis),
          availability = MarketItemTile.Availability.Count(999),
          title = "Func",
          modifier = Modifier.weight(1f),
          onClick = {}
        )
      }
    }
  }
}

/**
 * Both icon colors are overridden with the same green, so the Function icon is green whichever
 * branch of getIconTints applies.
 */
@Preview
@Composable
internal fun CustomIconColorPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketItemTile(
      variant = MarketItemTile.Variant.Function(MarketIcons.ellipsis),
      availability = MarketItemTile.Availability.Unspecified,
      title = "Function",
      onClick = {},
      style = MarketContext.marketStylesheet()
        .itemTileStyle(
          ItemTileInputs(
            size = ItemTile.Size.MEDIUM
          )
        )
        .copy(
          iconLightColor = Color.Green.toMarket(),
          iconDarkColor = Color.Green.toMarket()
        )
    )
  }
}

/**
 * Generates the cartesian product of multiple iterables containing arbitrary values.
 * Used to generate a list of all possible permutations from test data provided to [PreviewDataProvider].
 */
private fun cartesianProduct(
  a: Iterable<Any?>,
  b: Iterable<Any?>,
  vararg more: Iterable<Any?>
) = (listOf(a, b) + more).fold(listOf(emptyList<Any?>())) { acc, ys ->
  acc.flatMap { a -> ys.map(a::plus) }
}

/**
 * Generates permutations of properties representing state of a [MarketItemTile].
 */
internal class PreviewDataProvider : PreviewParameterProvider<PreviewDataProvider.PreviewData> {
  /**
   * One combination of tile settings for the previews. Of the five fields, the previews shown here
   * read only variant, availability and removeButton.
   */
  data class PreviewData(
    val variant: MarketItemTile.Variant,
    val availability: MarketItemTile.Availability,
    val imageLoader: Boolean,
    val removeButton: Boolean,
    val labels: Boolean
  )

  /**
   * The product yields 3 × 5 × 2 × 2 × 2 = 120 combinations, with the last list varying fastest.
   * The first is (Item, Unavailable, false, false, true). The getter rebuilds the lists on each
   * access.
   */
  override val values: Sequence<PreviewData>
    get() =
      cartesianProduct(
        listOf(
          MarketItemTile.Variant.Item,
          MarketItemTile.Variant.Group,
          MarketItemTile.Variant.Function(MarketIcons.ellipsis)
        ),
        listOf(
          MarketItemTile.Availability.Unavailable,
          MarketItemTile.Availability.Unspecified,
          MarketItemTile.Availability.Count(0),
          MarketItemTile.Availability.Count(1),
          MarketItemTile.Availability.Count(999),
        ),
        listOf(false, true),
        listOf(false, true),
        listOf(true, false)
      ).map {
        /**
         * Destructuring a List uses its component1 through component5, which matches the five
         * lists above. The casts are needed because the product is typed as List<Any?>.
         */
        val (variant, availability, imageLoader, removeButton, labels) = it
        PreviewData(
          variant = variant as MarketItemTile.Variant,
          availability = availability as MarketItemTile.Availability,
          imageLoader = imageLoader as Boolean,
          removeButton = removeButton as Boolean,
          labels = labels as Boolean
        )
      }.asSequence()
  /**
   * Rebuilds and counts the sequence on each read, which gives 120.
   */
  override val count: Int
    get() = values.count()
}
