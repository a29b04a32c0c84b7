package com.squareup.checkoutflow.emoney.paymentprocessing

import com.squareup.cardreader.ui.api.ReaderIssueScreenRequest
import kotlin.Unit

/**
 * Reader issue screen request handler that ignores every request.
 */
internal object EmptyReaderRequestHandler : (ReaderIssueScreenRequest) -> Unit {
  /**
   * Every request is dropped, so no reader issue screen is shown through this handler.
   */
  override fun invoke(it: ReaderIssueScreenRequest) {
    /* Intentionally empty. */
  }
}
