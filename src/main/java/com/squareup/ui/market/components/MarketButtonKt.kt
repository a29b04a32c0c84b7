/*
 * Composable functions that each render one Button inside MarketPreviewWrapper, varying one
 * setting per function. The settings varied are line wrapping under a height cap, intrinsic width
 * per size, horizontal and vertical padding, and system font size. Each function also passes
 * wrapper configurations such as previewMarketThemes(). All callbacks are empty and icons are
 * null, so only layout and text vary.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewColorModeBox
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.preview.SystemFontSize

/**
 * A 96.dp width with a long label forces the text to wrap. The 36.dp maxHeight with FitMaxHeight
 * normalization then covers the case where the wrapped content is taller than the cap.
 */
@Composable
fun MarketButtonMaxHeightShorterThanContentHeightWithLineWrapPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    Button(
      text = "This is a long button text that will wrap onto a second line.",
      onClick = {},
      leadingIcon = null,
      trailingIcon = null,
      size = MarketButtonSize.DEFAULT,
      modifier = Modifier.width(96.dp),
      maxHeight = 36.dp,
      textLineHeightNormalization = MarketButtonTextLineHeightNormalization.FitMaxHeight
    )
  }
}

/**
 * No width modifier is given, so each button sizes from its own content. The Column stacks DEFAULT
 * and SMALL for comparison, under previewColorModeBox() rather than the theme set.
 */
@Composable fun MarketButtonIntrinsicWidths() {
  MarketPreviewWrapper(previewColorModeBox()) {
    Column {
      Button(
        text = "Default",
        onClick = {},
        leadingIcon = null,
        trailingIcon = null,
        size = MarketButtonSize.DEFAULT,
      )
      Button(
        text = "Small",
        onClick = {},
        leadingIcon = null,
        trailingIcon = null,
        size = MarketButtonSize.SMALL,
      )
    }
  }
}

/**
 * This is the zero end of the horizontal padding series: 0, half, default and double.
 */
@Composable fun MarketButtonNoPaddingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    Button(
      text = "No horizontal padding",
      onClick = {},
      leadingIcon = null,
      trailingIcon = null,
      size = MarketButtonSize.DEFAULT,
      horizontalPadding = 0.dp
    )
  }
}

/**
 * The padding is derived from MarketSpacing.defaultButtonHorizontalPadding, so it stays half of
 * that value if the spacing changes.
 */
@Composable fun MarketButtonHalfPaddingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    Button(
      text = "Half horizontal padding",
      onClick = {},
      leadingIcon = null,
      trailingIcon = null,
      size = MarketButtonSize.DEFAULT,
      horizontalPadding = MarketSpacing.defaultButtonHorizontalPadding / 2
    )
  }
}

/**
 * horizontalPadding is omitted, so Button's own default parameter applies. This is the baseline
 * for the other padding variants.
 */
@Composable fun MarketButtonDefaultPaddingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    Button(
      text = "Default horizontal padding",
      onClick = {},
      leadingIcon = null,
      trailingIcon = null,
      size = MarketButtonSize.DEFAULT,
    )
  }
}

@Composable fun MarketButtonDoublePaddingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    Button(
      text = "Double horizontal padding",
      onClick = {},
      leadingIcon = null,
      trailingIcon = null,
      size = MarketButtonSize.DEFAULT,
      horizontalPadding = MarketSpacing.defaultButtonHorizontalPadding * 2
    )
  }
}

/**
 * Horizontal padding is 40.dp and vertical padding is 16.dp, the mirror of the next function.
 */
@Composable fun MarketButtonMoreHorizontalPaddingThanVerticalPaddingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    Button(
      text = "More horizontal padding than vertical padding",
      onClick = {},
      leadingIcon = null,
      trailingIcon = null,
      horizontalPadding = 40.dp,
      verticalPadding = 16.dp,
      size = MarketButtonSize.DEFAULT
    )
  }
}

/**
 * The values are swapped to 16.dp horizontal and 40.dp vertical, to show the vertical side
 * dominating.
 */
@Composable fun MarketButtonMoreVerticalPaddingThanHorizontalPaddingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    Button(
      text = "More vertical padding than horizontal padding",
      onClick = {},
      leadingIcon = null,
      trailingIcon = null,
      horizontalPadding = 16.dp,
      verticalPadding = 40.dp,
      size = MarketButtonSize.DEFAULT
    )
  }
}

/**
 * previewSystemFontSize is passed ahead of the themes. Across these three functions only the
 * SystemFontSize value changes.
 */
@Composable fun MarketButtonSmallSystemFontSizePreview() {
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Small), previewMarketThemes()) {
    Button(
      text = "Small system font size",
      onClick = {},
      leadingIcon = null,
      trailingIcon = null,
      size = MarketButtonSize.DEFAULT
    )
  }
}

@Composable fun MarketButtonDefaultSystemFontSizePreview() {
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Default), previewMarketThemes()) {
    Button(
      text = "Default system font size",
      onClick = {},
      leadingIcon = null,
      trailingIcon = null,
      size = MarketButtonSize.DEFAULT
    )
  }
}

/**
 * Largest is the upper bound of the font size series, the case most likely to grow the button's
 * height.
 */
@Composable fun MarketButtonLargestSystemFontSizePreview() {
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Largest), previewMarketThemes()) {
    Button(
      text = "Largest system font size",
      onClick = {},
      leadingIcon = null,
      trailingIcon = null,
      size = MarketButtonSize.DEFAULT
    )
  }
}
