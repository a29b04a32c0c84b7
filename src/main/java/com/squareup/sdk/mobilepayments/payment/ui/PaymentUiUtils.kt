/*
 * Turns payment-engine states and reasons into the text shown on payment screens, each result
 * being a TextData built from a string resource, a phrase with named arguments, fixed text or
 * nothing. Retryable and fatal error reasons each get a subtitle, and the fatal mapping passes
 * reader terminations, server error codes and QR code failures to private helpers further down.
 * Processing reasons become a title and subtitle pair, using the card's brand description, the QR
 * payment subtitle and the push payment brand name defined here. Engine payment methods become
 * additional payment method entries with labels, and the set of card entry methods a reader
 * supports becomes a localized prompt. None of the functions keep state, so they can be called in
 * any order.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason
import com.squareup.giftcard.GiftCards
import com.squareup.protos.connect.v2.resources.Error.Code
import com.squareup.protos.connect.v2.resources.Error.Code.GIFT_CARD_BUYER_DAILY_LIMIT_REACHED
import com.squareup.protos.connect.v2.resources.Error.Code.GIFT_CARD_INVALID_AMOUNT
import com.squareup.protos.connect.v2.resources.Error.Code.GIFT_CARD_MAX_VALUE_REACHED
import com.squareup.protos.connect.v2.resources.Error.Code.GIFT_CARD_MERCHANT_MAX_OUTSTANDING_BALANCE_REACHED
import com.squareup.protos.connect.v2.resources.Error.Code.GIFT_CARD_VALUE_ADDITION_LIMIT_REACHED
import com.squareup.protos.connect.v2.resources.Error.Code.INVALID_ACCOUNT
import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.qrpushpayments.buyerlink.QrCodeHelper.QrCodeResponse.Failure.QrCodeErrorReason
import com.squareup.qrpushpayments.buyerlink.QrCodeHelper.QrCodeResponse.Failure.QrCodeErrorReason.CLIENT_ERROR
import com.squareup.qrpushpayments.buyerlink.QrCodeHelper.QrCodeResponse.Failure.QrCodeErrorReason.NETWORK_ERROR
import com.squareup.qrpushpayments.buyerlink.QrCodeHelper.QrCodeResponse.Failure.QrCodeErrorReason.QR_CODE_GENERATION_ERROR
import com.squareup.qrpushpayments.buyerlink.QrCodeHelper.QrCodeResponse.Failure.QrCodeErrorReason.SERVER_ERROR
import com.squareup.qrpushpayments.buyerlink.QrCodeHelper.QrCodeResponse.Failure.QrCodeErrorReason.SESSION_EXPIRED
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod.CONTACTLESS
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod.EMV
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod.SWIPED
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod.InternalPaymentMethodTag
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.CustomerIdMismatch
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.FeatureIsNotActivated
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.InvalidHieroglyphKey
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.InvalidPaymentSource
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.InvalidRequestError
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.NoNetwork
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.EncryptionFailed
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.MerchantNotOptedIntoOfflineProcessing
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.OfflineStorageFailed
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.TotalStoredAmountOfflineLimitExceeded
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.TotalStoredAmountOfflineUnknown
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.TransactionAmountOfflineLimitExceeded
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.EbtFatalErrorReason.EbtKeyDenied
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.EbtFatalErrorReason.EbtPaymentIsNotSupportedOnTheDevice
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.QrScanFatalErrorReason.LoadQrImageFailed
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.QrScanFatalErrorReason.QrCodeExpired
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason.CanceledByReader
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason.CardReaderRemoved
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason.ChipCardSwiped
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason.EmbeddedCardReaderLimitExceeded
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason.GiftCardNotAllowed
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.DeclinedByServer
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.EmvInteractionRequiredByServer
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.InsufficientFunds
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.InvalidLocation
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.PaymentAccountAuthorizationError
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.ReaderEndOfLife
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.ReaderNotSupportedDueToNoEmvReader
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.ReaderNotSupportedForCountry
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.SessionExpired
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.PaymentMethod
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason.Authorizing
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason.FetchingEbtKey
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason.LoadingQrCode
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason.ProcessingCard
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason.ProcessingEmoney
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason.ProcessingPayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason.ProcessingQrCodePayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason.ReadingCard
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.QrPaymentDetails
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.QrPaymentDetails.CashApp
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.QrPaymentDetails.MultiQrCode
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.QrPaymentDetails.Unknown
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason.NetworkError
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason.ServerError
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.CardLeftInReaderRequestReinsertion
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.CardRemovedBeforeAuth
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.ContactlessLimitExceededInsert
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.ContactlessLimitExceededTryAgain
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.ContactlessOnlyOneCard
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.ContactlessPresentAnotherCard
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.ContactlessPresentCardAgain
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.ContactlessRequestInsertion
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.ContactlessSeePhoneForInstructions
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.ContactlessUnlockPhone
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.FailedSwipe
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.InsertionRequired
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.RequestFallbackSwipeScheme
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.RequestFallbackSwipeTechnical
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.RequestReinsertion
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.RequestTapFromInsert
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.RequestTechnicalFallbackButNoSwipeReaderAvailable
import com.squareup.sdk.mobilepayments.shared.ui.descriptionBrandAndLast4
import com.squareup.sdk.mobilepayments.shared.ui.localized
import com.squareup.textdata.TextData
import java.util.Locale

/**
 * Gives the line shown under a QR payment: the cash tag as fixed text for Cash App, the wallet's
 * display name resource for a multi-QR code, and empty text for Unknown. The when has no else and
 * is used as a value, so a new QrPaymentDetails subtype will not compile until it gets a branch
 * here.
 */
internal fun QrPaymentDetails.toQrPaymentSubtitle(): TextData<CharSequence> {
  return when (this) {
    is CashApp -> TextData.FixedString(cashTag)
    is MultiQrCode -> TextData.ResourceString(wallet.displayName)
    // Unknown is matched by equality rather than by type, so it is a single value, and it leaves
    // the subtitle blank.
    Unknown -> TextData.empty
  }
}

/**
 * Maps engine payment methods one to one into the additional payment method entries, keeping order
 * and size, and an empty list gives an empty list. Each entry carries a label resource, the same
 * tag and the method's trigger. Each branch casts the method to the subclass it expects for that
 * tag, so a method whose tag does not match its class throws ClassCastException. The when on the
 * tag has no else, so a new tag value will not compile until it is mapped here.
 */
internal fun List<PaymentMethod>.toAdditionalPaymentMethods(): List<InternalAdditionalPaymentMethod> =
    map { method ->
      when (method.tag) {
        // Both manual entry kinds show the manual credit card label. This branch keeps the nested
        // ManualCreditCardTag and builds a ManualEntryMethod, and the next branch builds the
        // authorization variant.
        InternalPaymentMethodTag.ManualEntryMethodTag.ManualCreditCardTag -> InternalAdditionalPaymentMethod.ManualEntryMethod(
            R.string.mpsdk_manual_credit_card_entry,
            InternalPaymentMethodTag.ManualEntryMethodTag.ManualCreditCardTag,
            (method as PaymentMethod.ManualEntry).trigger
        )
        InternalPaymentMethodTag.ManualEntryAuthorizationMethodTag -> InternalAdditionalPaymentMethod.ManualEntryAuthorizationMethod(
            R.string.mpsdk_manual_credit_card_entry,
            InternalPaymentMethodTag.ManualEntryAuthorizationMethodTag,
            (method as PaymentMethod.ManualEntryAuthorization).trigger
        )
        // Card on file, cash, external tender and house account each build their own entry type
        // with a matching record subclass trigger.
        InternalPaymentMethodTag.CardOnFileEntryMethodTag -> InternalAdditionalPaymentMethod.CardOnFileEntryMethod(
            R.string.mpsdk_card_on_file_payment,
            InternalPaymentMethodTag.CardOnFileEntryMethodTag,
            (method as PaymentMethod.RecordCardOnFilePayment).trigger
        )
        InternalPaymentMethodTag.CashEntryMethodTag -> InternalAdditionalPaymentMethod.CashEntryMethod(
            R.string.mpsdk_cash_entry,
            InternalPaymentMethodTag.CashEntryMethodTag,
            (method as PaymentMethod.RecordCashPayment).trigger
        )
        // Cash App and PayPay scans both become QrScanMethod entries, and only the label and tag
        // tell them apart.
        InternalPaymentMethodTag.QrScanMethodTag.CashAppQrTag -> InternalAdditionalPaymentMethod.QrScanMethod(
            R.string.mpsdk_pay_with_cash_app,
            InternalPaymentMethodTag.QrScanMethodTag.CashAppQrTag,
            (method as PaymentMethod.CashAppQrScan).trigger
        )
        InternalPaymentMethodTag.QrScanMethodTag.PayPayQrTag -> InternalAdditionalPaymentMethod.QrScanMethod(
            R.string.mpsdk_pay_with_pay_pay,
            InternalPaymentMethodTag.QrScanMethodTag.PayPayQrTag,
            (method as PaymentMethod.PayPayQrScan).trigger
        )
        // QR code authorization gets its own entry type and the generic QR code label instead of a
        // wallet brand.
        InternalPaymentMethodTag.QrScanAuthorizationMethodTag -> InternalAdditionalPaymentMethod.QrScanAuthorizationMethod(
            R.string.mpsdk_pay_with_qr_code, InternalPaymentMethodTag.QrScanAuthorizationMethodTag, (method as PaymentMethod.QrCodeAuthorization).trigger
        )
        InternalPaymentMethodTag.ExternalEntryMethodTag -> InternalAdditionalPaymentMethod.ExternalEntryMethod(
            R.string.mpsdk_record_external_tender,
            InternalPaymentMethodTag.ExternalEntryMethodTag,
            (method as PaymentMethod.RecordExternalTender).trigger
        )

        InternalPaymentMethodTag.HouseAccountEntryMethodTag -> InternalAdditionalPaymentMethod.HouseAccountEntryMethod(
            R.string.mpsdk_house_account_payment,
            InternalPaymentMethodTag.HouseAccountEntryMethodTag,
            (method as PaymentMethod.RecordHouseAccountPayment).trigger
        )
    }
  }

/**
 * Converts this [RetryableErrorReason] to a [TextData] containing a user-facing message,
 * describing the error encountered during payment processing.
 */
internal fun RetryableErrorReason.toSubtitleResource(country: String?): TextData.ResourceString {
  // Every branch returns a resource with no arguments, so callers get a plain ResourceString. The
  // when has no else, so every retryable reason must be listed. Several reasons share a message: a
  // contactless insertion request and the contactless insert-limit case both show the insert-card
  // subtitle.
  return when (this) {
    is RequestReinsertion -> TextData.ResourceString(R.string.mpsdk_chip_error_subtitle)
    is RequestFallbackSwipeTechnical -> TextData.ResourceString(R.string.mpsdk_request_swipe_or_another_card_subtitle)
    is FailedSwipe -> TextData.ResourceString(R.string.mpsdk_swipe_failed_subtitle)
    is InsertionRequired -> TextData.ResourceString(R.string.mpsdk_insert_card_subtitle)
    // Matched by equality rather than with is, like the other bare names below, so these reasons
    // are single values. This one suggests a swipe reader or another card instead of a plain
    // swipe.
    RequestTechnicalFallbackButNoSwipeReaderAvailable -> TextData.ResourceString(
        R.string.mpsdk_request_swipe_reader_or_another_card_subtitle
    )

    is RequestFallbackSwipeScheme -> TextData.ResourceString(R.string.mpsdk_request_swipe_subtitle_scheme)
    is ContactlessUnlockPhone -> TextData.ResourceString(R.string.mpsdk_contactless_unlock_phone_subtitle)
    is ContactlessRequestInsertion, is ContactlessLimitExceededInsert -> TextData.ResourceString(
        R.string.mpsdk_contactless_insert_card_subtitle
    )

    is ContactlessOnlyOneCard -> TextData.ResourceString(R.string.mpsdk_contactless_only_one_card_subtitle)
    is ContactlessSeePhoneForInstructions -> TextData.ResourceString(R.string.mpsdk_contactless_see_phone_subtitle)
    is ContactlessPresentCardAgain -> TextData.ResourceString(R.string.mpsdk_contactless_try_again_subtitle)
    is ContactlessPresentAnotherCard -> TextData.ResourceString(R.string.mpsdk_contactless_present_another_card_subtitle)
    is ContactlessLimitExceededTryAgain -> TextData.ResourceString(R.string.mpsdk_contactless_limit_exceeded_try_again_subtitle)
    is RetryableErrorReason.RetryableReaderErrorReason.EmbeddedCardReaderLimitExceeded -> {
      // Country is compared exactly with "CA", so null, "ca" or any other value picks the standard
      // limit message. For example, country = "US" gives mpsdk_ecr_limit_reached_error_subtitle.
      // The fatal mapping below repeats this check, so the two should change together.
      if (country == "CA") {
        TextData.ResourceString(R.string.mpsdk_ecr_limit_reached_error_no_mobile_wallet_subtitle)
      } else {
        TextData.ResourceString(R.string.mpsdk_ecr_limit_reached_error_subtitle)
      }
    }

    // A reader asking to tap instead of insert, or to reinsert a card that was left in or removed
    // too early, each gets its own prompt.
    RequestTapFromInsert -> TextData.ResourceString(R.string.mpsdk_request_tap_subtitle)
    CardLeftInReaderRequestReinsertion -> TextData.ResourceString(R.string.mpsdk_card_left_in_reader_request_insert_subtitle)
    CardRemovedBeforeAuth -> TextData.ResourceString(R.string.mpsdk_card_removed_please_insert_subtitle)
    // Network and server failures that can be retried get their own failure subtitles. The fatal
    // NoNetwork case uses a different no-network resource.
    NetworkError -> TextData.ResourceString(R.string.mpsdk_payment_failed_network_error_subtitle)
    ServerError -> TextData.ResourceString(R.string.mpsdk_payment_failed_server_error_subtitle)
  }
}

/**
 * Maps each possible [FatalErrorReason] to a user-facing message regarding the failed
 * transaction. Some fatal errors have no message, and so instead this function returns
 * [TextData.empty] to indicate that.
 */
internal fun FatalErrorReason.toSubtitleResource(country: String?): TextData<CharSequence> {
  // Unlike the retryable mapping, the result can be fixed text, a phrase with arguments or empty
  // text, so the return type is wider. Server declines, reader terminations and QR image failures
  // go to the private helpers below, which pick a message from the nested code or reason.
  // FeatureIsNotActivated shows the server error's detail text as it is, or no text when the error
  // or its detail is null.
  return when (this) {
    // CustomerIdMismatch below fills two named phrase arguments with !!, so it throws
    // NullPointerException unless both propsCustomerId and triggerCustomerId are set.
    NoNetwork -> TextData.ResourceString(R.string.mpsdk_fatal_no_network_subtitle)
    is ChipCardSwiped -> TextData.ResourceString(R.string.mpsdk_insert_card_subtitle)
    is ReaderNotSupportedForCountry -> TextData.ResourceString(R.string.mpsdk_reader_not_supported_for_country_error_subtitle)
    is ReaderNotSupportedDueToNoEmvReader -> TextData.ResourceString(R.string.mpsdk_reader_not_supported_due_to_no_emv_reader_error_subtitle)
    is EmvInteractionRequiredByServer -> TextData.ResourceString(R.string.mpsdk_tap_or_insert_card)
    is DeclinedByServer -> error.code.errorResourceString()
    is InsufficientFunds -> TextData.ResourceString(R.string.mpsdk_insufficient_funds)
    is InvalidRequestError -> TextData.ResourceString(R.string.mpsdk_payment_failed_generic_subtitle)
    is FeatureIsNotActivated -> TextData.FixedText(error?.detail ?: "")
    is InvalidPaymentSource -> TextData.ResourceString(R.string.mpsdk_invalid_payment_source_subtitle)
    is CustomerIdMismatch -> TextData.PhraseModel(R.string.mpsdk_customer_id_mismatch_subtitle)
        .with("props_customer_id", propsCustomerId!!)
        .with("trigger_customer_id", triggerCustomerId!!)

    is GiftCardNotAllowed -> TextData.ResourceString(R.string.mpsdk_payment_failed_gift_cards_not_allowed)
    is ReaderEndOfLife -> TextData.ResourceString(R.string.mpsdk_reader_end_of_life_error_subtitle)
    is PaymentAccountAuthorizationError -> TextData.ResourceString(R.string.mpsdk_payment_account_not_authorized)
    is SessionExpired -> TextData.ResourceString(R.string.mpsdk_session_expired_subtitle)

    // QR code expiry and the invalid key case below both use the generic try-again subtitle, the
    // same one the reader's TryAgain and NfcTimeout terminations show.
    QrCodeExpired -> TextData.ResourceString(R.string.mpsdk_payment_failed_try_again_subtitle)
    is CanceledByReader -> terminatedReason.toSubtitleResource()
    is CardReaderRemoved -> TextData.ResourceString(R.string.mpsdk_canceled_message_subtitle)
    is LoadQrImageFailed -> reason.toQrErrorResourceString()
    is InvalidLocation -> TextData.ResourceString(R.string.mpsdk_invalid_location)
    // In the offline reasons that follow, EncryptionFailed and OfflineStorageFailed return
    // TextData.empty, so their subtitle stays blank. The limit cases each name their own limit.
    InvalidHieroglyphKey -> TextData.ResourceString(R.string.mpsdk_payment_failed_try_again_subtitle)

    is MerchantNotOptedIntoOfflineProcessing -> TextData.ResourceString(R.string.mpsdk_not_opted_into_offline)
    is TransactionAmountOfflineLimitExceeded -> TextData.ResourceString(R.string.mpsdk_offline_transaction_limit_exceeded)
    is TotalStoredAmountOfflineLimitExceeded -> TextData.ResourceString(R.string.mpsdk_offline_stored_limit_exceeded)
    is TotalStoredAmountOfflineUnknown -> TextData.ResourceString(R.string.mpsdk_offline_stored_limit_unknown)
    is EncryptionFailed -> TextData.empty
    is OfflineStorageFailed -> TextData.empty

    is EbtKeyDenied -> TextData.ResourceString(R.string.mpsdk_ebt_key_fetch_denied_subtitle)
    EbtPaymentIsNotSupportedOnTheDevice -> TextData.ResourceString(R.string.mpsdk_ebt_payment_not_supported_by_device_title)
    // Same country rule as the retryable mapping: only a country exactly equal to "CA" picks the
    // no-mobile-wallet variant, and null falls to the standard message.
    EmbeddedCardReaderLimitExceeded -> {
      if (country == "CA") {
        TextData.ResourceString(R.string.mpsdk_ecr_limit_reached_error_no_mobile_wallet_subtitle)
      } else {
        TextData.ResourceString(R.string.mpsdk_ecr_limit_reached_error_subtitle)
      }
    }
  }
}

/**
 * Interprets the given [TerminatedReason] to a [TextData] containing a user-facing message.
 */
private fun TerminatedReason.toSubtitleResource(): TextData.ResourceString {
  // Exhaustive over TerminatedReason with no else. Several reasons share text: NfcTimeout shows
  // the same try-again subtitle as TryAgain, and GenericDecline, VasPaymentError and
  // LoyaltyPassManuallySelected all show the generic failure subtitle.
  return when (this) {
    TerminatedReason.Declined -> TextData.ResourceString(R.string.mpsdk_declined_by_card_subtitle)
    TerminatedReason.CallBank -> TextData.ResourceString(R.string.mpsdk_payment_failed_call_bank_subtitle)
    TerminatedReason.TryAgain -> TextData.ResourceString(R.string.mpsdk_payment_failed_try_again_subtitle)
    TerminatedReason.NotAccepted -> TextData.ResourceString(R.string.mpsdk_payment_failed_not_accepted_subtitle)
    TerminatedReason.NfcTimeout -> TextData.ResourceString(R.string.mpsdk_payment_failed_try_again_subtitle)
    // Uses the same subtitle as the retryable RequestFallbackSwipeTechnical reason, so a reader
    // termination and an engine swipe request read the same.
    TerminatedReason.InsertSwipeOrTryAnotherCard -> TextData.ResourceString(R.string.mpsdk_request_swipe_or_another_card_subtitle)
    TerminatedReason.GenericDecline,
    TerminatedReason.VasPaymentError,
    TerminatedReason.LoyaltyPassManuallySelected -> TextData.ResourceString(R.string.mpsdk_payment_failed_generic_subtitle)
  }
}

/**
 * Interprets the given [Code], returned from a server failure response, to a [TextData] containing
 * a user-facing message.
 */
private fun Code.errorResourceString(): TextData.ResourceString {
  // Only six codes get their own message. The else branch gives the generic failure subtitle for
  // every other Code, so new server codes need no change here to compile. For example, a decline
  // carrying INVALID_ACCOUNT shows mpsdk_invalid_account, and any code not listed shows
  // mpsdk_payment_failed_generic_subtitle.
  return when (this) {
    INVALID_ACCOUNT -> TextData.ResourceString(R.string.mpsdk_invalid_account)
    // The five gift card codes each map to their own limit or amount message.
    GIFT_CARD_MERCHANT_MAX_OUTSTANDING_BALANCE_REACHED -> TextData.ResourceString(R.string.mpsdk_gift_card_merchant_max_outstanding_balance_reached)
    GIFT_CARD_INVALID_AMOUNT -> TextData.ResourceString(R.string.mpsdk_gift_card_invalid_amount)
    GIFT_CARD_MAX_VALUE_REACHED -> TextData.ResourceString(R.string.mpsdk_gift_card_max_value_reached)
    GIFT_CARD_BUYER_DAILY_LIMIT_REACHED -> TextData.ResourceString(R.string.mpsdk_gift_card_buyer_daily_limit_reached)
    GIFT_CARD_VALUE_ADDITION_LIMIT_REACHED -> TextData.ResourceString(R.string.mpsdk_gift_card_value_addition_limit_reached)
    else -> TextData.ResourceString(R.string.mpsdk_payment_failed_generic_subtitle)
  }
}

/**
 * Exhaustive over QrCodeErrorReason with no else. Network, server and session failures use the
 * same resources as the fatal NoNetwork, retryable ServerError and fatal SessionExpired cases.
 */
private fun QrCodeErrorReason.toQrErrorResourceString(): TextData.ResourceString = when (this) {
  NETWORK_ERROR -> TextData.ResourceString(R.string.mpsdk_fatal_no_network_subtitle)
  SERVER_ERROR -> TextData.ResourceString(R.string.mpsdk_payment_failed_server_error_subtitle)
  // Client errors and QR generation errors share the unknown-failure subtitle, because neither
  // points the buyer to a specific cause.
  CLIENT_ERROR, QR_CODE_GENERATION_ERROR -> TextData.ResourceString(R.string.mpsdk_payment_failed_unknown_subtitle)
  SESSION_EXPIRED -> TextData.ResourceString(R.string.mpsdk_session_expired_subtitle)
}

/**
 * Maps each possible [ProcessingReason] to a pair of title and subtitle user-facing messages
 * to display while the payment processes.
 */
internal fun ProcessingReason.toTitleAndSubtitleResource(
  giftCards: GiftCards,
  locale: Locale
): Pair<TextData<CharSequence>, TextData<CharSequence>> =
  when (this) {
    // While a card is read, the title tells the buyer not to remove it. Processing a known card
    // then fills the last_four phrase argument from the card's last four digits.
    ReadingCard -> TextData.ResourceString(R.string.mpsdk_do_not_remove_card) to
            TextData.ResourceString(R.string.mpsdk_preparing_payment)

    is ProcessingCard -> TextData.ResourceString(R.string.mpsdk_processing) to
            TextData.PhraseModel(R.string.mpsdk_authorizing_with_last_four)
                .with("last_four", card.lastFourDigits)

    is ProcessingPayment -> TextData.ResourceString(R.string.mpsdk_processing) to
            TextData.ResourceString(R.string.mpsdk_authorizing_payment)

    is FetchingEbtKey -> TextData.ResourceString(R.string.mpsdk_wait) to
            TextData.ResourceString(R.string.mpsdk_preparing_payment)

    is Authorizing -> {
      // The title depends on how the payment was entered. Card on file, account, contactless,
      // manual entry and swipe all show the authorizing text.
      val title = when (inputMethod) {
        InputMethod.CARD_ON_FILE, InputMethod.SQUARE_ACCOUNT, InputMethod.CONTACTLESS, InputMethod.MANUAL_ENTRY, InputMethod.SWIPE -> TextData.ResourceString(
            R.string.mpsdk_authorizing_payment
        )

        // For a chip read, cardPresenceRequired decides between keeping the card in and taking it
        // out. If it is false, the buyer is told to remove the card while authorization continues.
        InputMethod.CHIP -> if (cardPresenceRequired) {
          TextData.ResourceString(R.string.mpsdk_do_not_remove_card)
        } else {
          TextData.ResourceString(R.string.mpsdk_remove_card)
        }

        // Cash and external tenders are recorded rather than authorized, so they show the
        // recording text.
        InputMethod.CASH, InputMethod.EXTERNAL -> TextData.ResourceString(R.string.mpsdk_recording)
        // E-Money and QR scan are not handled in this state. error() throws IllegalStateException,
        // so reaching either branch ends rendering with an exception rather than a fallback text.
        InputMethod.EMONEY -> error("MPSDK third-party does not support E-Money")
        InputMethod.QR_SCAN -> error("QR payment should never be in Authorizing state.")
      }

      // A null card gives an empty subtitle. Otherwise the card's brand and last four are
      // described for the given locale, with giftCards passed to the description.
      val subtitle: TextData<CharSequence> = card?.descriptionBrandAndLast4(giftCards, false, locale)  ?: TextData.empty
      title to subtitle
    }

    is LoadingQrCode -> TextData.PhraseModel(
        R.string.mpsdk_loading_qr_code,
        "brand" to TextData.ResourceString(pushPaymentType.toBrandName())
    ) to TextData.empty

    is ProcessingQrCodePayment -> TextData.ResourceString(R.string.mpsdk_processing) to
            qrPaymentDetails.toQrPaymentSubtitle()

    is ProcessingEmoney.GenericEmoneyProcessing,
    is ProcessingEmoney.AuthorizingEmoneyProcessing,
    is ProcessingEmoney.CheckingBalanceEmoneyProcessing,
    is ProcessingEmoney.OnlineEmoneyProcessing -> error("MPSDK third-party does not support E-Money")
  }

/**
 * Returns a string resource id, not text, so LoadingQrCode can wrap it as the brand argument of
 * its phrase. The when has no else, so a new PushPaymentType must be added here.
 */
internal fun PushPaymentType.toBrandName(): Int = when (this) {
  // A multi-QR code push payment is labelled with the PayPay name, and a Cash App payment with the
  // Cash App name.
  PushPaymentType.MultiQrCode -> R.string.mpsdk_pay_pay
  PushPaymentType.CashApp -> R.string.mpsdk_cash_app
}

/**
 * Maps the given [CardEntryMethod]s supported by the hardware during the payment to a
 * user-facing payment action message. Wraps the resource string in a [TextData.LocaleTextData]
 * for the given [buyerLocale].
 */
internal fun Set<CardEntryMethod>.toPromptText(buyerLocale: Locale): TextData.LocaleTextData<String> {
  // Compares the whole set for equality, so element order does not matter but the set must match
  // exactly. For example, {CONTACTLESS, EMV} picks tap-or-insert, while an empty set falls to the
  // connect-hardware prompt. The chosen resource is then localized to buyerLocale.
  return TextData.ResourceString(
    when {
      this == setOf(SWIPED) -> R.string.mpsdk_swipe_to_pay
      this == setOf(EMV) -> R.string.mpsdk_insert_to_pay
      this == setOf(CONTACTLESS) -> R.string.mpsdk_tap_to_pay
      this == setOf(SWIPED, EMV) -> R.string.mpsdk_swipe_or_insert_to_pay
      this == setOf(SWIPED, CONTACTLESS) -> R.string.mpsdk_swipe_or_tap_to_pay
      this == setOf(EMV, CONTACTLESS) -> R.string.mpsdk_tap_or_insert_to_pay
      // Only all three methods together pick the combined swipe, tap or insert prompt. Any set not
      // listed above reaches the else branch.
      this == setOf(SWIPED, EMV, CONTACTLESS) -> R.string.mpsdk_swipe_tap_or_insert_to_pay
      else -> R.string.mpsdk_connect_hardware_to_take_payments
    }
  ).localized(buyerLocale)
}
