/*
 * Turns any readiness update into a reader-removed fatal error action and ignores the readiness
 * value, so callers must filter updates first.
 */
package com.squareup.sdk.reader2.paymentengine

import com.squareup.cardreaders.PaymentReadiness
import com.squareup.sdk.reader2.paymentengine.PaymentEngineAction.ShowFatalError
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.FatalError.Reason.CardReaderRemoved

internal object CardReaderRemovedAction : (PaymentReadiness) -> ShowFatalError {
  override fun invoke(it: PaymentReadiness) = ShowFatalError(CardReaderRemoved)
}
