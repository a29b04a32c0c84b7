/*
 * Renders the payment screen footer as a top-arranged, horizontally centered column: an optional
 * buyer language selector button, then the Powered by Square image. The one flag displaySelector
 * decides both whether the button appears and which padding style set the image gets, so the two
 * cannot disagree.
 */
package com.squareup.sdk.mobilepayments.marketui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext

import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import com.squareup.sdk.mobilepayments.shared.ui.BuyerLanguageSelector
import com.squareup.ui.market.core.theme.stylesheet

/**
 * genericStyleSheet defaults to the stylesheet of the current LocalContext, so callers pass it
 * only to override the styling.
 */
@Composable
internal fun PaymentScreenFooter(
  buyerLanguageSelector: BuyerLanguageSelector,
  genericStyleSheet: GenericStyleSheet = LocalContext.current.stylesheet<GenericStyleSheet>()) {
  Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally) {
        if (buyerLanguageSelector.displaySelector) {
          BuyerLanguageSelectorButton(
              displayLanguage = buyerLanguageSelector.currentLanguageSelected,
              enabled = buyerLanguageSelector.isClickable,
              onClick = buyerLanguageSelector.onLanguageSelectorClick,
              styles = genericStyleSheet.buyerLanguageButtonStyles)
        }
        // With the button shown, the image takes the bottom-padding style variant; without it, the
        // plain poweredBySquareStyles.
        PoweredBySquareMarketImage(
            if (buyerLanguageSelector.displaySelector) {
              genericStyleSheet.poweredBySquareBottomPaddingStyles
            } else {
              genericStyleSheet.poweredBySquareStyles
            })
      }
}
