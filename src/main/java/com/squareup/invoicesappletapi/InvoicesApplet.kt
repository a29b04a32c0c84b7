package com.squareup.invoicesappletapi

import com.squareup.applet.HistoryFactoryApplet
import com.squareup.ui.main.Home
import com.squareup.ui.main.PosContainer
import dagger.Lazy
import shadow.flow.History

/**
 * Manages the flow of invoice-related screens.
 */
abstract class InvoicesApplet(
  container: Lazy<PosContainer>
) : HistoryFactoryApplet(container), Home {

  /**
   * Called when an invoice payment finishes, to take the user back into the invoices flow.
   */
  abstract fun returnAfterInvoicePayment()

  /**
   * The counterpart for a canceled payment, kept separate so the two outcomes can return to
   * different places.
   */
  abstract fun returnAfterInvoicePaymentCanceled()

  abstract fun showFullInvoiceDetailFromReadOnly()

  /**
   * intentScreenExtra returns this constant, so an intent carrying this value opens the applet.
   */
  companion object {
    /**
     * Intent screen extra value that opens the invoices applet.
     */
    const val INTENT_SCREEN_EXTRA = "INVOICES"
  }

  /** @see com.squareup.applet.HistoryFactoryApplet.getIntentScreenExtra */
  override fun getIntentScreenExtra(): String = INTENT_SCREEN_EXTRA

  /**
   * Given a [History], creates a new one leading to a single invoice detail screen.
   */
  abstract fun createInvoiceHistoryToSingleInvoiceDetail(
    home: Home, currentHistory: History
  ): History
}
