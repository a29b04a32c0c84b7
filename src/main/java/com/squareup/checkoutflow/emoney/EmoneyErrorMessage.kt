/*
 * Models the messages an e-money checkout can show for a failure as one sealed hierarchy. It holds
 * balance, server, generic and network messages, plus a nested family of reader messages. Most
 * reader messages carry a default string resource for their text. Because both levels are sealed,
 * a `when` over them can be exhaustive.
 */
package com.squareup.checkoutflow.emoney

import com.squareup.cardreader.lcr.CrsTmnMessage
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R

sealed class EmoneyErrorMessage {
  /**
   * The balance may be null. fromMiryo is false unless a caller sets it.
   */
  data class CurrentBalanceMessage(val balance: Money?, val fromMiryo: Boolean = false) : EmoneyErrorMessage()

  data class ServerMessage(val genericMessage: String) : EmoneyErrorMessage()

  object GenericMessage : EmoneyErrorMessage()

  object GenericNetworkErrorMessage : EmoneyErrorMessage()

  sealed class ReaderMessage : EmoneyErrorMessage() {
    /**
     * Unlike the other reader messages, this one keeps two text resources, r12TextRes and
     * t2TextRes. balance has no default, so every caller must pass it, even as null.
     */
    data class InsufficientBalance(
      val r12TextRes: Int = R.string.emoney_tmn_msg_insufficient_balance,
      val t2TextRes: Int = R.string.t2_emoney_tmn_msg_insufficient_balance,
      val balance: Money?
    ) : ReaderMessage()

    data class SeveralSuicaCard(
      val textRes: Int = R.string.emoney_tmn_msg_several_suica_card
    ) : ReaderMessage()

    data class ReadError(
      val textRes: Int = R.string.emoney_tmn_msg_read_error
    ) : ReaderMessage()

    data class WriteError(
      val textRes: Int = R.string.emoney_tmn_msg_write_error
    ) : ReaderMessage()

    data class InvalidCard(
      val textRes: Int = R.string.emoney_tmn_msg_invalid_card
    ) : ReaderMessage()

    data class DifferentCard(
      val textRes: Int = R.string.emoney_tmn_msg_different_card
    ) : ReaderMessage()

    data class CommonError(
      val textRes: Int = R.string.emoney_tmn_msg_common_error
    ) : ReaderMessage()

    data class ExceededLimitAmount(
      val textRes: Int = R.string.emoney_tmn_msg_exceeded_limit_amount
    ) : ReaderMessage()

    data class ExpiredCard(
      val textRes: Int = R.string.emoney_tmn_msg_expired_card
    ) : ReaderMessage()

    data class LockedMobileService(
      val textRes: Int = R.string.emoney_tmn_msg_locked_mobile_service
    ) : ReaderMessage()

    /**
     * Its default text resource is the same as DifferentCard's, so both show identical text unless
     * textRes is overridden.
     */
    data class WrongCardError(
      val textRes: Int = R.string.emoney_tmn_msg_different_card
    ) : ReaderMessage()

    data class PollingTimeout(
      val textRes: Int = R.string.emoney_reader_timed_out
    ) : ReaderMessage()

    /**
     * Carries no text resource.
     */
    object RetapWaiting : ReaderMessage()

    /**
     * Holds a CrsTmnMessage rather than a text resource.
     */
    data class Other(val crsTmnMessage: CrsTmnMessage) : ReaderMessage()
  }
}
