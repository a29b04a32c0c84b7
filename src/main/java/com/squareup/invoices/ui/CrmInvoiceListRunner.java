package com.squareup.invoices.ui;

import com.squareup.protos.client.invoice.InvoiceDisplayDetails;
import com.squareup.util.Optional;

import io.reactivex.Observable;

/**
 * An interface that the CRM invoice feature and the CRM client-facing screens use to
 * communicate with each other.
 */
public interface CrmInvoiceListRunner {
  /**
   * Set the current attached invoice ID.
   */
  void setCurrentInvoiceId(String invoiceId);

  /**
   * Return an observable for the currently attached invoice's display details.
   * If the optional is present, it should contain the invoice that corresponds to the id
   * set with {@link CrmInvoiceListRunner#setCurrentInvoiceId(String)}
   */
  Observable<Optional<InvoiceDisplayDetails>> getCurrentInvoiceDisplayDetails();

  /**
   * Clear the current attached invoice ID and the associated invoice.
   */
  void clearCurrentInvoice();
}
