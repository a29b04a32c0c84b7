/*
 * Outcome of a tender option: canceled, finished with success or failure, or nothing to do.
 */
package com.squareup.checkoutflow.selecttender.tenderoption

@OptIn(ExperimentalCheckoutFlowOptionsApi::class)
sealed class TenderOptionResult {
  object Canceled : TenderOptionResult()

  sealed class Finished : TenderOptionResult() {
    object Successful : Finished()
    object Unsuccessful : Finished()
  }

  object DoNothing : TenderOptionResult()
}
