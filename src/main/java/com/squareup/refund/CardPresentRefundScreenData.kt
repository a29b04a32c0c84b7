/*
 * Holds what a card-present refund screen shows: a glyph, title, message, error state, refund
 * total, and a flag telling observers to stop listening. Companion factories build starting
 * states: a tap-or-dip prompt with the card's brand, last four and refund amount; a retryable
 * error; or a card-removal prompt. Copy methods move an existing state into a retryable-error,
 * fatal-error or completed form, keeping any field they don't set. toFailureMessage hands the
 * current title and message to a FailureMessage.
 */
package com.squareup.refund

import com.squareup.activity.refund.RefundData
import com.squareup.glyph.GlyphTypeface
import com.squareup.protos.common.Money
import com.squareup.receiving.FailureMessage
import com.squareup.refund.CardPresentRefundErrorState.FATAL
import com.squareup.refund.CardPresentRefundErrorState.NONE
import com.squareup.sdk.reader.api.R
import com.squareup.util.Res

data class CardPresentRefundScreenData(
  val glyph: GlyphTypeface.Glyph,
  val title: String,
  val message: String = "",
  val cardPresentRefundErrorState: CardPresentRefundErrorState = NONE,
  val stopListeningToScreenDataNow: Boolean = false,
  val total: Money? = null
) {
  companion object {
    @JvmStatic
    fun fromRetryableError(
      messageResources: CardPresentRefundMessageResources,
      glyph: GlyphTypeface.Glyph,
      res: Res
    ): CardPresentRefundScreenData {
      // A messageId of 0 means there is no message resource, so the message falls back to an empty
      // string instead of looking up resource 0. The error state stays NONE and the total stays
      // null.
      return CardPresentRefundScreenData(
        glyph,
        res.getString(messageResources.titleId),
        messageResources.messageId.takeIf { it != 0 }?.let { res.getString(it) } ?: ""
      )
    }

    @JvmStatic
    fun fromRefundData(
      refundData: RefundData,
      glyph: GlyphTypeface.Glyph,
      res: Res
    ): CardPresentRefundScreenData {
      // Only the first tender that needs card authorization is used. Its brand and last four fill
      // the title phrase, and its refundMoney becomes the total.
      val refundCardTote = refundData.firstTenderRequiringCardAuthorization
      val cardTitle = res.phrase(R.string.refund_tap_dip_title)
          .put("brand", refundCardTote.cardBrand)
          .put("last_four", refundCardTote.cardLastFour)
          .format()

      return CardPresentRefundScreenData(
        glyph,
        cardTitle.toString(),
        res.getString(R.string.refund_tap_dip_message),
        total = refundCardTote.refundMoney
      )
    }

    /**
     * Leaves the message empty, the error state NONE and the total null, so only the title and
     * glyph change.
     */
    @JvmStatic
    fun awaitingCardRemoval(res: Res): CardPresentRefundScreenData =
      CardPresentRefundScreenData(
          title = res.getString(R.string.please_remove_card_title),
          glyph = GlyphTypeface.Glyph.HUD_CHIP_CARD_NOT_USABLE)
  }

  fun copyForRetryableError(
    messageResources: CardPresentRefundMessageResources,
    res: Res
  ): CardPresentRefundScreenData {
    // Glyph and total carry over from the current state. The error state comes from
    // messageResources, and the stop flag is cleared so observers keep receiving updates after the
    // error.
    return copy(
        title = res.getString(messageResources.titleId),
        message = messageResources.messageId.takeIf { it != 0 }?.let { res.getString(it) } ?: "",
        cardPresentRefundErrorState = messageResources.errorState,
        stopListeningToScreenDataNow = false
    )
  }

  /**
   * Unlike the retryable copy, messageId is always looked up, so it must name a real resource. The
   * glyph is forced to a warning and the state to FATAL, whatever messageResources.errorState
   * holds.
   */
  fun copyForFatalError(
    messageResources: CardPresentRefundMessageResources,
    res: Res
  ): CardPresentRefundScreenData =
    copy(
        glyph = GlyphTypeface.Glyph.CIRCLE_WARNING,
        title = res.getString(messageResources.titleId),
        message = res.getString(messageResources.messageId),
        cardPresentRefundErrorState = FATAL,
        stopListeningToScreenDataNow = false
    )

  /**
   * Changes only the stop flag; every other field is copied unchanged.
   */
  fun copyForScreenComplete(): CardPresentRefundScreenData =
    copy(stopListeningToScreenDataNow = true)

  /**
   * Only the title and message carry over; the glyph, error state and total are dropped.
   */
  fun toFailureMessage() = FailureMessage(title, message, false)
}
