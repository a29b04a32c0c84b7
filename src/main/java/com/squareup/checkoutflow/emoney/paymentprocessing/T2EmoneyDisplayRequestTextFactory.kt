/*
 * Produces error titles and messages for emoney reader messages on T2. When an
 * insufficient-balance message carries a balance, it formats that balance into the T2 text; every
 * other case goes to the shared text factory.
 */
package com.squareup.checkoutflow.emoney.paymentprocessing

import com.squareup.checkoutflow.emoney.EmoneyErrorMessage
import com.squareup.checkoutflow.emoney.EmoneyErrorMessage.ReaderMessage.InsufficientBalance
import com.squareup.protos.common.Money
import com.squareup.text.Formatter
import com.squareup.ui.resources.PhraseModel
import com.squareup.ui.resources.TextModel
import javax.inject.Inject

/**
 * Delegates to [EmoneyDisplayRequestTextFactory], except for insufficient balance messages with a
 * known balance, which use the T2 text.
 */
class T2EmoneyDisplayRequestTextFactory @Inject constructor(
  private val moneyFormatter: Formatter<Money>
) {
  /**
   * The title does not depend on the balance, so the default title resource is passed straight
   * through.
   */
  fun getErrorTitleForReaderMessage(
    readerMessage: EmoneyErrorMessage.ReaderMessage,
    defaultErrorTitle: Int
  ): TextModel<CharSequence> =
    EmoneyDisplayRequestTextFactory.getErrorTitleForReaderMessage(readerMessage, defaultErrorTitle)

  fun getErrorMessageForReaderMessage(
    readerMessage: EmoneyErrorMessage.ReaderMessage
  ): TextModel<CharSequence>? {
    // The elvis applies to the whole when expression. A null from either branch, including an
    // InsufficientBalance with no balance, falls back to the shared message, which may itself be
    // null.
    return when (readerMessage) {
      is InsufficientBalance -> {
        readerMessage.balance?.let {
          // The formatted money string fills the phrase's balance key.
          PhraseModel(readerMessage.t2TextRes)
              .with("balance", moneyFormatter.format(it).toString())
        }
      }
      else -> null
    }
        ?: EmoneyDisplayRequestTextFactory.getErrorMessageForReaderMessage(readerMessage)
  }
}
