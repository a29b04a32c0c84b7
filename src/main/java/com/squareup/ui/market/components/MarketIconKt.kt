package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.squareup.ui.market.components.core.MarketIconId
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.dimension.toSizeDp
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.PreviewVisualIndicationState
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.preview.previewVisualIndicationColors
import com.squareup.ui.market.preview.previewBackButtonIcon
import com.squareup.ui.market.preview.previewLayoutDirection
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.preview.previewSystemFontSize

import kotlin.ReplaceWith

/**
 * Renders a [MarketIcon] whose indication state is remembered with its default values.
 */
@Composable fun MarketIcon(
  iconTints: MarketStateColors,
  contentDescription: String?,
  modifier: Modifier = Modifier,
  contentScale: ContentScale = ContentScale.Fit,
  multicolorIcon: Boolean = false,
  painter: @Composable () -> Painter,
) {
  // The indication state is created with its default values, so these icons are drawn in the
  // resting, non-interactive color unless a caller uses the overload that takes an explicit
  // indicationState.
  MarketIcon(
    iconTints = iconTints,
    contentDescription = contentDescription,
    modifier = modifier,
    contentScale = contentScale,
    indicationState = rememberVisualIndicationState(),
    multicolorIcon = multicolorIcon,
    painter = painter
  )
}

/**
 * Renders an [MarketIcon] on the screen.
 *
 * There are two colorization modes a [MarketIcon] can render with:
 * -single-color - used for most ic's - a color from provided [iconTints] is used to colorize an icon
 * -multicolor, emoji is an example - no colorization is applied to an icon
 *
 * An [contentDescription] is used by accessibility services to describe what is
 * shown on this [MarketIcon]. The content description can be null in cases where [MarketIcon]
 * represents a decorative element not essential to the user's understanding of ux.
 *
 * The size of the [MarketIcon] is defined by the size of the painter. An [modifier] [Modifier]
 * can be used to change this size for some reason it needs to be updated.
 *
 * A [contentScale] [ContentScale] applies a transformation on an image if the size specified by
 * the [modifier] differs from an original painter's size.
 *
 * Clients may also provide an [indicationState] [VisualIndicationState] that represents
 * the indication state that will be resolved during rendering.
 *
 * Clients may also provide a custom [painter] [Painter] if there is a special requirement for this.
 */
@Composable
fun MarketIcon(
  iconTints: MarketStateColors?,
  contentDescription: String?,
  modifier: Modifier = Modifier,
  contentScale: ContentScale = ContentScale.Fit,
  indicationState: VisualIndicationState = rememberVisualIndicationState(),
  multicolorIcon: Boolean = false,
  painter: @Composable () -> Painter,
) {
  // The tint is resolved from the indication state on every recomposition, so pressed, focused or
  // disabled states change the color without the caller passing a new tint.
  val colorFilter = if (multicolorIcon || iconTints == null) {
    // multicolor icons and icons without tints are drawn without a color filter
    null
  } else {
    val iconColorResolved = iconTints.currentComposeColor(indicationState)
    ColorFilter.tint(iconColorResolved)
  }

  // The painter lambda is invoked during composition here, so the composable calls inside it, such
  // as icon.painter(), become part of this composable's composition.
  val painter = painter()
  // A painter with no intrinsic size, such as a plain color painter, reports an unspecified size;
  // how toSizeDp maps that decides the minimum size used below.
  val sizeDp = painter.intrinsicSize.toSizeDp()
  val actualModifier = modifier
    .marketId(MarketIconId)
    .defaultMinSize(minWidth = sizeDp.width, minHeight = sizeDp.height)
    .paint(
      painter = painter,
      contentScale = contentScale,
      colorFilter = colorFilter
    )

  // Keyed on contentDescription only, so the semantics lambda is rebuilt when the description
  // changes and reused across recompositions otherwise.
  val semanticsConfig = remember(contentDescription) {
    fun SemanticsPropertyReceiver.() {
      // With a null description no role or description is set, so accessibility services treat the
      // icon as decorative rather than as an unlabeled image.
      contentDescription?.let {
        role = Role.Image
        this.contentDescription = it
      }
    }
  }

  // mergeDescendants = false keeps this node's description separate, so a clickable parent can
  // still merge it into its own label.
  Box(
    modifier = actualModifier.semantics(mergeDescendants = false, semanticsConfig)
  )
}

/**
 * A convenience method to render [icon] on the screen.
 *
 * Multicolor icons are drawn without [iconTints].
 */
@Composable fun MarketIcon(
  icon: MarketIcon,
  contentDescription: String?,
  modifier: Modifier = Modifier,
  iconTints: MarketStateColors? = null,
  contentScale: ContentScale = ContentScale.Fit,
) {
  MarketIcon(
    contentDescription = contentDescription,
    modifier = modifier,
    contentScale = contentScale,
    iconTints = if (icon.multiColor) null else iconTints,
    multicolorIcon = icon.multiColor
  ) {
    val painter = icon.painter()
    painter
  }
}

/**
 * A Painter passed as a plain parameter makes the compiler treat the call as unstable, so it
 * cannot be skipped on recomposition; the lambda overloads avoid this.
 */
@Deprecated(
  "Use an overload accepting a `@Composable () -> Painter` lambda instead. The Compose Compiler will always infer `Painter` parameter as unstable.",
  replaceWith = ReplaceWith(
    "MarketIcon(iconTints, contentDescription, modifier, contentScale) { painter }"
  )
)
@Composable fun MarketIcon(
  painter: Painter,
  iconTints: MarketStateColors,
  contentDescription: String?,
  modifier: Modifier = Modifier,
  contentScale: ContentScale = ContentScale.Fit,
) {
  // multicolorIcon is left at false here, so this overload always tints with iconTints.
  MarketIcon(
    contentDescription = contentDescription,
    modifier = modifier,
    iconTints = iconTints,
    contentScale = contentScale
  ) {
    // The lambda returns the same Painter instance the caller passed, so no new painter is built
    // when this runs.
    painter
  }
}

@Preview
@Composable fun MarketIconDefaultStylePreview() {
  MarketPreviewWrapper {
    MarketIcon(
      iconTints = previewVisualIndicationColors,
      contentDescription = "Back"
    ) {
      previewBackButtonIcon
    }
  }
}

@Preview
@Composable fun MarketIconCustomStylePreview() {
  MarketPreviewWrapper {
    MarketIcon(
      iconTints = previewVisualIndicationColors,
      contentDescription = "Back",
      contentScale = ContentScale.Inside
    ) {
      previewBackButtonIcon
    }
  }
}

@Preview
@Composable fun MarketIconEnabledPreview() {
  MarketPreviewWrapper {
    MarketIcon(
      iconTints = previewVisualIndicationColors,
      contentDescription = "Back",
      indicationState = PreviewVisualIndicationState()
    ) {
      previewBackButtonIcon
    }
  }
}

@Preview
@Composable fun MarketIconDisabledPreview() {
  MarketPreviewWrapper {
    MarketIcon(
      iconTints = previewVisualIndicationColors,
      contentDescription = "Back",
      indicationState = PreviewVisualIndicationState(isEnabled = false)
    ) {
      previewBackButtonIcon
    }
  }
}

@Preview
@Composable fun MarketIconPressedPreview() {
  MarketPreviewWrapper {
    MarketIcon(
      iconTints = previewVisualIndicationColors,
      contentDescription = "Back",
      indicationState = PreviewVisualIndicationState(isPressed = true)
    ) {
      previewBackButtonIcon
    }
  }
}

@Preview
@Composable fun MarketIconFocusedPreview() {
  // This preview is not wrapped in MarketPreviewWrapper, unlike the others in this file.
  MarketIcon(
    iconTints = previewVisualIndicationColors,
    contentDescription = "Back",
    indicationState = PreviewVisualIndicationState(isFocused = true)
  ) {
    previewBackButtonIcon
  }
}

/**
 * Under IntrinsicSize.Min the width comes from the painter's intrinsic size via defaultMinSize, so
 * this preview shows that minimum width.
 */
@Preview
@Composable fun IntrinsicMinWidthPreview() {
  MarketPreviewWrapper {
    MarketIcon(
      iconTints = previewVisualIndicationColors,
      contentDescription = "Back",
      modifier = Modifier.width(IntrinsicSize.Min)
    ) {
      previewBackButtonIcon
    }
  }
}

@Preview
@Composable fun IntrinsicMaxWidthPreview() {
  MarketPreviewWrapper {
    MarketIcon(
      iconTints = previewVisualIndicationColors,
      contentDescription = "Back",
      modifier = Modifier.width(IntrinsicSize.Max)
    ) {
      previewBackButtonIcon
    }
  }
}

/**
 * This preview shows a fixed size larger than the painter, where contentScale (Fit by default)
 * scales the painter to fill the box.
 */
@Preview
@Composable fun CustomSizePreview() {
  MarketPreviewWrapper {
    MarketIcon(
      iconTints = previewVisualIndicationColors,
      contentDescription = "Back",
      modifier = Modifier.size(72.dp)
    ) {
      previewBackButtonIcon
    }
  }
}

@Preview
@Composable fun MarketIconSmallSystemFontSizePreview() {
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Small)) {
    MarketIcon(
      iconTints = previewVisualIndicationColors,
      contentDescription = "Back"
    ) {
      previewBackButtonIcon
    }
  }
}

@Preview
@Composable fun MarketIconDefaultSystemFontSizePreview() {
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Default)) {
    MarketIcon(
      iconTints = previewVisualIndicationColors,
      contentDescription = "Back"
    ) {
      previewBackButtonIcon
    }
  }
}

@Preview
@Composable fun MarketIconLargestSystemFontSizePreview() {
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Largest)) {
    MarketIcon(
      iconTints = previewVisualIndicationColors,
      contentDescription = "Back"
    ) {
      previewBackButtonIcon
    }
  }
}

@Preview
@Composable fun MarketIconSmallSystemDisplaySizePreview() {
  MarketPreviewWrapper(previewSystemDisplaySize(SystemDisplaySize.Small)) {
    MarketIcon(
      iconTints = previewVisualIndicationColors,
      contentDescription = "Back"
    ) {
      previewBackButtonIcon
    }
  }
}

@Preview
@Composable fun MarketIconDefaultSystemDisplaySizePreview() {
  MarketPreviewWrapper(previewSystemDisplaySize(SystemDisplaySize.Default)) {
    MarketIcon(
      iconTints = previewVisualIndicationColors,
      contentDescription = "Back"
    ) {
      previewBackButtonIcon
    }
  }
}

@Preview
@Composable fun MarketIconLargestSystemDisplaySizePreview() {
  MarketPreviewWrapper(previewSystemDisplaySize(SystemDisplaySize.Largest)) {
    MarketIcon(
      iconTints = previewVisualIndicationColors,
      contentDescription = "Back"
    ) {
      previewBackButtonIcon
    }
  }
}

@Preview
@Composable fun MarketIconLeftToRightPreview() {
  MarketPreviewWrapper(previewLayoutDirection(LayoutDirection.Ltr)) {
    MarketIcon(
      iconTints = previewVisualIndicationColors,
      contentDescription = "Back"
    ) {
      previewBackButtonIcon
    }
  }
}

@Preview
@Composable fun MarketIconRightToLeftPreview() {
  MarketPreviewWrapper(previewLayoutDirection(LayoutDirection.Rtl)) {
    MarketIcon(
      iconTints = previewVisualIndicationColors,
      contentDescription = "Back"
    ) {
      previewBackButtonIcon
    }
  }
}
