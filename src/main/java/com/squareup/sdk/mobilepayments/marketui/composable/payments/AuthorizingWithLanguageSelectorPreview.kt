/*
 * Renders the authorizing status sample with a buyer language selector attached, passing it to
 * StatusMarketScreenContent without any theme wrapper.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.shared.ui.BuyerLanguageSelector
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph
import com.squareup.textdata.TextData.FixedText

/**
 * Matches authorizingPreview except for buyerLanguageSelector, which sets displaySelector to true
 * and gives the current choice as the plain text English.
 */
internal val authorizingWithLanguageSelectorPreview: @Composable () -> Unit = {
  StatusMarketScreenContent(
    screen = GenericStatusScreen(
      title = FixedText("Authorizing"),
      subtitle = FixedText("Visa 2492"),
      glyph = Glyph.LOADING,
      amount = "$24.00",
      inputMethod = InputMethod.CHIP,
      buyerLanguageSelector = BuyerLanguageSelector(
        displaySelector = true,
        currentLanguageSelected = "English"
      )
    ),
  )
}
