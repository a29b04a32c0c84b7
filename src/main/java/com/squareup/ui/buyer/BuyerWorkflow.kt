/*
 * Decides which buyer-facing screen key comes next at each step of checkout and returns it as a
 * ContainerTreeKey for the caller to show. Entry points lead through an optional ticket-name step,
 * then tip, PIN and EMV authorization screens, then post-auth branches for partial authorization,
 * coupons and tip or signature, and end in capture plus a receipt or invoice screen. There are no
 * fields of its own beyond injected collaborators. Routing reads and changes the shared
 * Transaction and TenderInEdit: it captures the payment, applies or clears coupons, replaces
 * tenders, ends the current tender and resets the transaction. So the screen returned depends on
 * what earlier calls already did.
 */
package com.squareup.ui.buyer

import com.squareup.cardreader.CardInfo.Companion.toTitle
import com.squareup.cardreader.dipper.ActiveCardReader
import com.squareup.checkoutflow.datamodels.receipt.ReceiptAutoCloseOverride
import com.squareup.checkoutflow.datamodels.receipt.ReceiptAutoCloseProvider
import com.squareup.checkoutflow.receipt.ReceiptResult
import com.squareup.container.ContainerTreeKey
import com.squareup.crm.CustomerManagementSettings
import com.squareup.glyph.GlyphTypeface
import com.squareup.hudtoaster.HudToaster
import com.squareup.loyalty.LoyaltySettings
import com.squareup.money.MoneyMath
import com.squareup.payment.Payment
import com.squareup.payment.PaymentCapturer
import com.squareup.payment.PaymentReceipt
import com.squareup.payment.PostReceiptOperations
import com.squareup.payment.TenderInEdit
import com.squareup.payment.TipDeterminerFactory
import com.squareup.payment.Transaction
import com.squareup.payment.tender.BaseLocalTender
import com.squareup.payment.tender.isSwedishRoundable
import com.squareup.payment.tender.totalMoney
import com.squareup.payment.tender.TenderFactory
import com.squareup.pinpad.dialog.PinPadProps
import com.squareup.print.PrinterStations
import com.squareup.protos.client.coupons.Coupon
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.text.Formatter
import com.squareup.ui.buyer.auth.AuthSpinnerScreen
import com.squareup.ui.buyer.coupon.PostAuthCouponScreen
import com.squareup.ui.buyer.emv.EmvScope
import com.squareup.ui.buyer.emv.authorizing.EmvAuthorizingScreen
import com.squareup.ui.buyer.emv.contactless.PayContactlessScreen
import com.squareup.ui.buyer.emv.pinpad.PinPadDialogBootstrapScreen
import com.squareup.ui.buyer.emv.pinpad.PinPadDialogScreen
import com.squareup.ui.buyer.emv.preparing.PreparingPaymentScreen
import com.squareup.ui.buyer.error.PaymentErrorScreen
import com.squareup.ui.buyer.invoice.InvoicePaidScreen
import com.squareup.ui.buyer.partialauth.PartialAuthWarningScreen
import com.squareup.ui.buyer.receipt.ReceiptBootstrapScreen
import com.squareup.ui.buyer.receiptlegacy.BuyerFlowReceiptManager
import com.squareup.ui.buyer.signature.SignatureBootstrapScreen
import com.squareup.ui.buyer.ticketname.BuyerOrderTicketNameScreen
import com.squareup.ui.buyer.tip.TipBootstrapScreen
import com.squareup.ui.invoices.InvoiceSentSavedScreen
import com.squareup.ui.resources.FixedText
import com.squareup.ui.settings.signatureAndReceipt.SkipReceiptScreenSettings
import com.squareup.user.MerchantCountryCodeProvider
import com.squareup.util.Preconditions
import com.squareup.util.Res

import java.security.InvalidKeyException

import javax.inject.Inject

/**
 * Every routing decision reads the injected Transaction, TenderInEdit, settings and feature flags,
 * and some branches change the Transaction as a side effect of choosing a screen.
 */
class BuyerWorkflow @Inject constructor(
  private val printerStations: PrinterStations,
  private val transaction: Transaction,
  private val tipDeterminerFactory: TipDeterminerFactory,
  private val features: Features,
  private val activeCardReader: ActiveCardReader,
  private val tenderInEdit: TenderInEdit,
  private val paymentCapturer: PaymentCapturer,
  private val res: Res,
  private val postReceiptOperations: PostReceiptOperations,
  private val skipReceiptScreenSettings: SkipReceiptScreenSettings,
  private val settings: AccountStatusSettings,
  private val hudToaster: HudToaster,
  private val tenderFactory: TenderFactory,
  private val moneyFormatter: Formatter<Money>,
  private val receiptAutoCloseProvider: ReceiptAutoCloseProvider,
  private val buyerFlowReceiptManager: BuyerFlowReceiptManager,
  private val countryCodeProvider: MerchantCountryCodeProvider,
  private val displayNameProvider: DisplayNameProvider,
  private val currencyCode: CurrencyCode,
  private val loyaltySettings: LoyaltySettings,
  private val customerManagementSettings: CustomerManagementSettings,
) {

  /**
   * For EMV tenders only.
   * Requires the transaction's current tender to be a smart card tender.
   */
  fun getPinPadDialog(buyerPath: BuyerScope): ContainerTreeKey {
    // The PIN request travels on the BuyerScope rather than the tender, so a caller must have
    // stored it there before asking for this dialog.
    val pinRequest = buyerPath.pinRequest
    Preconditions.checkState(
      pinRequest.pinRequested,
      "Cannot make PIN dialog without a PIN request"
    )
    // The PIN dialog is only valid before the smart card tender has auth data; once it has,
    // getFirstScreenAfterTicketName sends a contactless PIN request to EmvAuthorizingScreen
    // instead.
    Preconditions.checkState(
      !tenderInEdit.requireSmartCardTender().hasAuthData(),
      "BuyerWorkflow::getPinPadDialog tenderInEdit smart card tender has auth data"
    )
    val isContactless = tenderInEdit.requireSmartCardTender().isContactless
    val emvScope = EmvScope(
      buyerPath,
      activeCardReader.activeCardReaderId, isContactless
    )
    // Both flows get the same EmvScope and pass pinRequest.isFinal for their last two arguments;
    // the new flow takes the card title as text, while the legacy screen takes the CardInfo
    // itself.
    return if (features.isEnabled(Features.Feature.PIN_PAD_WORKFLOW)) {
      // Use the new pin pad flow
      PinPadDialogBootstrapScreen(
        emvScope,
        PinPadProps(
          pinRequest.cardInfo.toTitle(),
          pinRequest.canSkip,
          pinRequest.isFinal,
          pinRequest.isFinal
        )
      )
    } else {
      // Use the legacy pin pad flow
      PinPadDialogScreen(
        emvScope,
        pinRequest.canSkip,
        pinRequest.cardInfo,
        pinRequest.isFinal,
        pinRequest.isFinal
      )
    }
  }

  /**
   * The first screen that buyer flow will attempt to show.
   *
   * Goes straight to authorization when [authorizeOnArrival] is set, otherwise asks for the
   * ticket name first if needed.
   */
  fun getFirstScreen(
    buyerPath: BuyerScope,
    authorizeOnArrival: Boolean
  ): ContainerTreeKey {
    // Arriving with authorizeOnArrival skips the ticket-name check and every pre-auth tip or PIN
    // screen and goes straight to the auth spinner.
    if (authorizeOnArrival) {
      return getAuthSpinnerScreen(buyerPath)
    }
    if (shouldBuyerOrderTicketNameScreenBeFirst()) {
      // The ticket name must be collected before any card interaction, so a pending PIN request at
      // this point means the flow is out of order and the check fails.
      Preconditions.checkState(
        !buyerPath.pinRequest.pinRequested,
        "Should not have tapped a card before getting to BuyerOrderTicketNameScreen"
      )
      return BuyerOrderTicketNameScreen(buyerPath)
    }
    return getFirstScreenAfterTicketName(buyerPath)
  }

  /**
   * The first screen that buyer flow will attempt to show after a mag stripe authorization,
   * asking for the ticket name first if needed.
   */
  fun getFirstPostAuthMagStripeScreen(buyerPath: BuyerScope): ContainerTreeKey {
    // Same ticket-name gate as getFirstScreen, but it falls through to post-auth routing, because
    // the mag stripe swipe has already been authorized.
    if (shouldBuyerOrderTicketNameScreenBeFirst()) {
      Preconditions.checkState(
        !buyerPath.pinRequest.pinRequested,
        "Should not have tapped a card before getting to BuyerOrderTicketNameScreen"
      )
      return BuyerOrderTicketNameScreen(buyerPath)
    }
    return getFirstPostAuthScreen(buyerPath)
  }

  private fun shouldBuyerOrderTicketNameScreenBeFirst(): Boolean {
    // Ask for the ticket name first when there are enabled kitchen printing stations, the cart
    // can still be named, it has no ticket yet and ticket auto numbering is off.
    return printerStations.hasEnabledKitchenPrintingStations() &&
      transaction.canStillNameCart() &&
      !transaction.hasTicket() &&
      !printerStations.isTicketAutoNumberingEnabled()
  }

  /**
   * The first screen that buyer flow will attempt to render after an authorization has
   * successfully completed.
   *
   * Examines the various parts of the current [Payment] to determine what to do next.
   */
  fun getFirstPostAuthScreen(buyerPath: BuyerScope): ContainerTreeKey =
    transaction.requirePayment().run {
      // Local payments are captured immediately as user-initiated and go to the receipt. Invoice
      // payments go to the sent/saved screen. Anything else takes the card path with its
      // partial-auth, coupon, tip and signature checks.
      if (isLocalPayment) {
        doCaptureAndGetReceiptScreen(buyerPath, true)
      } else if (transaction.asInvoicePayment() != null) {
        InvoiceSentSavedScreen(buyerPath)
      } else {
        getPostAuthCardScreen(buyerPath)
      }
    }

  fun getFirstScreenToStartEmvAuth(buyerPath: BuyerScope): ContainerTreeKey {
    // Fails unless the tender being edited is a smart card tender. A contactless tap goes directly
    // to the authorizing screen, while an inserted chip shows the preparing screen first.
    Preconditions.checkState(
      tenderInEdit.isSmartCardTender,
      "BuyerWorkflow::getFirstScreenToStartEmvAuth tenderInEdit is not a smart card tender"
    )
    val isContactless = tenderInEdit.requireSmartCardTender().isContactless
    val emvScope = EmvScope(
      buyerPath, activeCardReader.activeCardReaderId, isContactless
    )
    return if (isContactless) {
      EmvAuthorizingScreen(emvScope, true)
    } else {
      PreparingPaymentScreen(emvScope)
    }
  }

  // Picks the screen that follows the ticket name step: a PIN pad, a pre-auth tip screen or the
  // start of the authorization.
  fun getFirstScreenAfterTicketName(buyerPath: BuyerScope): ContainerTreeKey {
    // The reader id is read once so every branch below uses the same value; it may be null, which
    // matters for the contactless check further down.
    val cardReaderId = activeCardReader.activeCardReaderId
    // Non-smart-card tenders never see a PIN or EMV screen: either a pre-auth tip screen or the
    // post-auth routing.
    if (!tenderInEdit.isSmartCardTender) {
      val determiner = tipDeterminerFactory.createForCurrentTender()
      if (determiner.showPreAuthTipScreen()) {
        return TipBootstrapScreen(buyerPath)
      }

      // Non-EMV tenders go straight to the post auth flow.
      return getFirstPostAuthScreen(buyerPath)
    }

    val isContactless = tenderInEdit.requireSmartCardTender().isContactless

    // A contactless PIN request is resolved before any pre-auth tip screen. If the PIN is already
    // in, the tender has auth data and authorization starts; otherwise the PIN dialog is shown.
    if (isContactless && buyerPath.pinRequest.pinRequested) {
      // A contactless tap asked for a PIN: authorize if the PIN is already in, else ask for it.
      return if (tenderInEdit.requireSmartCardTender().hasAuthData()) {
        val emvScope = EmvScope(
          buyerPath, cardReaderId, isContactless
        )
        EmvAuthorizingScreen(emvScope, true)
      } else {
        getPinPadDialog(
          buyerPath
        )
      }
    }

    // Only smart card tenders without a pending contactless PIN reach this tip check.
    val determiner = tipDeterminerFactory.createForCurrentTender()
    if (determiner.showPreAuthTipScreen()) {
      return TipBootstrapScreen(buyerPath)
    }

    // A contactless tender with no active reader id shows PayContactlessScreen instead of building
    // an EmvScope around a null reader.
    if (isContactless && cardReaderId == null) {
      return PayContactlessScreen(buyerPath)
    }

    // Chip cards need to show the 'preparing payment' screen while authorization is taking place.
    val emvScope = EmvScope(buyerPath, cardReaderId, isContactless)
    return if (isContactless) {
      EmvAuthorizingScreen(emvScope, true)
    } else {
      PreparingPaymentScreen(emvScope)
    }
  }

  fun doCaptureAndGetReceiptScreen(
    buyerPath: BuyerScope,
    userInitiated: Boolean
  ): ContainerTreeKey {
    // Capture must succeed before getReceiptScreen runs. If capture throws InvalidKeyException,
    // the offline error screen is returned and the receipt step, with its transaction reset, never
    // runs.
    return try {
      paymentCapturer.capture(userInitiated)
      getReceiptScreen(buyerPath)
    } catch (e: InvalidKeyException) {
      PaymentErrorScreen.offlineError(buyerPath, res)
    }
  }

  private fun getPostAuthCardScreen(buyerPath: BuyerScope) =
    if (transaction.requireBillPayment().hasPartialAuthCardTenderInFlight()) {
      PartialAuthWarningScreen(buyerPath)
    } else {
      getPostPartialAuthWarningScreen(buyerPath)
    }

  fun getPostPartialAuthWarningScreen(buyerPath: BuyerScope): ContainerTreeKey {
    val payment = transaction.requirePayment()
    // An available coupon is either claimed automatically with a reward toast when fast checkout
    // skips the receipt screen, or offered to the buyer on PostAuthCouponScreen.
    return if (payment.availableCoupon != null) {
      if (skipReceiptScreenSettings.skipReceiptScreenForFastCheckout()) {
        doClaimCoupon(buyerPath, transaction.requirePayment().availableCoupon!!, true)
      } else {
        PostAuthCouponScreen(buyerPath)
      }
    } else {
      getFirstScreenAfterAuthApproved(buyerPath)
    }
  }

  fun getFirstScreenAfterAuthApproved(buyerPath: BuyerScope): ContainerTreeKey {
    // Signing or tipping on the printed receipt means no on-screen tip or signature is needed, so
    // the payment is captured right away; when taking payment from an invoice this shortcut is
    // skipped and the checks below decide.
    val signOnPrintedReceipt = (
      transaction.requireSignedPayment().signOnPrintedReceipt() ||
        transaction.requireTippingPayment().tipOnPrintedReceipt()
      )

    val determiner = tipDeterminerFactory.createForCurrentTender()
    val showPostAuthTipScreen = determiner.showPostAuthTipScreen()
    val askForSignature = transaction.requireSignedPayment().askForSignature()

    // For example, with a post-auth tip and a signature both needed but no separate tipping
    // screen, the result is SignatureBootstrapScreen; with neither needed, the payment is captured
    // and the receipt screen returned.
    return when {
      signOnPrintedReceipt && !transaction.isTakingPaymentFromInvoice ->
        doCaptureAndGetReceiptScreen(buyerPath, true)
      showPostAuthTipScreen && askForSignature ->
        // The user needs to go through tip/signature screen(s) to collect the payment.
        if (transaction.requireTippingPayment().useSeparateTippingScreen()) {
          TipBootstrapScreen(buyerPath)
        } else {
          SignatureBootstrapScreen(buyerPath)
        }
      showPostAuthTipScreen && !askForSignature -> TipBootstrapScreen(buyerPath)
      !showPostAuthTipScreen && askForSignature -> SignatureBootstrapScreen(buyerPath)
      else -> doCaptureAndGetReceiptScreen(buyerPath, true)
    }
  }

  /**
   * Get to the appropriate Receipt Screen for the current state of the transaction. Also prints
   * tickets if needed.
   *
   * **Note:** This clears out the [Transaction]. See
   * [PostReceiptOperations.resetTransactionBeforeReceiptScreen].
   */
  private fun getReceiptScreen(buyerPath: BuyerScope): ContainerTreeKey {
    // The smart-card flag and the bill key are read before endCurrentTenderAndCreateReceipt,
    // because that call ends the tender that was in flight.
    val hasSmartCardTenderInFlight = transaction.requireBillPayment()
      .hasSmartCardTenderInFlight()
    val billId = transaction.uniqueKey
    transaction.endCurrentTenderAndCreateReceipt()
    // The reader id is passed on only when a smart card tender was in flight; otherwise the
    // screens get null.
    val cardReaderIdForTenderInFlight =
      activeCardReader.mostRecentActiveCardReaderId?.takeIf { hasSmartCardTenderInFlight }

    // Invoice payments get InvoicePaidScreen with the remaining bill amount and whether the
    // flushed tenders' total, allowing for Swedish rounding, completes the bill.
    val receiptScreen = if (transaction.isTakingPaymentFromInvoice) {
      transaction.asBillPayment()!!.run {
        InvoicePaidScreen(
          buyerPath,
          billId,
          remainingAmountOnTotalBill,
          cardReaderIdForTenderInFlight,
          paymentConfig
            .amountCollectedCompletesBill(
              flushedTenders.totalMoney(currencyCode),
              flushedTenders.isSwedishRoundable(),
            )
        )
      }
    } else {
      // A missing subunit name becomes an empty string, and a receipt without a payment counts as
      // incomplete.
      val receipt = transaction.requireReceiptForLastPayment()
      ReceiptBootstrapScreen(
        buyerPath,
        billId,
        receipt,
        countryCodeProvider.countryCode,
        features.isEnabled(Features.Feature.CAN_USE_BUYER_LANGUAGE_SELECTION),
        displayName(),
        cardReaderIdForTenderInFlight,
        settings.paymentSettings.supportsSms(),
        autoCompleteTimeout(),
        settings.userSettings.subunitName ?: "",
        receipt.payment?.isComplete ?: false,
        canClickAnywhereToContinue(),
        showCustomerButton(receipt),
      )
    }

    val payment = transaction.requirePayment()
    // The order stub and ticket are printed only for a complete payment, and before the reset
    // below.
    if (payment.isComplete) {
      buyerFlowReceiptManager.printOrderStubAndTicket()
    }
    // The reset comes last because building either screen key above still reads the transaction.
    postReceiptOperations.resetTransactionBeforeReceiptScreen()
    return receiptScreen
  }

  /**
   * Builds the checkout-complete input from the last payment's receipt. The configuration message
   * is wrapped in FixedText only when present, while the raw text, even when null, goes into
   * ReceiptSelectionMade.
   */
  fun getCheckoutCompleteProps(
    receiptSelection: ReceiptResult.ReceiptSelection,
    smsMarketingResult: ReceiptResult.ReceiptSelectionMade.SmsMarketingResult,
    configurationMessageText: String?
  ): BuyerScopeInput.RunningBillCheckoutComplete {
    val countryCode = countryCodeProvider.countryCode
    val receipt = transaction.requireReceiptForLastPayment()
    val payment = receipt.payment
    val message = configurationMessageText?.let { FixedText(it) }
    return BuyerScopeInput.RunningBillCheckoutComplete(
      countryCode,
      receipt,
      payment,
      message,
      ReceiptResult.ReceiptSelectionMade(receiptSelection, smsMarketingResult, configurationMessageText),
      autoCompleteTimeout(),
      payment?.isComplete ?: false,
      features.isEnabled(Features.Feature.CAN_USE_BUYER_LANGUAGE_SELECTION),
      showCustomerButton(receipt),
      canClickAnywhereToContinue()
    )
  }

  /**
   * Null unless the provider holds a HasReceiptAutoCloseOverride, in which case its duration in
   * milliseconds is used.
   */
  private fun autoCompleteTimeout(): Long? =
    (receiptAutoCloseProvider.receiptAutoCloseOverride as? ReceiptAutoCloseOverride.HasReceiptAutoCloseOverride)?.durationMs

  /**
   * Null whenever the provider says the display name should not be shown.
   */
  private fun displayName() = displayNameProvider.getDisplayNameText()
    .takeIf { displayNameProvider.shouldShowDisplayName() }

  /**
   * This is false whenever after-checkout customer management is on, and showCustomerButton needs
   * that setting on, so the two are never both true.
   */
  private fun canClickAnywhereToContinue() =
    !customerManagementSettings.isAfterCheckoutEnabled() && !loyaltySettings.isLoyaltyProgramActive()

  /**
   * Receipts for bills without a tender never get the customer button.
   */
  private fun showCustomerButton(receipt: PaymentReceipt) =
    customerManagementSettings.isAfterCheckoutEnabled() && receipt !is PaymentReceipt.NoTenderReceipt

  fun doClaimCoupon(
    buyerPath: BuyerScope,
    coupon: Coupon,
    toastRewardHud: Boolean
  ): ContainerTreeKey {
    // The returned order carries the amount still due after the coupon; the feature flag decides
    // whether it may be combined with other coupons.
    val order = transaction.requirePayment().applyCoupon(
      coupon,
      features.isEnabled(Features.Feature.DISCOUNT_APPLY_MULTIPLE_COUPONS)
    )

    // The toast shows the new amount due, formatted with the injected money formatter.
    if (toastRewardHud) {
      hudToaster.toastLongHud(
        GlyphTypeface.Glyph.HUD_REWARDS,
        res.getString(R.string.coupon_applied),
        res.phrase(R.string.amount_charged)
          .put("amount", moneyFormatter.format(order.amountDue))
          .format()
      )
    }

    // If the coupon leaves nothing positive to charge, for example an amount due of zero, the
    // coupon is cleared and the card tender is replaced by a zero tender, or by a cash tender
    // whose two amounts both equal the amount due. The flow then goes back to authorization.
    return if (!MoneyMath.isPositive(order.amountDue)) {
      transaction.requirePayment().availableCoupon = null
      val builder: BaseLocalTender.Builder = if (settings.paymentSettings.canUseZeroAmountTender()) {
        tenderFactory.createZeroToReplaceCard()
      } else {
        val amount = order.amountDue
        tenderFactory.createCash(amount, amount)
      }
      transaction.asBillPayment()!!.replaceCardTenderWithZeroTender(builder)
      getAuthSpinnerScreen(buyerPath)
    } else {
      doFinishCouponScreen(buyerPath)
    }
  }

  fun doFinishCouponScreen(buyerPath: BuyerScope): ContainerTreeKey {
    // Clearing the coupon first matters: getPostPartialAuthWarningScreen would otherwise see it
    // again and route back to the coupon screen.
    transaction.requirePayment().availableCoupon = null
    return getPostAuthCardScreen(buyerPath)
  }

  /**
   * Shared by arrival-time authorization and the coupon path that replaces the card tender.
   */
  private fun getAuthSpinnerScreen(buyerPath: BuyerScope): ContainerTreeKey {
    return AuthSpinnerScreen(buyerPath)
  }
}
