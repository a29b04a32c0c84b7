/*
 * Holds composable lambdas in one object so each can be read as a single shared field instead of
 * being built again at each use. Two fields take a status screen and pass rendering on to content
 * values defined outside this object, typed to the generic and the e-money screen. The rest take
 * no arguments and show fixed sample states. The samples defined here each build a
 * GenericStatusScreen with fixed English text, a "$24.00" amount, a no-op cancel callback and an
 * input method, then hand it to StatusMarketScreenContent.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.shared.ui.BuyerLanguageSelector
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.textdata.TextData

/**
 * As a Kotlin object, its properties are set up once when the object is first loaded, and every
 * reader then gets the same lambda instance.
 */
internal object ComposableSingletonsStatusMarketScreen {

  @JvmField
  val `lambda-1`: @Composable (MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen) -> Unit =
    genericStatusScreenContent
  /**
   * The type allows only an EmoneyStatusScreen argument, so passing a GenericStatusScreen here
   * fails to compile even though both are status screens.
   */
  @JvmField
  val `lambda-2`: @Composable (MobilePaymentsSdkScreen.StatusScreen.EmoneyStatusScreen) -> Unit =
    emoneyStatusScreenContent
  /**
   * lambda-3 to lambda-5 take no parameters, unlike lambda-1 and lambda-2, and are held in their
   * own files.
   */
  @JvmField
  val `lambda-3`: @Composable () -> Unit = authorizingPreview
  /**
   * Like the other no-argument fields, this one only reads another value and adds no behaviour of
   * its own.
   */
  @JvmField
  val `lambda-4`: @Composable () -> Unit = authorizingWithLanguageSelectorPreview
  /**
   * Each sample that follows uses an empty cancel block, so pressing its cancel button does
   * nothing.
   */
  @JvmField
  val `lambda-5`: @Composable () -> Unit = approvedPreview

  // Offline payment failure, paid by chip.
  @JvmField
  val offlinePaymentFailedPreview: @Composable () -> Unit = {
  StatusMarketScreenContent(
    screen = MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
      title = TextData.FixedText(value = "Payment failed"),
      subtitle = TextData.FixedText(value = "This device is offline. Make sure this device is connected to the internet and try again."),
      cancel = MobilePaymentsSdkScreen.Cancel(
        cancelLabel = TextData.FixedText(value = "Cancel payment"),
      ) {
      },
      glyph = MobilePaymentsSdkScreen.StatusScreen.Glyph.ERROR,
      amount = "\$24.00",
      inputMethod = InputMethod.CHIP
    ),
  )
  }

  // Offline payment failure with the buyer language selector shown.
  @JvmField
  val offlinePaymentFailedWithLanguageSelectorPreview: @Composable () -> Unit = {
    StatusMarketScreenContent(
      screen = MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
        title = TextData.FixedText(value = "Payment failed"),
        subtitle = TextData.FixedText(value = "This device is offline. Make sure this device is connected to the internet and try again."),
        cancel = MobilePaymentsSdkScreen.Cancel(
          cancelLabel = TextData.FixedText(value = "Cancel payment"),
        ) {
        },
        glyph = MobilePaymentsSdkScreen.StatusScreen.Glyph.ERROR,
        amount = "\$24.00",
        inputMethod = InputMethod.CHIP,
        buyerLanguageSelector = BuyerLanguageSelector(
          displaySelector = true,
          currentLanguageSelected = "English"
        )
      )
    )
  }

  // Swipe retry prompt.
  @JvmField
  val swipeTryAgainPreview: @Composable () -> Unit = {
    StatusMarketScreenContent(
    screen = MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
      title = TextData.FixedText(value = "Try again"),
      subtitle = TextData.FixedText(value = "Swipe straight through"),
      cancel = MobilePaymentsSdkScreen.Cancel(
        cancelLabel = TextData.FixedText(value = "Cancel payment"),
      ) {
      },
      glyph = MobilePaymentsSdkScreen.StatusScreen.Glyph.SWIPE_CARD_SWIPING,
      amount = "\$24.00",
      inputMethod = InputMethod.SWIPE
    ),
  )
  }

  // Swipe retry prompt with the buyer language selector shown.
  @JvmField
  val swipeTryAgainWithLanguageSelectorPreview: @Composable () -> Unit = {
  StatusMarketScreenContent(
    screen = MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
      title = TextData.FixedText(value = "Try again"),
      subtitle = TextData.FixedText(value = "Swipe straight through"),
      cancel = MobilePaymentsSdkScreen.Cancel(
        cancelLabel = TextData.FixedText(value = "Cancel payment"),
      ) {
      },
      glyph = MobilePaymentsSdkScreen.StatusScreen.Glyph.SWIPE_CARD_SWIPING,
      amount = "\$24.00",
      inputMethod = InputMethod.SWIPE,
      buyerLanguageSelector = BuyerLanguageSelector(
        displaySelector = true,
        currentLanguageSelected = "English"
      )
    ),
  )
  }
}
