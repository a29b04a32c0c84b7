/*
 * Turns refund engine error reasons into localized text for status screens. A fatal reason becomes
 * a single subtitle string. A retryable reason becomes a title, an optional subtitle and a glyph
 * drawn from chip, tap, swipe or error artwork. Both mappings are when expressions with no else
 * branch, so the compiler forces every reason to be covered and a new reason will not build until
 * it gets a mapping here. Each value is a ResourceString holding only a resource id, so no Context
 * is needed to build it.
 */
package com.squareup.sdk.mobilepayments.refund.ui

import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableNetworkErrorReason.NetworkError
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableNetworkErrorReason.ServerError
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableReaderErrorReason.ContactlessCardLimitExceededTryAnotherCard
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableReaderErrorReason.ContactlessErrorTryAgain
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableReaderErrorReason.ContactlessErrorTryAnotherCard
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableReaderErrorReason.ContactlessLimitExceededInsertCard
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableReaderErrorReason.ContactlessPresentOnlyOne
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableReaderErrorReason.ContactlessSeePhone
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableReaderErrorReason.ContactlessUnlockPhoneToPay
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableReaderErrorReason.InsertCard
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableReaderErrorReason.InsertFromContactless
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableReaderErrorReason.IssuerRequestedPresentCardAgain
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableReaderErrorReason.None
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableReaderErrorReason.ReinsertCard
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableReaderErrorReason.RemoveCard
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableReaderErrorReason.RequestSwipeScheme
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableReaderErrorReason.RequestSwipeTechnical
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableReaderErrorReason.RequestTap
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableReaderErrorReason.SwipeAgain
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph.CHIP_CARD
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph.SWIPE_CARD_SWIPING
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph.TAP_CARD
import com.squareup.textdata.TextData.ResourceString

/**
 * Each fatal reason resolves to exactly one subtitle string, but several reasons share a string,
 * so the returned text alone cannot tell which reason occurred. For example,
 * RefundCanceledByReader and a reader termination with NfcTimeout both give
 * mpsdk_payment_failed_try_again_subtitle.
 */
internal fun RefundFatalErrorReason.toSubtitle(): ResourceString {
    return when (this) {
        RefundFatalErrorReason.Declined -> ResourceString(R.string.mpsdk_declined_by_card_subtitle)
        // Each of the three EBT reasons has its own string: one for too many failed swipes, one
        // for repeated server errors while fetching the key, and one for a denied key fetch.
        RefundFatalErrorReason.EbtMaxSwipeFailures -> ResourceString(
            R.string.mpsdk_ebt_key_max_failed_swipes,
        )

        RefundFatalErrorReason.EbtMaxKeyFetchServerErrors -> ResourceString(
            R.string.mpsdk_ebt_key_max_server_errors,
        )

        RefundFatalErrorReason.EbtKeyFetchServerDenied -> ResourceString(
            R.string.mpsdk_ebt_key_fetch_denied_subtitle,
        )

        // Internal SDK failures, illegal EBT card entry and invalid requests each map to a
        // dedicated string rather than to a generic failure message.
        RefundFatalErrorReason.SdkInternalError -> ResourceString(
            R.string.mpsdk_sdk_internal_error,
        )

        RefundFatalErrorReason.IllegalEbtCardEntry -> ResourceString(
            R.string.mpsdk_illegal_ebt_card_entry,
        )

        RefundFatalErrorReason.InvalidRequestError -> ResourceString(
            R.string.mpsdk_invalid_request_error,
        )

        // RefundCanceledByReader and InvalidHieroglyphKey share one branch and show the generic
        // try-again subtitle.
        RefundFatalErrorReason.RefundCanceledByReader,
        RefundFatalErrorReason.InvalidHieroglyphKey,
        -> ResourceString(R.string.mpsdk_payment_failed_try_again_subtitle)

        RefundFatalErrorReason.NoReadersAvailable -> ResourceString(
            R.string.mpsdk_no_reader_connected_subtitle,
        )

        // UnexpectedCard is one of only two cases here that use a refund-named string; several
        // other reasons reuse payment_failed strings.
        RefundFatalErrorReason.UnexpectedCard -> ResourceString(
            R.string.mpsdk_refund_card_mismatch,
        )

        is RefundFatalErrorReason.TerminatedByReader -> {
            // TerminatedByReader carries the reader's terminatedReason, and this nested when picks
            // the subtitle from it. It also has no else branch, so it must list every
            // TerminatedReason value.
            when (terminatedReason) {
                // Generic declines, VAS payment errors and a manually selected loyalty pass all
                // collapse to the generic refund-failed subtitle, so the specific cause does not
                // appear in the text.
                PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.GenericDecline,
                PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.VasPaymentError,
                PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.LoyaltyPassManuallySelected,
                -> ResourceString(R.string.mpsdk_refund_failed_generic_subtitle)

                // A decline reported by the reader shows the same subtitle as the top-level
                // Declined reason.
                PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.Declined ->
                    ResourceString(
                        R.string.mpsdk_declined_by_card_subtitle,
                    )

                // These two share the try-again subtitle with RefundCanceledByReader and
                // InvalidHieroglyphKey above.
                PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.TryAgain,
                PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.NfcTimeout,
                -> ResourceString(R.string.mpsdk_payment_failed_try_again_subtitle)

                // CallBank and NotAccepted each get their own payment-failed string.
                PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.CallBank ->
                    ResourceString(R.string.mpsdk_payment_failed_call_bank_subtitle)

                PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.NotAccepted ->
                    ResourceString(R.string.mpsdk_payment_failed_not_accepted_subtitle)

                // This is the only terminated reason whose subtitle asks for another entry method
                // or another card.
                PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.InsertSwipeOrTryAnotherCard ->
                    ResourceString(R.string.mpsdk_request_swipe_or_another_card_subtitle)
            }
        }
    }
}

/**
 * Maps this retryable error reason to the title, subtitle and glyph for the retryable screen to be displayed.
 */
internal fun RefundRetryableErrorReason.toTitleAndSubtitleAndGlyph():
    Triple<ResourceString, ResourceString?, StatusScreen.Glyph> {
    // The glyph matches the action asked of the cardholder. CHIP_CARD is used for insert, reinsert
    // and remove. TAP_CARD is used for contactless retries and phone prompts. SWIPE_CARD_SWIPING
    // is used for swipe requests. Some reasons yield identical triples: InsertFromContactless and
    // ContactlessLimitExceededInsertCard match, and so do ContactlessErrorTryAgain and
    // IssuerRequestedPresentCardAgain. RequestSwipeTechnical reuses ReinsertCard's chip-error
    // subtitle. RemoveCard is the only branch with a null subtitle, so callers must handle a
    // missing subtitle. None throws IllegalStateException through error(), so callers must never
    // pass it.
    return when (this) {
        is InsertFromContactless ->
            Triple(
                ResourceString(R.string.mpsdk_contactless_insert_card_title),
                ResourceString(R.string.mpsdk_contactless_insert_card_subtitle),
                CHIP_CARD,
            )

        is ContactlessErrorTryAgain,
        ->
            Triple(
                ResourceString(R.string.mpsdk_contactless_try_again_title),
                ResourceString(R.string.mpsdk_contactless_try_again_subtitle),
                TAP_CARD,
            )

        is ContactlessErrorTryAnotherCard,
        ->
            Triple(
                ResourceString(R.string.mpsdk_contactless_present_another_card_title),
                ResourceString(R.string.mpsdk_contactless_present_another_card_subtitle),
                TAP_CARD,
            )

        is InsertCard,
        ->
            Triple(
                ResourceString(R.string.mpsdk_insert_card_title),
                ResourceString(R.string.mpsdk_insert_card_subtitle),
                CHIP_CARD,
            )

        is ReinsertCard ->
            Triple(
                ResourceString(R.string.mpsdk_reinsert_card_title),
                ResourceString(R.string.mpsdk_chip_error_subtitle),
                CHIP_CARD,
            )

        is RemoveCard ->
            Triple(
                ResourceString(R.string.mpsdk_please_remove_card),
                null,
                CHIP_CARD,
            )

        is ContactlessPresentOnlyOne ->
            Triple(
                ResourceString(R.string.mpsdk_contactless_only_one_card_title),
                ResourceString(R.string.mpsdk_contactless_only_one_card_subtitle),
                TAP_CARD,
            )

        is RequestTap ->
            Triple(
                ResourceString(R.string.mpsdk_request_tap_title),
                ResourceString(R.string.mpsdk_request_tap_subtitle),
                TAP_CARD,
            )

        is SwipeAgain ->
            Triple(
                ResourceString(R.string.mpsdk_swipe_failed_title),
                ResourceString(R.string.mpsdk_swipe_failed_subtitle),
                SWIPE_CARD_SWIPING,
            )

        is ContactlessUnlockPhoneToPay ->
            Triple(
                ResourceString(R.string.mpsdk_contactless_unlock_phone_title),
                ResourceString(R.string.mpsdk_contactless_unlock_phone_subtitle),
                TAP_CARD,
            )

        is ContactlessSeePhone ->
            Triple(
                ResourceString(R.string.mpsdk_contactless_see_phone_title),
                ResourceString(R.string.mpsdk_contactless_see_phone_subtitle),
                TAP_CARD,
            )

        is ContactlessCardLimitExceededTryAnotherCard ->
            Triple(
                ResourceString(R.string.mpsdk_contactless_limit_exceeded_try_again_title),
                ResourceString(R.string.mpsdk_contactless_limit_exceeded_try_again_subtitle),
                TAP_CARD,
            )

        is ContactlessLimitExceededInsertCard ->
            Triple(
                ResourceString(R.string.mpsdk_contactless_insert_card_title),
                ResourceString(R.string.mpsdk_contactless_insert_card_subtitle),
                CHIP_CARD,
            )
        is RequestSwipeTechnical ->
            Triple(
                ResourceString(R.string.mpsdk_request_swipe),
                ResourceString(R.string.mpsdk_chip_error_subtitle),
                SWIPE_CARD_SWIPING,
            )

        is RequestSwipeScheme,
        ->
            Triple(
                ResourceString(R.string.mpsdk_request_swipe),
                ResourceString(R.string.mpsdk_request_swipe_subtitle_scheme),
                SWIPE_CARD_SWIPING,
            )

        is IssuerRequestedPresentCardAgain,
        ->
            Triple(
                ResourceString(R.string.mpsdk_contactless_try_again_title),
                ResourceString(R.string.mpsdk_contactless_try_again_subtitle),
                TAP_CARD,
            )

        is None -> error("Not a valid card action")

        is NetworkError ->
            Triple(
                ResourceString(R.string.mpsdk_refund_failed),
                ResourceString(R.string.mpsdk_refund_network_error_subtitle),
                StatusScreen.Glyph.ERROR,
            )

        // ServerError is matched by equality rather than with is. It shares the refund-failed
        // title and ERROR glyph with NetworkError and differs only in its subtitle.
        ServerError ->
            Triple(
                ResourceString(R.string.mpsdk_refund_failed),
                ResourceString(R.string.mpsdk_refund_server_error_subtitle),
                StatusScreen.Glyph.ERROR,
            )
    }
}
