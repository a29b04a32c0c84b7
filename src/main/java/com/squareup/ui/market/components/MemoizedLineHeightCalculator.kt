package com.squareup.ui.market.components

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.collections.immutable.persistentListOf
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Provide a memoized line height calculation based on input parameters.
 */
class MemoizedLineHeightCalculator {
  /**
   * Starts empty, so it never equals the six-element input list and the first call always
   * computes.
   */
  private var lastInputs = persistentListOf<Any>()
  /**
   * Set on the first call and never reset, so the non-null assertion below holds.
   */
  private var lastCalculatedValue: Int? = null

  fun getLineHeight(
    textStyle: TextStyle,
    layoutDirection: LayoutDirection,
    density: Density,
    resolver: FontFamily.Resolver,
    text: String,
    maxLines: Int,
  ): Int {
    // Inputs compare by equality, so only a change in one of them triggers a new paragraph
    // measurement; one cached entry, no history.
    val currentInputs =
      persistentListOf<Any>(textStyle, layoutDirection, density, resolver, text, maxLines)
    if (currentInputs != lastInputs) {
      lastInputs = currentInputs
      // The text passed is measured as-is; an empty string measures no glyphs at all.
      val defaultText = computeSizeForDefaultText(
        textStyle = resolveDefaults(textStyle, layoutDirection),
        density = density,
        fontFamilyResolver = resolver,
        emptyTextReplacement = text,
        maxLines = maxLines,
      )

      lastCalculatedValue = defaultText.height
    }

    return lastCalculatedValue!!
  }

  private fun computeSizeForDefaultText(
    textStyle: TextStyle,
    emptyTextReplacement: String,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
    maxLines: Int,
  ): IntSize {
    // Unbounded constraints let the text lay out at its natural width, so wrapping stays under the
    // control of maxLines.
    val paragraph = Paragraph(
      text = emptyTextReplacement,
      style = textStyle,
      spanStyles = emptyList(),
      placeholders = emptyList(),
      maxLines = maxLines,
      ellipsis = false,
      constraints = Constraints(),
      density = density,
      fontFamilyResolver = fontFamilyResolver,
    )

    // Height calculation is done with ceil to avoid layout jumps caused by device-pixel rounding.
    // For example, on devices with 2.6 density, a small change in font size can shift the height
    // from 17.4 to 17.6 or even 17.8. If you ceil it, it's exactly 18. Otherwise, they're 17, 18 and 18.
    // Ceiling to the next pixel always keeps the height consistent with the right spacing.
    return IntSize(
      width = paragraph.minIntrinsicWidth.toIntPx(),
      height = paragraph.height.toIntPx(),
    )
  }

  /**
   * Ceil first so any fraction rounds up, e.g. 17.4 becomes 18; roundToInt then only converts a
   * whole value.
   */
  private fun Float.toIntPx(): Int = ceil(this).roundToInt()
}
