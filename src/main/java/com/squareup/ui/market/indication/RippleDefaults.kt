package com.squareup.ui.market.indication

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

internal object RippleDefaults {
  /**
   * A computed [Color] representing the default ripple color for a component that sits
   * on an opaque background color.
   * To create a [RippleAlpha] based on the [contentColor], use the [rippleAlpha] method.
   *
   * @param contentColor color of the content (text or iconography) inside the component that the
   * ripple is in.
   *
   * @return white for a dark theme when [contentColor] is dark, otherwise [contentColor].
   */
  public fun rippleColor(contentColor: Color = Color.Unspecified, lightTheme: Boolean): Color {
    // Luminance is in 0..1; 0.5 is the split between dark and light content.
    val lightness = contentColor.luminance()

    // Only a dark theme with dark content switches to a white ripple.
    val changeLightness = !lightTheme && lightness < 0.5f

    return if (changeLightness) {
      Color.White
    } else {
      contentColor
    }
  }

  /**
   * Creates a [RippleAlpha] that is suitable for a component that sits on an opaque background
   * color.
   *
   * @param contentColor color of the content (text or iconography) inside the component that the
   * ripple is in.
   *
   * @return [RippleAlpha] chosen depending on if the theme is light or dark, and
   * [contentColor]'s lightness value. For a dark theme, [DarkThemeRippleAlpha] is used.
   * For a light theme, if the contentColor is light, [LightThemeHighContrastRippleAlpha] is used,
   * and if the contentColor is dark, [LightThemeLowContrastRippleAlpha] is used.
   */
  public fun rippleAlpha(contentColor: Color = Color.Unspecified, lightTheme: Boolean): RippleAlpha {
    return if (lightTheme) {
      // High contrast here means light content on a light theme, for example white content with
      // luminance 1.0.
      if (contentColor.luminance() > 0.5) {
        LightThemeHighContrastRippleAlpha
      } else {
        LightThemeLowContrastRippleAlpha
      }
    } else {
      // A dark theme ignores contentColor and always uses one alpha set.
      DarkThemeRippleAlpha
    }
  }
}

// The alpha sets of the Material ripple defaults, for light content on a light theme, dark
// content on a light theme, and a dark theme.
private val LightThemeHighContrastRippleAlpha = RippleAlpha(
  pressedAlpha = 0.24f, focusedAlpha = 0.24f, draggedAlpha = 0.16f, hoveredAlpha = 0.08f
)
private val LightThemeLowContrastRippleAlpha = RippleAlpha(
  pressedAlpha = 0.12f, focusedAlpha = 0.12f, draggedAlpha = 0.08f, hoveredAlpha = 0.04f
)
private val DarkThemeRippleAlpha = RippleAlpha(
  pressedAlpha = 0.10f, focusedAlpha = 0.12f, draggedAlpha = 0.08f, hoveredAlpha = 0.04f
)
