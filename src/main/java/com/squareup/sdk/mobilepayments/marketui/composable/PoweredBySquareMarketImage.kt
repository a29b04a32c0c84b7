/*
 * Draws the Powered by Square drawable as a MarketImage whose padding, size and tint all come from
 * one PoweredBySquareStyles value, with a localized content description for accessibility.
 */
package com.squareup.sdk.mobilepayments.marketui.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import com.squareup.ui.market.components.MarketImage
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.layout.toComposePaddingValues

/**
 * The styles default to poweredBySquareStyles from the current context's stylesheet;
 * PaymentScreenFooter passes the bottom-padding variant instead when the language selector is
 * shown.
 */
@Composable
public fun PoweredBySquareMarketImage(
  poweredBySquareStyles: GenericStyleSheet.PoweredBySquareStyles =
      LocalContext.current.stylesheet<GenericStyleSheet>().poweredBySquareStyles
) {
  // Padding is applied before size, so the padding sits outside the fixed width and height instead
  // of shrinking the image. The tint filter recolors the drawable with the style's tint color.
  MarketImage(
      contentDescription = stringResource(R.string.mpsdk_powered_by_square_content_description),
      modifier =
          Modifier.padding(poweredBySquareStyles.poweredBySquarePadding.toComposePaddingValues())
              .size(poweredBySquareStyles.poweredBySquareWidth, poweredBySquareStyles.poweredBySquareHeight),
      colorFilter = ColorFilter.tint(poweredBySquareStyles.poweredBySquareIconTint.toComposeColor()),
      painter = { painterResource(id = R.drawable.powered_by_square) })
}
