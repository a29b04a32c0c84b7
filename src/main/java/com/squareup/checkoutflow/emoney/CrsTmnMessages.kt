/*
 * Translates a reader status code from the card reader library into the checkout flow's
 * ReaderMessage error type, so callers deal with one fixed set of errors. The single extension
 * function is a pure mapping with no shared state. The caller passes in the balance it already
 * knows, and only the insufficient-balance case keeps it.
 */
package com.squareup.checkoutflow.emoney

import com.squareup.cardreader.lcr.CrsTmnMessage
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_COMMON_ERROR
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_DIFFERENT_CARD
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_EXCEEDED_LIMIT_AMOUNT
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_EXPIRED_CARD
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_INSUFFICIENT_BALANCE
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_INVALID_CARD
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_LOCKED_MOBILE_SERVICE
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_POLLING_TIMEOUT
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_READ_ERROR
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_SEVERAL_SUICA_CARD
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_WRITE_ERROR
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_WRONG_CARD_ERROR
import com.squareup.checkoutflow.emoney.EmoneyErrorMessage.ReaderMessage
import com.squareup.checkoutflow.emoney.EmoneyErrorMessage.ReaderMessage.CommonError
import com.squareup.checkoutflow.emoney.EmoneyErrorMessage.ReaderMessage.DifferentCard
import com.squareup.checkoutflow.emoney.EmoneyErrorMessage.ReaderMessage.ExceededLimitAmount
import com.squareup.checkoutflow.emoney.EmoneyErrorMessage.ReaderMessage.ExpiredCard
import com.squareup.checkoutflow.emoney.EmoneyErrorMessage.ReaderMessage.InsufficientBalance
import com.squareup.checkoutflow.emoney.EmoneyErrorMessage.ReaderMessage.InvalidCard
import com.squareup.checkoutflow.emoney.EmoneyErrorMessage.ReaderMessage.LockedMobileService
import com.squareup.checkoutflow.emoney.EmoneyErrorMessage.ReaderMessage.PollingTimeout
import com.squareup.checkoutflow.emoney.EmoneyErrorMessage.ReaderMessage.ReadError
import com.squareup.checkoutflow.emoney.EmoneyErrorMessage.ReaderMessage.SeveralSuicaCard
import com.squareup.checkoutflow.emoney.EmoneyErrorMessage.ReaderMessage.WriteError
import com.squareup.checkoutflow.emoney.EmoneyErrorMessage.ReaderMessage.WrongCardError
import com.squareup.protos.common.Money

/**
 * Called on the code the reader reported. balance may be null and is passed on unchanged by one
 * branch only; for example, TMN_MSG_READ_ERROR with a known balance of 500 still yields a plain
 * ReadError with no amount.
 */
fun CrsTmnMessage.readerMessage(
  balance: Money?
): EmoneyErrorMessage.ReaderMessage {
  // Each listed code builds a fresh ReaderMessage instance. Any code not listed falls to Other,
  // which keeps the original code instead of failing.
  return when (this) {
    // This is the only branch that carries the balance through to the message.
    TMN_MSG_INSUFFICIENT_BALANCE -> InsufficientBalance(balance = balance)
    TMN_MSG_SEVERAL_SUICA_CARD -> SeveralSuicaCard()
    TMN_MSG_READ_ERROR -> ReadError()
    TMN_MSG_WRITE_ERROR -> WriteError()
    TMN_MSG_INVALID_CARD -> InvalidCard()
    TMN_MSG_DIFFERENT_CARD -> DifferentCard()
    TMN_MSG_WRONG_CARD_ERROR -> WrongCardError()
    TMN_MSG_COMMON_ERROR -> CommonError()
    TMN_MSG_EXCEEDED_LIMIT_AMOUNT -> ExceededLimitAmount()
    TMN_MSG_EXPIRED_CARD -> ExpiredCard()
    TMN_MSG_LOCKED_MOBILE_SERVICE -> LockedMobileService()
    TMN_MSG_POLLING_TIMEOUT -> PollingTimeout()
    else -> ReaderMessage.Other(this)
  }
}
