/*
 * Resolves a font resource ID to a Compose FontFamily built from raw font files. fontFamilyFor
 * looks the ID up in a fixed map of two families and throws IllegalArgumentException for any ID
 * the map lacks.
 */
package com.squareup.ui.market.text.font

import androidx.annotation.FontRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import com.squareup.sdk.mobilepayments.builder.R

/**
 * Maps font family resource IDs to pre-built Compose [FontFamily] objects.
 *
 * [fontFamilyFor] looks up resource IDs in the map, and throws if the resource ID isn't found.
 */

@Composable internal fun fontFamilyFor(@FontRes resourceId: Int): FontFamily =
  FontFamiliesMap.getOrElse(resourceId) {
    // The resource name is looked up only when the lookup fails; reading LocalContext here is what
    // ties this function to composition.
    throw IllegalArgumentException(
        "Font family not defined in FontFamiliesMap: " +
            "${LocalContext.current.resources.getResourceName(resourceId)} " +
            "($resourceId)"
    )
  }

/**
 * Display family has three upright weights (400, 500, 700) and no italic; other requested weights
 * are resolved by Compose's font matching against these three.
 */
private val SquareSansDisplayFontFamily = FontFamily(
  Font(
      R.raw.square_sans_display_regular,
      FontWeight.W400,
      FontStyle.Normal
  ),
  Font(
      R.raw.square_sans_display_medium,
      FontWeight.W500,
      FontStyle.Normal
  ),
  Font(
      R.raw.square_sans_display_bold,
      FontWeight.W700,
      FontStyle.Normal
  )
)

/**
 * Text family has eight fonts: each of the weights 400, 500, 600 and 700 in both normal and
 * italic.
 */
private val SquareSansTextFontFamily = FontFamily(
  Font(
      R.raw.square_sans_text_regular,
      FontWeight.W400,
      FontStyle.Normal
  ),
  Font(
      R.raw.square_sans_text_medium,
      FontWeight.W500,
      FontStyle.Normal
  ),
  Font(
      R.raw.square_sans_text_semi_bold,
      FontWeight.W600,
      FontStyle.Normal
  ),
  Font(
      R.raw.square_sans_text_bold,
      FontWeight.W700,
      FontStyle.Normal
  ),
  Font(
      R.raw.square_sans_text_regular_italic,
      FontWeight.W400,
      FontStyle.Italic
  ),
  Font(
      R.raw.square_sans_text_medium_italic,
      FontWeight.W500,
      FontStyle.Italic
  ),
  Font(
      R.raw.square_sans_text_semi_bold_italic,
      FontWeight.W600,
      FontStyle.Italic
  ),
  Font(
      R.raw.square_sans_text_bold_italic,
      FontWeight.W700,
      FontStyle.Italic
  )
)

/**
 * Top-level properties in a file initialize in declaration order, so this map must stay below the
 * two families it references, or it would capture nulls.
 */
private val FontFamiliesMap = mapOf(
  R.font.square_sans_display_font_family to SquareSansDisplayFontFamily,
  R.font.square_sans_text_font_family to SquareSansTextFontFamily,
)
