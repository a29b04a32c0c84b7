package com.squareup.refund

import com.squareup.receiving.FailureMessage
import com.squareup.refund.CardPresentRefundErrorState.FATAL
import com.squareup.refund.CardPresentRefundErrorState.NONE
import com.squareup.refund.CardPresentRefundErrorState.RETRY
import com.squareup.sdk.reader.api.R
import com.squareup.util.Res
import kotlin.jvm.JvmStatic

/**
 * A partial set of resources for building a [FailureMessage].
 * [titleId] is the main descriptor for the type of error. [messageId] can optionally be used
 * to provide more information to the buyer.
 */
data class CardPresentRefundMessageResources(
  val titleId: Int,
  val messageId: Int,
  val errorState: CardPresentRefundErrorState
) {
  /**
   * Every factory but empty() yields RETRY or FATAL; only empty() carries NONE, with zero for both
   * ids.
   */
  companion object {
    @JvmStatic
    fun empty() =
        CardPresentRefundMessageResources(0, 0, NONE)

    /**
     * messageId defaults to 0, so callers that pass only a title get a message id of zero, as
     * ofRemoveCard() does.
     */
    fun retryableError(
      titleId: Int,
      messageId: Int = 0
    ) = CardPresentRefundMessageResources(titleId, messageId, RETRY)

    /**
     * The one FATAL case, built from fixed title and message strings rather than caller-supplied
     * ids.
     */
    @JvmStatic
    fun fatalError() = CardPresentRefundMessageResources(
        R.string.cannot_process_refund_title, R.string.contactless_interface_unavailable_message,
        FATAL)

    @JvmStatic
    fun ofActionRequired() = retryableError(
        R.string.contactless_action_required_title,
        R.string.contactless_action_required_message)

    @JvmStatic
    fun ofUnlockDevice() = retryableError(
        R.string.contactless_unlock_phone_to_pay_title,
        R.string.contactless_unlock_phone_and_try_again_message)

    @JvmStatic
    fun ofTapAgain() = retryableError(
        R.string.contactless_tap_again_title, R.string.contactless_tap_again_message)

    @JvmStatic
    fun ofNfcCollision() = retryableError(
        R.string.contactless_one_card_title, R.string.contactless_one_card_message)

    /**
     * Reuses ofTapAgain(), so the two are indistinguishable by value in equals().
     */
    @JvmStatic
    fun ofTapNow() = ofTapAgain()

    @JvmStatic
    fun ofRemoveCard() = retryableError(R.string.please_remove_card_title)

    /**
     * Shares its title with ofRemoveCard() and differs only by the added message.
     */
    @JvmStatic
    fun ofPleaseTapCard() =
        retryableError(R.string.please_remove_card_title,
            R.string.emv_request_tap_refund)

    /**
     * Resolves titleId through res, and messageId too unless it is zero, which yields an empty
     * message.
     */
    @JvmStatic
    fun CardPresentRefundMessageResources.toFailureMessage(res: Res) = FailureMessage(res.getString(
        titleId), if (messageId == 0) "" else res.getString(messageId), false)
  }
}
