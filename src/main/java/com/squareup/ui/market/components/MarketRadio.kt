/*
 * Draws a circular radio control in Compose and reports taps through a caller-supplied callback,
 * without holding any checked state of its own. One interaction source drives two things: the
 * toggleable modifier that handles clicks, and a visual indication state that picks the current
 * color from each state-aware color set in the style. A Canvas then paints, in order, a filled
 * background circle, a border ring, and an inner dot only when checked. A non-None error state
 * both tints the colors and, for an error with a message, adds error semantics. The preview
 * functions render every mix of checked, enabled and error across themes, font sizes, display
 * sizes and dark mode.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import com.squareup.ui.market.components.core.MarketRadioId
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketRadioStyle
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewColorModeBox
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Basic composable for a Market Radio component. Represents a two-status selectable button
 * that is either selected or unselected.
 */
@Composable
public fun MarketRadio(
  checked: Boolean,
  onCheckedChange: ((Boolean) -> Unit),
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  error: ErrorState = ErrorState.None,
  interactionSource: MutableInteractionSource =
    remember { MutableInteractionSource() },
  style: MarketRadioStyle = MarketContext.marketStylesheet().radioStyle(),
) {
  // Shares the interactionSource passed to toggleable, so press and focus interactions reach the
  // color lookup; error is true for any state other than ErrorState.None.
  val indicationState = rememberVisualIndicationState(
    source = interactionSource,
    enabled = enabled,
    error = error !is ErrorState.None,
  )
  // Since indication is null, toggleable draws no default ripple, so all press feedback comes from
  // the indication-driven colors. Toggleable calls onCheckedChange with the negated value, so
  // tapping a checked radio sends false and the caller decides whether it stays checked.
  val radioModifier = modifier
    .marketId(MarketRadioId)
    .toggleable(
      value = checked,
      enabled = enabled,
      role = Role.RadioButton,
      onValueChange = onCheckedChange,
      interactionSource = interactionSource,
      indication = null,
    )
    .semantics {
      // Only ErrorState.Error puts a message into semantics; any other non-None state still
      // changes colors through indicationState but adds no error text.
      if (error is ErrorState.Error) {
        error(error.errorMessage)
      }
    }
  Box(modifier = radioModifier) {
    // All three sizes are converted to pixels here because the Canvas draw calls take pixel radii
    // and stroke widths.
    val itemBorderSize = style.borderSize.toComposePx()
    val itemBoxSize = style.width.toComposePx()
    // A Stroke is centered on its circle's path, so pulling the radius in by half the border width
    // keeps the whole ring inside the box. Example: width 20px and border 2px give a radius of
    // 9px, and the ring spans 8px to 10px from the center. Only width is used, so a height
    // different from width is not taken into account here.
    val itemBorderOffset = itemBoxSize / 2f - itemBorderSize / 2f
    val itemIconSize = style.selectedIconSize.toComposePx()
    // requiredSize keeps the drawing area at the style's exact dimensions even under tighter or
    // looser parent constraints, and it is centered in the Box in case the caller's modifier makes
    // the Box larger.
    Canvas(
      modifier = Modifier
        .requiredSize(width = style.width.toComposeDp(), height = style.height.toComposeDp())
        .align(Alignment.Center),
      onDraw = {
        // Draw background
        drawCircle(
          color = (
            if (checked) style.selectedBackgroundColors
            else style.unselectedBackgroundColors
            ).currentComposeColor(indicationState),
        )
        // Draw border.
        drawCircle(
          color = (
            if (checked) style.selectedBorderColors
            else style.unselectedBorderColors
            ).currentComposeColor(indicationState),
          style = Stroke(width = itemBorderSize),
          radius = itemBorderOffset,
        )
        // Draw inner dot when selected.
        if (checked) {
          // Drawn last so it sits above the background and border; the radius is half of
          // selectedIconSize, so an 8px icon size gives a 4px radius.
          drawCircle(
            color = style.selectedIconColors.currentComposeColor(indicationState),
            radius = itemIconSize / 2f,
          )
        }
      },
    )
  }
}

/**
 * Supplies the default for MarketRadio's style parameter, so callers that omit style get the
 * stylesheet's radioStyle from the current MarketContext.
 */
public fun MarketStylesheet.radioStyle(): MarketRadioStyle = radioStyle

/**
 * Each preview passes a no-op callback, so tapping never changes the checked value shown.
 */
@Composable
public fun MarketRadioCheckedPreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
  ) {
    MarketRadio(true, {})
  }
}

@Composable
public fun MarketRadioUncheckedPreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
  ) {
    MarketRadio(false, {})
  }
}

/**
 * Disabled previews check the colors for the disabled indication state, and toggleable ignores
 * taps while disabled.
 */
@Composable
public fun MarketRadioCheckedDisabledPreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
  ) {
    MarketRadio(true, {}, enabled = false)
  }
}

@Composable
public fun MarketRadioUncheckedDisabledPreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
  ) {
    MarketRadio(false, {}, enabled = false)
  }
}

@Composable
public fun MarketRadioCheckedErrorPreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
  ) {
    // Any ErrorState.Error switches indicationState to error and also exposes its message, here
    // "Error", in semantics.
    MarketRadio(true, {}, error = ErrorState.Error("Error"))
  }
}

@Composable
public fun MarketRadioUncheckedErrorPreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
  ) {
    MarketRadio(false, {}, error = ErrorState.Error("Error"))
  }
}

/**
 * Combines disabled and error so both flags reach indicationState together.
 */
@Composable
public fun MarketRadioCheckedDisabledErrorPreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
  ) {
    MarketRadio(true, {}, enabled = false, error = ErrorState.Error("Error"))
  }
}

@Composable
public fun MarketRadioUncheckedDisabledErrorPreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
  ) {
    MarketRadio(false, {}, enabled = false, error = ErrorState.Error("Error"))
  }
}

/**
 * Each font-size and display-size preview puts a checked and an unchecked radio side by side in a
 * Row, so both states can be compared at one system scale.
 */
@Composable
public fun MarketRadioSmallSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Small),
    previewMarketThemes(),
  ) {
    Row {
      MarketRadio(true, {})
      MarketRadio(false, {})
    }
  }
}

@Composable
public fun MarketRadioDefaultSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default),
    previewMarketThemes(),
  ) {
    Row {
      MarketRadio(true, {})
      MarketRadio(false, {})
    }
  }
}

@Composable
public fun MarketRadioLargestSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Largest),
    previewMarketThemes(),
  ) {
    Row {
      MarketRadio(true, {})
      MarketRadio(false, {})
    }
  }
}

@Composable
public fun MarketRadioSmallSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Small),
    previewMarketThemes(),
  ) {
    Row {
      MarketRadio(true, {})
      MarketRadio(false, {})
    }
  }
}

@Composable
public fun MarketRadioDefaultSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Default),
    previewMarketThemes(),
  ) {
    Row {
      MarketRadio(true, {})
      MarketRadio(false, {})
    }
  }
}

@Composable
public fun MarketRadioLargestSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Largest),
    previewMarketThemes(),
  ) {
    Row {
      MarketRadio(true, {})
      MarketRadio(false, {})
    }
  }
}

/**
 * The dark-mode previews repeat the light-mode cases inside a ColorMode.DARK box, so the style's
 * color sets can be checked in both modes.
 */
@Composable
public fun MarketRadioCheckedDarkModePreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
    previewColorModeBox(ColorMode.DARK),
  ) {
    MarketRadio(true, {})
  }
}

@Composable
public fun MarketRadioUncheckedDarkModePreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
    previewColorModeBox(ColorMode.DARK),
  ) {
    MarketRadio(false, {})
  }
}

@Composable
public fun MarketRadioCheckedDisabledDarkModePreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
    previewColorModeBox(ColorMode.DARK),
  ) {
    MarketRadio(true, {}, enabled = false)
  }
}

@Composable
public fun MarketRadioUncheckedDisabledDarkModePreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
    previewColorModeBox(ColorMode.DARK),
  ) {
    MarketRadio(false, {}, enabled = false)
  }
}

@Composable
public fun MarketRadioCheckedErrorDarkModePreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
    previewColorModeBox(ColorMode.DARK),
  ) {
    MarketRadio(true, {}, error = ErrorState.Error("Error"))
  }
}

@Composable
public fun MarketRadioUncheckedErrorDarkModePreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
    previewColorModeBox(ColorMode.DARK),
  ) {
    MarketRadio(false, {}, error = ErrorState.Error("Error"))
  }
}

@Composable
public fun MarketRadioCheckedDisabledErrorDarkModePreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
    previewColorModeBox(ColorMode.DARK),
  ) {
    MarketRadio(true, {}, enabled = false, error = ErrorState.Error("Error"))
  }
}

/**
 * Last variant: unchecked, disabled and in error under dark mode, so no inner dot is drawn.
 */
@Composable
public fun MarketRadioUncheckedDisabledErrorDarkModePreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
    previewColorModeBox(ColorMode.DARK),
  ) {
    MarketRadio(false, {}, enabled = false, error = ErrorState.Error("Error"))
  }
}
