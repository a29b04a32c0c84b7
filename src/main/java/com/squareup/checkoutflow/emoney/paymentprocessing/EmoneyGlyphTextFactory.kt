/*
 * Decides whether the emoney processing screen gets the payment warning string. It does only when
 * all three hold: the brand is Suica, the transaction is not a balance check, and the screen state
 * is one of those marked true below. In every other case it returns null.
 */
package com.squareup.checkoutflow.emoney.paymentprocessing

import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.BalanceComplete
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.Complete
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.FatalError
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.MiryoError
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.Processing.Authorizing
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.Processing.Cancelling
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.Processing.CheckingBalance
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.Processing.Generic
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.Processing.Online
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.Processing.ReceivingError
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.ReaderNotConnected
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.ReadyForTap
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.Retap
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.RetryableError
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState.StartingReader
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.TransactionType.CheckBalance
import com.squareup.checkoutflow.selecttender.tenderoption.EmoneyBrand.Suica
import com.squareup.sdk.reader.api.R
import com.squareup.ui.resources.ResourceString
import com.squareup.ui.resources.TextModel
import javax.inject.Inject

internal class EmoneyGlyphTextFactory @Inject constructor() {
  fun getWarningText(screen: EmoneyPaymentProcessingScreen): TextModel<CharSequence>? {
    // The when is used as a value and has no else branch, so it must cover every ScreenState.
    // Adding a new state will not compile until it is placed in one group here.
    val isPromptState = when (screen.state) {
      is StartingReader,
      is ReadyForTap,
      is Retap,
      is Generic,
      is Online,
      is Authorizing,
      is ReceivingError -> true

      is ReaderNotConnected,
      is CheckingBalance,
      is Cancelling,
      is Complete,
      is BalanceComplete,
      is RetryableError,
      is FatalError,
      is MiryoError -> false
    }
    // For example, a Suica payment in ReadyForTap gets the warning. A Suica balance check in the
    // same state gets null, and so does an Id payment. A Suica payment in Complete gets null as
    // well.
    return if (screen.brand is Suica &&
        screen.transactionType !is CheckBalance &&
        isPromptState
    ) {
      ResourceString(R.string.emoney_payment_warning)
    } else {
      null
    }
  }
}
