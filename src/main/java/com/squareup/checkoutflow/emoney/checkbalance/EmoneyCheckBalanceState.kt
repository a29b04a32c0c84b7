/*
 * Lists the states of an e-money balance check as a sealed hierarchy, so a when over it must cover
 * every case. The two CheckingBalance subtypes let code treat an in-flight check as one case while
 * keeping the retryable error apart.
 */
package com.squareup.checkoutflow.emoney.checkbalance

import com.squareup.checkoutflow.emoney.EmoneyErrorMessage
import com.squareup.dipper.events.TmnEvent
import com.squareup.protos.common.Money

/**
 * These are state data objects for [EmoneyCheckBalanceWorkflow].
 * It contains any intermediate states this workflow might use.
 */

sealed class EmoneyCheckBalanceState {
  object ReaderNotReady : EmoneyCheckBalanceState()
  object ReaderDisconnected : EmoneyCheckBalanceState()
  object WaitingForTap : EmoneyCheckBalanceState()

  sealed class CheckingBalance : EmoneyCheckBalanceState() {
    /**
     * The event is nullable, so this state can also exist with no display request.
     */
    data class NoAuthOrReaderResponse(val tmnDisplayRequest: TmnEvent.OnTmnDisplayRequestEvent?) :
      CheckingBalance()

    data class ReceivedRetryableErrorMessage(val errorMessage: EmoneyErrorMessage) :
      CheckingBalance()
  }

  data class WaitingForRetap(
    val errorMessage: EmoneyErrorMessage? = null
  ) : EmoneyCheckBalanceState()

  data class CheckBalanceComplete(
    val balance: Money
  ) : EmoneyCheckBalanceState()

  data class CheckBalanceError(val errorMessage: EmoneyErrorMessage) : EmoneyCheckBalanceState()
}
