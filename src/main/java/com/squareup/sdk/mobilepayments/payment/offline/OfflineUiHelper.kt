/*
 * Builds the screens shown while an offline payment is being processed, once it succeeds, and when
 * it fails. Each builder localizes its text to props.buyerLocale and shows the amount with tip,
 * formatted by the injected MoneyFormatter. The processing title depends on the source type and
 * card entry method. The success screen maps the source type to a success rendering built from the
 * engine payload. Failure screens carry a cancel action, and the market-stack variant wraps that
 * same failure screen. Any source type other than EXTERNAL, CASH or CARD throws
 * IllegalStateException.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.container.inversion.MarketStackScreen
import com.squareup.money.MoneyFormatter
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.Payment.SourceType.CARD
import com.squareup.sdk.mobilepayments.payment.Payment.SourceType.CASH
import com.squareup.sdk.mobilepayments.payment.Payment.SourceType.EXTERNAL
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.CreatePaymentPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.CardSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.CashSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.ExternalSuccess
import com.squareup.sdk.mobilepayments.payment.ui.toSubtitleResource
import com.squareup.sdk.mobilepayments.payment.ui.toMobilePaymentsSdkScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.Cancel
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph.ERROR
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph.LOADING
import com.squareup.sdk.mobilepayments.shared.ui.formattedBrandAndLast4
import com.squareup.sdk.mobilepayments.shared.ui.localized
import com.squareup.sdk.mobilepayments.shared.ui.toFormattedAmountWithTip
import com.squareup.textdata.TextData
import com.squareup.workflow1.ui.Screen
import java.util.Locale
import javax.inject.Inject

/**
 * Builds the offline payment screens for the given [PaymentEngineProperties].
 */
internal class OfflineUiHelper @Inject constructor(
  private val sellerLocale: Locale,
  private val moneyFormatter: MoneyFormatter
) {

  /**
   * Builds a loading screen with no cancel action. For example, a CARD payment read by EMV is
   * titled with the remove-card string, while a swiped or tapped card gets the authorizing string.
   */
  fun createProcessingScreen(
    props: PaymentEngineProperties,
    sourceType: Payment.SourceType,
    offlinePayment: Payment.OfflinePayment
  ): MobilePaymentsSdkScreen {
    // EXTERNAL and CASH share the recording title. Any other unlisted source type fails here
    // through error().
    val title = when (sourceType) {
      Payment.SourceType.EXTERNAL, Payment.SourceType.CASH -> {
        TextData.ResourceString(R.string.mpsdk_recording)
      }
      Payment.SourceType.CARD -> {
        if (offlinePayment.cardEntryMethod == CardEntryMethod.EMV) {
          TextData.ResourceString(R.string.mpsdk_remove_card)
        } else {
          TextData.ResourceString(R.string.mpsdk_authorizing_payment)
        }
      }
      else -> error("Unsupported source type: $sourceType")
    }

    // Brand and last four appear only for CARD payments that have a panSuffix. A CARD payment
    // without one, or any cash or external payment, gets an empty subtitle.
    val subtitle = offlinePayment.panSuffix?.takeIf { sourceType == CARD }?.let {
      formattedBrandAndLast4(
        brand = offlinePayment.cardBrand,
        last4 = it,
        buyerLocale = sellerLocale
      )
    } ?: TextData.empty

    return GenericStatusScreen(
      title = title.localized(props.buyerLocale),
      subtitle = subtitle,
      cancel = null,
      glyph = LOADING,
      amount = props.toFormattedAmountWithTip(moneyFormatter)
    )
  }

  fun createSuccessScreen(
    props: PaymentEngineProperties,
    payment: Payment.OfflinePayment,
    paymentPayload: PaymentEngineOutput.Result.PaymentPayload
  ): MobilePaymentsSdkScreen {
    // Only the CASH branch needs the payload to be a CreatePaymentPayload. A different payload
    // type makes the safe cast null, so the checkNotNull below throws.
    val successRendering = when (payment.sourceType) {
      EXTERNAL -> ExternalSuccess
      CARD -> {
        // A card payment without its payload's card fails here rather than rendering an
        // incomplete success.
        CardSuccess(checkNotNull(paymentPayload.card))
      }
      CASH -> {
        // Both cash amounts come from the payload's request; missing cash details throw.
        val cashDetails = checkNotNull(
          (paymentPayload as? CreatePaymentPayload)?.createPaymentRequest?.cash_details
        )
        CashSuccess(
          buyerSuppliedMoney = checkNotNull(cashDetails.buyer_supplied_money),
          changeBackMoney = checkNotNull(cashDetails.change_back_money)
        )
      }
      else -> error("${payment.sourceType} is not supported offline.")
    }

    // The chosen rendering turns itself into the screen, using the buyer locale and the same
    // formatted amount as the other screens.
    return successRendering.toMobilePaymentsSdkScreen(
      props.buyerLocale, props.toFormattedAmountWithTip(moneyFormatter)
    )
  }

  /**
   * The title is always the payment-failed string, and the subtitle comes from the fatal reason
   * with a null argument. Choosing the cancel-payment action invokes cancelHandler.
   */
  fun createFailureScreen(
    props: PaymentEngineProperties,
    fatalErrorReason: FatalErrorReason,
    cancelHandler: () -> Unit
  ): GenericStatusScreen {
    return GenericStatusScreen(
      title = TextData.ResourceString(R.string.mpsdk_payment_failed).localized(props.buyerLocale),
      subtitle = fatalErrorReason.toSubtitleResource(null).localized(props.buyerLocale),
      glyph = ERROR,
      amount = props.toFormattedAmountWithTip(moneyFormatter),
      cancel = Cancel(
        cancelLabel = TextData.ResourceString(R.string.mpsdk_cancel_payment)
          .localized(props.buyerLocale),
        onCancel = cancelHandler
      )
    )
  }

  /**
   * Reuses createFailureScreen, so the title, subtitle and cancel behaviour are identical, and
   * wraps it in a MarketStackScreen together with an empty list.
   */
  fun createFailureMarketStackScreen(
    props: PaymentEngineProperties,
    fatalErrorReason: FatalErrorReason,
    cancelHandler: () -> Unit
  ): MarketStackScreen<MobilePaymentsSdkScreen, Screen> =
    MarketStackScreen(
      createFailureScreen(props, fatalErrorReason, cancelHandler),
      emptyList()
    )
}
